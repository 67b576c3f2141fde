/*
 * Serves as three different AgreementFragment callbacks, chosen by kind, and always returns Unit
 * to the caller.
 */
package app.fragment.callbacks

import app.home.viewmodel.MainViewModel
import com.obbezo.merchant.home.navigation.AgreementFragment

class AgreementFragmentCallback(val fragment: AgreementFragment, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 saves the store selection for the current version value and does nothing
                // when it is null. Kind 5 is passed along as the follow-up step.
                val itemId = fragment.version.value
                if (itemId != null) {
                    val viewModel = fragment.viewModel.value as MainViewModel
                    viewModel.handleStoreSelectionSave(itemId, ItemSelection(fragment, 5))
                }
            }
            1 -> {
                // Kind 1 requires a Throwable; any other value throws ClassCastException.
                val throwable = value as Throwable
                fragment.showError(throwable, ItemSelection(fragment, 6))
            }
            else -> {
                // Any kind other than 0 or 1 requires a Boolean: true shows the busy UI, and false
                // resets it.
                val flag = value as Boolean
                if (flag != false) {
                    fragment.runOnActivityUi()
                } else {
                    fragment.resetActivity()
                }
            }
        }
        return Unit
    }
}
