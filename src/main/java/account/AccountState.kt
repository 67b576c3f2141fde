package account

import com.google.gson.annotations.SerializedName

/**
 * Body of the create/update account requests, and the account read back for editing.
 */
data class AccountState(
    @SerializedName("account")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("role_id")
    val roleId: Int,
    @SerializedName("store_ids")
    val storeIds: List<Int>,
    // A locked account keeps its role and stores; only the e-mail can be changed.
    @SerializedName("is_edit_locked")
    val isEditLocked: Boolean = false,
)
