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
)
