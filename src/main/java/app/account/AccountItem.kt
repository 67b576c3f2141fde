package app.account

import com.google.gson.annotations.SerializedName

/**
 * One role an account can be given; disabled roles are not offered, selected marks the chosen one.
 */
data class AccountItem(
    @SerializedName("role_id")
    val id: Int,
    @SerializedName("role_name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("enabled")
    val enabled: Boolean = true,
    @SerializedName("selected")
    val selected: Boolean = false,
) {
    val roleId: Int get() = id

    fun getTitle(): String = name

    fun getSubtitle(): String? = description
}
