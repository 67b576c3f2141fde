package account

import com.google.gson.annotations.SerializedName

/**
 * One store an account can be given; selected marks the stores chosen in the store sheet.
 */
data class AccountListItem(
    @SerializedName("store_id")
    val id: Int,
    @SerializedName("store_name")
    val name: String,
    @SerializedName("selected")
    val selected: Boolean = false,
) {
    fun storeId(): Int = id
}
