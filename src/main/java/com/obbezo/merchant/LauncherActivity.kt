package com.obbezo.merchant

import android.Manifest
import android.app.NotificationManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bindings2.FragmentActionCallback
import app.common.CrashLogger
import app.common.NotificationHelper
import app.common.PermissionRequester
import app.common.ViewCheckTask
import app.databinding.BaseSimpleBinding
import app.databinding2.AppHolder
import app.databinding2.LauncherCallback
import app.databinding2.LauncherFactoryGetter
import app.databinding2.routeLauncher
import app.home.LaunchViewModel
import app.navigation.ShareAction
import app.prefs.ActionType
import app.prefs.NotificationPayload
import com.obbezo.merchant.core.BaseActivity
import kotlinx.coroutines.launch

/**
 * Entry activity: shows the splash screen, creates the notification channels and asks the view
 * model for config, whose callbacks choose what happens next. handleIntentExtras stores any
 * notification payload from the launch intent in AppHolder, then on Android 13 and later either
 * goes straight to startAppFlow or requests the notification permission through
 * permissionLauncher, whose result goes to permissionHelper. startAppFlow runs routeLauncher in
 * the lifecycle scope. onResume logs device details and schedules a delayed view check.
 */
class LauncherActivity : BaseActivity<BaseSimpleBinding>() {
    private val viewModel: LaunchViewModel by viewModels { LauncherFactoryGetter(this)() as ViewModelProvider.Factory }
    private val permissionHelper = PermissionRequester()
    /**
     * Registration happens as a field initializer, before the activity starts, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        permissionHelper.launcherCallback
    )

    override fun dismiss() {}

    override fun getResultCode(): Int = R.layout.activity_launcher

    override fun onCreate(savedInstanceState: Bundle?) {
        CrashLogger.log("LauncherActivity onCreate")
        // installSplashScreen has to come before super.onCreate for the splash screen to take
        // effect.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Assigned before permissionLauncher can be launched, so the permission result has a
        // callback to reach.
        permissionHelper.permissionCallback = FragmentActionCallback(this, 13)
        val helper = NotificationHelper(this)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        helper.createChannel(
            "pxp_channel_default",
            NotificationManager.IMPORTANCE_HIGH,
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
            notificationManager
        )
        // The payment-receive channel is low importance and has no sound; the two voice channels
        // below play bundled sounds instead of the default notification tone.
        helper.createChannel(
            "pxp_channel_payment_receive",
            NotificationManager.IMPORTANCE_LOW,
            null,
            notificationManager
        )
        helper.createChannel(
            "pxp_channel_voice_obbezo_payment_receive",
            NotificationManager.IMPORTANCE_HIGH,
            NotificationHelper.getResourceUri(this, R.raw.tts_pxupay),
            notificationManager
        )
        helper.createChannel(
            "pxp_channel_voice_twqr_payment_receive",
            NotificationManager.IMPORTANCE_HIGH,
            NotificationHelper.getResourceUri(this, R.raw.tts_twqr),
            notificationManager
        )
        // Stores this instance in the shared AppHolder.
        AppHolder.get().launcherActivity = this
        // On success, intent extras are read before the permission check. On error, the
        // startup-failed dialog shows and its button closes the launcher.
        viewModel.fetchConfig(
            onSuccess = LauncherCallback(this, 1),
            onError = LauncherCallback(this, 0)
        )
    }

    override fun onResume() {
        super.onResume()
        CrashLogger.log("LauncherActivity onResume")
        // Without a content view, nothing is logged or scheduled.
        val view = findViewById<View?>(android.R.id.content) ?: return
        val model = Build.MODEL
        val sdkInt = Build.VERSION.SDK_INT
        CrashLogger.log("Monitoring LauncherActivity on $model, Android $sdkInt, theme $theme")
        CrashLogger.logValue("LauncherActivity", "activity_name")
        CrashLogger.logValue(model, "device_model")
        CrashLogger.logValue(sdkInt, "android_version")
        CrashLogger.logValue(theme, "theme")
        // The check runs 3 seconds after each resume.
        view.postDelayed(ViewCheckTask(view, 0, this), 3000L)
    }

    fun handleIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            val processType = extras.getString("process_type")
            if (processType != null) {
                // Only 1 to 4 map to a specific action; for example "3" opens the external browser
                // and "7" gives NO_ACTION.
                val actionType = when (processType.toInt()) {
                    1 -> ActionType.WEB_VIEW_WITH_ACTION_BAR
                    2 -> ActionType.WEB_VIEW_WITHOUT_ACTION_BAR
                    3 -> ActionType.WEB_EXTERNAL_BROWSER
                    4 -> ActionType.DEEP_LINK
                    else -> ActionType.NO_ACTION
                }
                // Missing url or deep_link extras become empty strings; navigationBarActions stays
                // null when absent.
                val payload = NotificationPayload(
                    notificationAction = actionType,
                    url = extras.getString("url") ?: "",
                    deepLink = extras.getString("deep_link") ?: "",
                    navigationBarActions = extras.getString("navigation_bar_action")?.let { ShareAction.parse(it) }
                )
                // Set only when process_type is present, so launches without it leave
                // updateHandler as it was.
                AppHolder.get().updateHandler = payload
            }
        }
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions start
        // the flow without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            if (permissionHelper.hasPermissions(this, *permissions)) startAppFlow() else {
                permissionLauncher.launch(permissions)
            }
        } else startAppFlow()
    }

    fun startAppFlow() {
        // Running in lifecycleScope cancels the routing if the activity is destroyed.
        lifecycleScope.launch {
            routeLauncher(this@LauncherActivity)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
