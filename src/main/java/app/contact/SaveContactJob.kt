/*
 * Builds an AccountContactInfoBean from the form and sends it with updateContactInfo. The landline
 * is used only when type is TELEPHONE, and a null type takes the mobile field. onDone runs only if
 * the update returns without throwing.
 */
package app.contact

import app.account.AccountContactInfoBean
import app.api.ContactInfoApi
import app.businesshours.ContactType

class SaveContactJob(
    private val viewModel: ContactViewModel,
    private val number: String,
    private val onDone: () -> Unit
) {

    suspend fun save() {
        val r = AccountContactInfoBean(
            contactName = viewModel.inputNumber.get() ?: "",
            contactPhone = (if (viewModel.type.get() == ContactType.TELEPHONE) viewModel.landlineNumber.get() else viewModel.mobileNumber.get()) ?: "",
            mailList = ArrayList(viewModel.mailList)
        )
        (viewModel.repository.target as ContactInfoApi).updateContactInfo(number, r)
        onDone()
    }
}
