/*
 * Gson maps the response's accounts array to a list of AccountBean rows.
 */
package account

import com.google.gson.annotations.SerializedName

data class AccountList(
    @SerializedName("accounts")
    val accounts: List<AccountBean>,
)
