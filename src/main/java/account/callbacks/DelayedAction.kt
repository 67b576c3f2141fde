package account.callbacks

import com.obbezo.merchant.accountmanagement.navigation.AccountFragment

// Posted after the keyboard is hidden: 0 opens the role sheet, any other value the store sheet.
class DelayedAction(@JvmField val fragment: AccountFragment, @JvmField val which: Int) : Runnable {

    override fun run() {
        when (which) {
            0 -> fragment.chooseRoleSheet?.show(fragment.childFragmentManager, "choose_role")
            else -> fragment.chooseStoreSheet?.show(fragment.childFragmentManager, "choose_store")
        }
    }
}
