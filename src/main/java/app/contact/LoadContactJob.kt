/*
 * Fetches contact info for the given code and copies it into the view model's form fields, writing
 * the landline as "part0-part1" and anything else as the whole mobile number. It sets result last,
 * after the fields and mail list, and it does not set type.
 */
package app.contact

import app.account.AccountContactInfoBean
import app.api.ContactInfoApi
import app.businesshours.ContactType

class LoadContactJob(
    private val viewModel: ContactViewModel,
    private val number: String
) {
    suspend fun load() {
        val r: AccountContactInfoBean =
            (viewModel.repository.target as ContactInfoApi).getContactInfo(number).data
        viewModel.inputNumber.set(r.contactName)
        when (r.getPhoneType()) {
            ContactType.TELEPHONE ->
                viewModel.landlineNumber.set("${r.getPhonePart(0)}-${r.getPhonePart(1)}")
            else -> viewModel.mobileNumber.set(r.getPhonePart(-1))
        }
        viewModel.mailLiveData.value = r.mailList
        viewModel.result.value = r
    }
}
