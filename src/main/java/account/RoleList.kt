/*
 * Gson maps the response's roles array to a list of AccountItem roles.
 */
package account

import app.account.AccountItem
import com.google.gson.annotations.SerializedName

data class RoleList(
    @SerializedName("roles")
    val roles: List<AccountItem>,
)
