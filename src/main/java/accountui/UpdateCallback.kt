package accountui

import androidx.navigation.fragment.findNavController
import com.obbezo.merchant.accountmanagement.navigation.AccountEditFragment

// Kind 0 supplies the id of the account being edited; any other kind closes the form after the
// update was saved.
class UpdateCallback(@JvmField val fragment: AccountEditFragment, @JvmField val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireArguments().getInt(AccountEditFragment.PARAM_USER_ID)
        else -> fragment.findNavController().navigateUp()
    }
}
