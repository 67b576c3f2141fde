/*
 * Holds a merchant's brand, contact name, phone and emails under Gson field names, and splits the
 * phone by kind: getPhoneType tells mobile from landline, and getPhonePart uses that to pick a
 * piece.
 */
package app.account

import app.businesshours.ContactType
import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

data class AccountContactInfoBean(
    // 品牌名稱
    @SerializedName("brand_name")
    var brandName: String? = null,
    // 商家聯絡人姓名
    @SerializedName("merchant_contact_name")
    val contactName: String,
    // 商家聯絡人電話
    @SerializedName("merchant_contact_phone")
    val contactPhone: String,
    // 商家聯絡人 Email
    @SerializedName("merchant_contact_email")
    val mailList: List<String>
) {
    /**
     * For a landline this returns the dash-split piece at that index, e.g. "02-1234-5678" with 1
     * gives "1234"; an index past the end, or -1, gives "". For a mobile, only a negative index
     * returns the whole number.
     */
    fun getPhonePart(phonePart: Int): String = when (getPhoneType()) {
        ContactType.TELEPHONE -> {
            val stringArray = contactPhone.split("-")
            if (phonePart < stringArray.size && phonePart != -1)
                stringArray[phonePart]
            else
                ""
        }

        ContactType.CELLPHONE -> if (phonePart >= 0) {
            ""
        } else {
            contactPhone
        }
    }

    fun getPhoneType(): ContactType {
        val regx = Pattern.compile("^(09)+[0-9]{8}\$")
        return if (regx.matcher(contactPhone).matches()) ContactType.CELLPHONE else ContactType.TELEPHONE
    }
}
