/*
 * Shows a soft-upgrade notification at most once per base version. The function reads the last
 * version stored under lastSoftUpgradeVersionKey. When that value differs from
 * DeviceInfoHolder.getBaseVersion(), it posts a notification that opens the upgrade URL from the
 * intent extras and then records the current version, so later calls for the same version do
 * nothing.
 */
package app.bootstrap

import android.content.Intent
import android.app.PendingIntent
import android.net.Uri
import app.common.NotificationHelper
import app.prefs.PreferenceRepository
import app.prefs.observeKey
import app.prefs.putValue
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import kotlinx.coroutines.flow.first

suspend fun UpgradePromptCoroutine(activity: BaseActivity<*>, intent: Intent) {
    val repository = AppSession.lazyInstance.value.userDataRepository
    val dataStore = repository.getDataStore(repository.context)
    // first() reads a single current value from the preference flow rather than collecting later
    // updates.
    val lastSoftUpgradeVersion = dataStore.observeKey(
        PreferenceRepository.lastSoftUpgradeVersionKey,
        ""
    ).first()
    if (lastSoftUpgradeVersion != DeviceInfoHolder.getBaseVersion()) {
        val notificationHelper = NotificationHelper(activity)
        val title = intent.getStringExtra("PARAM_UPGRADE_MSG")
        val url = intent.getStringExtra("PARAM_UPGRADE_REDIRECT_URL")
        // Without a URL no notification is shown, yet the version is still recorded below, so the
        // prompt is skipped for this version.
        if (!url.isNullOrEmpty()) {
            // FLAG_ONE_SHOT lets the pending intent be sent only once, and FLAG_IMMUTABLE stops
            // its wrapped intent from being changed by whoever sends it.
            val contentIntent = PendingIntent.getActivity(
                activity,
                0,
                Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            val appName = activity.getString(R.string.app_name)
            // A missing or empty message falls back to the default update text.
            val body = if (title.isNullOrEmpty())
                activity.getString(R.string.app_default_update_message) else title
            val actionText = activity.getString(R.string.update_later)
            notificationHelper.showNotification(
                "pxp_channel_default", appName,
                body, contentIntent!!, actionText, 10000
            )
        }
        val preferences = repository.getDataStore(repository.context)
        preferences.putValue(
            PreferenceRepository.lastSoftUpgradeVersionKey,
            DeviceInfoHolder.getBaseVersion()
        )
    }
}
