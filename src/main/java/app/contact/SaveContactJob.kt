package app.contact

import app.account.AccountContactInfo
import app.api.ContactInfoApi
import app.businesshours.ContactType

class SaveContactJob(
    private val viewModel: ContactViewModel,
    private val number: String,
    private val onDone: () -> Unit
) {

    suspend fun save() {
        // Only the field for the chosen type is sent. A null type sends the mobile number.
        val r = AccountContactInfo(
            viewModel.inputNumber.get() ?: "",
            (if (viewModel.type.get() == ContactType.TELEPHONE) viewModel.landlineNumber.get() else viewModel.mobileNumber.get()) ?: "",
            ArrayList(viewModel.mailList)
        )
        (viewModel.repository.instance as ContactInfoApi).updateContactInfo(number, r)
        // Runs only if updateContactInfo returns without throwing.
        onDone()
    }
}
