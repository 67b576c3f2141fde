/*
 * Carries a store's business details under Gson's JSON names and reads the contact phone according
 * to contactPhoneType. A picker label sets that type through setContactPhoneType, and
 * getContactPhonePart then returns the whole cellphone number or one "-"-separated part of a
 * telephone number.
 */
package app.businesshours

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.obbezo.merchant.R

data class StoreBusinessInfoBean(
    @SerializedName("merchant_code")
    val merchantCode: String = "",
    @SerializedName("store_code")
    val storeCode: String = "",
    @SerializedName("sub_category")
    val subCategory: String = "",
    @SerializedName("contact_phone_type")
    var contactPhoneType: Int = ContactType.TELEPHONE.value,
    @SerializedName("contact_phone")
    val contactPhone: String = "",
    @SerializedName("store_address")
    val storeAddress: String = "",
    @SerializedName("store_zip")
    val storeZip: String = "",
    @SerializedName("store_city")
    val storeCity: String = "",
    @SerializedName("store_area")
    val storeArea: String = "",
    @SerializedName("list_img")
    val listImg: StoreImageBean? = null,
    @SerializedName("main_img")
    val mainImg: MutableList<StoreImageBean> = mutableListOf()
) {
    fun isTelephone() = contactPhoneType == ContactType.TELEPHONE.value

    // A cellphone number is returned whole for a negative index; a telephone number is split on "-" into parts.
    fun getContactPhonePart(index: Int) =
        if (contactPhoneType == ContactType.CELLPHONE.value) {
            if (index < 0) contactPhone else ""
        } else {
            // Any type value other than CELLPHONE takes this branch; for "02-1234", index 0 gives
            // "02", 1 gives "1234", and 2 gives "" because the size 2 is not above it.
            val phoneArray = contactPhone.split("-")
            when {
                phoneArray.size <= index -> ""
                // Tested after the size check, which -1 never meets, so -1 yields an empty part.
                index == -1 -> ""
                else -> phoneArray[index]
            }
        }

    fun setContactPhoneType(
        ctx: Context,
        phoneString: String
    ) {
        // Only an exact match with the telephone label picks TELEPHONE; any other text, empty
        // included, picks CELLPHONE.
        contactPhoneType =
            if (phoneString.equals(ctx.getString(R.string.str_2_select_category_detail_phone_type_telephone))) {
                ContactType.TELEPHONE.value
            } else {
                ContactType.CELLPHONE.value
            }
    }
}
