/*
 * Turns launcher results into one (Any?) -> Unit callback, and branch decides what the argument
 * is. Branch 0 expects a Throwable and shows a confirm dialog. Any other branch expects a
 * VersionInfoResponse and calls handleIntentExtras only for the no-update or suggested-update
 * types. Other update types are ignored here.
 */
package app.databinding2

import app.exception.ApiException
import app.prefs.UpdateType
import app.prefs.VersionInfoResponse
import app.ui.ViewFinder
import com.obbezo.merchant.LauncherActivity
import com.obbezo.merchant.R

class LauncherCallback(
    private val activity: LauncherActivity,
    private val branch: Int
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val exception = p1 as Throwable
                val errorMessage = if (exception is ApiException) {
                    // If the ApiException has no message, the generic startup-failed text is
                    // shown.
                    exception.message ?: activity.getString(R.string.msg_startup_failed)
                } else {
                    activity.getString(R.string.msg_startup_failed)
                }
                activity.showConfirmDialog(message = errorMessage, callback = ViewFinder(activity, 28))

            }
            else -> {
                val versionInfo = p1 as VersionInfoResponse
                when(versionInfo.appUpdateType) {
                    UpdateType.NO_UPDATE, UpdateType.SUGGESTED_UPDATE -> {
                        activity.handleIntentExtras()
                    }
                    else -> {}
                }
            }
        }
    }
}
