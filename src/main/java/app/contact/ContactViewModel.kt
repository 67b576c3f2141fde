/*
 * Holds the contact edit form (name, phone type, landline or mobile number) in observable fields
 * and loads or saves it on viewModelScope through LoadContactJob and SaveContactJob. The loaded
 * bean stays in result, which isDirty compares against the current fields. Landline numbers are
 * kept as one dash-joined string, and getPart splits it for the validators.
 */
package app.contact

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountContactInfoBean
import app.api.ApiClients
import app.businesshours.ContactType
import app.businesshours.TypedWrapper
import editemail.EditEmailViewModel
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class ContactViewModel(application: Application) : EditEmailViewModel(application) {
    /**
     * Both jobs cast target to ContactInfoApi before calling it.
     */
    val repository = TypedWrapper(ApiClients.cache.value)
    @JvmField
    val result = MutableLiveData<AccountContactInfoBean>()
    @JvmField
    val type = ObservableField<ContactType>()
    val inputNumber = ObservableField<String>()
    val mobileNumber = ObservableField<String>()
    val landlineNumber = ObservableField<String>()

    fun loadData(merchantCode: String) {
        viewModelScope.launch(coroutineHelper) { LoadContactJob(this@ContactViewModel, merchantCode).load() }
    }

    fun saveData(merchantCode: String, onDone: () -> Unit) {
        viewModelScope.launch(coroutineHelper) { SaveContactJob(this@ContactViewModel, merchantCode, onDone).save() }
    }

    // Landline: 0 is the area code, 1 the number, -1 the whole number without dashes.
    // Cellphone: only a negative part returns the number.
    fun getPart(part: Int): String {
        // For "02-1234567", part 0 gives "02", part 1 gives "1234567", and -1 gives "021234567".
        // With only two pieces, part 2 also falls through to the whole dash-free number.
        if (type.get() == ContactType.CELLPHONE) {
            return if (part >= 0) "" else mobileNumber.get() ?: ""
        }
        val split = (landlineNumber.get() ?: "").split("-")
        return if (part < split.size && part != -1) {
            split[part]
        } else {
            (landlineNumber.get() ?: "").replace("-", "")
        }
    }

    fun isDirty(): Boolean {
        val tempData = result.value
        val tempTitle = inputNumber.get() ?: ""
        val isTitleMatch = tempTitle == (tempData?.contactName ?: "")

        // Despite its name, this is true when the types differ, and a null type on either side
        // counts as TELEPHONE.
        val isTypeMatch = (type.get() ?: ContactType.TELEPHONE) !=
                (tempData?.getPhoneType() ?: ContactType.TELEPHONE)

        // Both sides have their dashes removed, so "02-123" in the form matches a stored "02123".
        val isNumberMatch = getPart(-1) == (tempData?.contactPhone?.replace("-", "") ?: "")
        return !isTitleMatch || isTypeMatch || !isNumberMatch
    }

    fun isValidName(): Boolean {
        // Accepts only the listed ideograph range, Latin letters, ASCII punctuation and
        // whitespace.
        val letters = Pattern.compile("[\u4E00-\u9FA5A-Za-z\\p{Punct}\\s]+")
        val value = inputNumber.get() ?: return false
        val length = value.length
        // Accepted lengths are 2 to 200 inclusive.
        return if (length < 2 || length >= 201) {
            false
        } else {
            // Three identical characters in a row are not allowed.
            var isValidPunct = true
            // Every run of three characters is checked. "aaa" fails, "aab" passes, and a
            // two-character value skips the loop.
            for (i in 0 until value.length - 2) {
                if ((value[i] == value[i + 1]) && (value[i] == value[i + 2])) {
                    isValidPunct = false
                    break
                }
            }
            isValidPunct && letters.matcher(value).matches()
        }
    }

    /**
     * This is false for a cellphone, because getPart(1) returns "".
     */
    fun isValidLineNumber(): Boolean =
        getPart(1).replace("#", "").length > 4

    fun isValidAreaCode(): Boolean {
        val isValid =
            getPart(0).length

        // The area code must have 2 to 5 characters, inclusive.
        return isValid in 2 .. 5
    }
}
