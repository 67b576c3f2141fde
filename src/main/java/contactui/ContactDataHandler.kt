/*
 * Each kind casts value to its own type, so wiring a handler to the wrong LiveData throws
 * ClassCastException. Kinds 0, 1 and the false loading flag all clear the loading state through
 * resetActivity.
 */
package contactui

import app.account.AccountContactInfoBean
import app.bindings2.FragmentActionCallback
import app.businesshours.ContactType
import com.obbezo.merchant.R
import com.obbezo.merchant.accountcontact.navigation.AccountContactFragment

/**
 * Observers of the contact screen: kind 0 an error, 1 the loaded contact, 2 the e-mail list and
 * any other kind the loading flag.
 */
class ContactDataHandler(private val fragment: AccountContactFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.resetActivity()
                fragment.showError(value as Throwable, null)
            }

            1 -> {
                val info = value as AccountContactInfoBean
                val binding = fragment.binding
                binding.noteLayout.text = info.contactName
                // For a telephone number the two parts fill two inputs; any other type puts the
                // whole number into one field.
                if (info.getPhoneType() == ContactType.TELEPHONE) {
                    binding.amountInput.setText(info.getPhonePart(1))
                    binding.noteInput.setText(info.getPhonePart(0))
                } else {
                    binding.amountLayout.text = info.getPhonePart(-1)
                }
                // The spinner, pendingCount and the view model's type follow the loaded number.
                val phone = fragment.getString(R.string.join_account_type_phone)
                // first throws NoSuchElementException if every entry in phoneArray equals the
                // phone label. Example: if phoneArray is [phone, other], a non-telephone number
                // picks other.
                val option = if (info.getPhoneType() == ContactType.TELEPHONE) phone else fragment.phoneArray.first { it != phone }
                // indexOf returns -1 if the option is not in phoneArray.
                FragmentActionCallback(fragment, 6)(option, fragment.phoneArray.indexOf(option))
                fragment.resetActivity()
            }

            // Unchecked cast: the list elements are not checked until they are read.
            2 -> fragment.editEmailUIFlowManager.setEmails(value as List<String>)

            else -> if (value as Boolean) fragment.runOnActivityUi() else fragment.resetActivity()
        }
    }
}
