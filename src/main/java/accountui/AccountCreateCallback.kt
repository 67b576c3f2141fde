package accountui

import androidx.navigation.fragment.findNavController
import com.obbezo.merchant.accountmanagement.navigation.AccountCreateFragment

// Kind 0: the new account was saved, so the form closes.
class AccountCreateCallback(@JvmField val fragment: AccountCreateFragment, @JvmField val kind: Int) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
