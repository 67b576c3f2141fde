/*
 * Gson maps the response's stores array to a list of AccountListItem stores.
 */
package account

import com.google.gson.annotations.SerializedName

data class StoreList(
    @SerializedName("stores")
    val stores: List<AccountListItem>,
)
