/*
 * Holds a store's merchant code, contact phone type and number, and list and main images under
 * Gson's JSON names; the phone type starts as TELEPHONE.
 */
package app.businesshours

import com.google.gson.annotations.SerializedName

data class StoreInfoResponseBean(
    @SerializedName("merchant_code")
    val merchantCode: String = "",
    @SerializedName("contact_phone_type")
    var contactPhoneType: Int = ContactType.TELEPHONE.value,
    @SerializedName("contact_phone")
    val contactPhone: String = "",
    @SerializedName("list_img")
    val listImg: StoreImageBean? = null,
    @SerializedName("main_img")
    val mainImg: MutableList<StoreImageBean> = mutableListOf()
)
