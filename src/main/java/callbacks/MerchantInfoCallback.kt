package callbacks

import com.obbezo.merchant.home.navigation.SettingFragment

/**
 * Runs once the settings tab's merchant selection is settled. Kind 0 shows the selected
 * merchant's brand name as the tab's title.
 */
class MerchantInfoCallback(val fragment: SettingFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.merchantViewModel.manageStore.get()?.let {
                fragment.accountViewModel.title.value = it.brandName
            }
        }
    }
}
