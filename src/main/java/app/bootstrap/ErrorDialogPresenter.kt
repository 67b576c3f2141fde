/*
 * Builds a confirm dialog for an action type and shows it. Text in pendingActions and
 * resultCallbacks overrides the built-in strings. Confirming runs a DeferredAction for the same
 * type and intent.
 */
package app.bootstrap

import android.content.Intent
import app.merchant.selection.DeferredAction
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity

fun BaseActivity<*>.presentError(type: String, intent: Intent?) {
    var message = pendingActions[type]
    if (message == null) {
        // Unknown types get a null message, so only the title is set.
        message = when(type) {
            "ACTION_SOCKET_TIMEOUT",
            "ACTION_NETWORK_UNAVAILABLE" -> {
                getString(R.string.snackbar_desc_net)
            }

            "ACTION_KICK_OUT" -> { getString(R.string.kicked_out_title)}

            else -> null
        }
    }

    var title = resultCallbacks[type]
    if (title == null) {
        // Any type without a matching string, or ACTION_HARD_UPGRADE whose intent lacks
        // PARAM_UPGRADE_MSG, ends up with runtime_error_message as the title.
        title = when (type) {
            "ACTION_SOCKET_TIMEOUT" -> getString(R.string.netdenied);
            "ACTION_KICK_OUT" -> getString(R.string.kicked_out_message);
            "ACTION_HARD_UPGRADE" -> intent?.getStringExtra("PARAM_UPGRADE_MSG")
            "ACTION_PERMISSION_DENY" -> getString(R.string.dialog_permission_title);
            "ACTION_NETWORK_UNAVAILABLE" -> getString(R.string.netdenied);
            "ACTION_INVALID_AUTH" -> getString(R.string.invalid_auth_message);
            else -> null;
        }.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.runtime_error_message)
    }

    // forceConfirm is set only for ACTION_HARD_UPGRADE.
    showConfirmDialog(message, title,
        onPositive = { DeferredAction(this, type, 3, intent).invoke() },
        forceConfirm = type == "ACTION_HARD_UPGRADE")
}
