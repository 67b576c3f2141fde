package contactui

import android.text.Editable
import android.text.TextWatcher
import com.obbezo.merchant.accountcontact.navigation.AccountContactFragment

/**
 * Copies a field of the contact form into the view model: kind 0 the area code, 1 the line number
 * (both kept as "area-number"), 2 the contact name and any other kind the mobile number.
 */
class ContactTextWatcher(private val fragment: AccountContactFragment, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        val viewModel = fragment.getEmailViewModel()
        when (kind) {
            0 -> viewModel.landlineNumber.set("$text-${viewModel.getPart(1)}")
            1 -> viewModel.landlineNumber.set("${viewModel.getPart(0)}-$text")
            2 -> viewModel.inputNumber.set(text)
            else -> viewModel.mobileNumber.set(text)
        }
        fragment.updateSubmitButton()
    }
}
