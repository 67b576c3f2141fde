package account

import com.google.gson.annotations.SerializedName

/**
 * One row of the account list: the row shows the account with its role, and the e-mail below.
 */
data class AccountBean(
    @SerializedName("user_id")
    val id: Int,
    @SerializedName("account")
    val name: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("role_name")
    val roleName: String?,
    @SerializedName("is_undeletable")
    val isUndeletable: Boolean = false,
) {
    fun getComposedLabel(): String = if (roleName.isNullOrEmpty()) name else "$name ($roleName)"

    fun getDetailToDisplay(): String = email.orEmpty()
}
