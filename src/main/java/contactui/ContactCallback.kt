package contactui

import app.bindings2.FragmentActionCallback
import com.obbezo.merchant.accountcontact.navigation.AccountContactFragment
import com.obbezo.merchant.core.ui.PXPPickerDialog

/**
 * Kind 0: the contact was saved, so the loading dialog is hidden and the window closes. Any other
 * kind opens the phone-type picker; a confirmed choice goes to FragmentActionCallback 6.
 */
class ContactCallback(private val fragment: AccountContactFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.resetActivity()
                fragment.activity?.finish()
            }

            else -> {
                val picker = PXPPickerDialog()
                picker.values = fragment.phoneArray
                picker.wrapWheel = false
                // pendingCount must be a valid index into phoneArray, or this lookup throws.
                picker.selected = fragment.phoneArray[fragment.pendingCount]
                picker.listener = { _, confirmed ->
                    if (confirmed) {
                        FragmentActionCallback(fragment, 6)(picker.values[picker.picker.value], picker.picker.value)
                    }
                }
                picker.show(fragment.childFragmentManager, "AccountContactFragment.onPhoneTypeClick")
            }
        }
    }
}
