package app.fragment.callbacks

import android.content.Intent
import com.obbezo.merchant.home.navigation.SettingFragment

/**
 * Confirm actions of the settings tab's dialogs: kind 1 logs out (the logout dialog), kind 2 opens
 * the phone dialer (the contact-the-service-team dialog).
 */
class SettingDialogAction(val fragment: SettingFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.accountViewModel.logout()
            2 -> fragment.startActivity(Intent(Intent.ACTION_DIAL))
        }
    }
}
