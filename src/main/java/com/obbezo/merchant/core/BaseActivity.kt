/*
 * Each screen binds its layout once in onCreate and joins the shared activity list until
 * onDestroy. It then installs the insets, focus and back listeners, and only after that calls the
 * observer hook (dismiss) and refreshSession. Session broadcasts are received only between
 * onResume and onPause, and each one is handed to the suspending dispatchAction on lifecycleScope.
 * Toolbar and status-bar colors are kept as fields, with -1 meaning unset, and are applied on
 * demand.
 */
package com.obbezo.merchant.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.bootstrap.ActionHandler
import app.bootstrap.ActivityInitializer
import app.bootstrap.ActivityInsetsListener
import app.bootstrap.BackPressCallback
import app.bootstrap.NavDestinationListener
import app.bootstrap.UpgradePromptCoroutine
import app.bootstrap.WindowFocusListener
import app.bootstrap.clearConfigValue
import app.bootstrap.dispatchAction
import app.bootstrap.presentError
import app.bootstrap.readPreferenceFlag
import app.bootstrap.sendConfigValue
import app.bootstrap.updateConfigValue
import app.common.DateUtils
import app.common.AnalyticsArea
import app.common.AnalyticsHelper
import app.common.ContentGroup
import app.common.StatusBarTinter
import app.datepicker.AnimatedDialog
import app.ui.ActionDialog
import com.obbezo.merchant.R
import com.obbezo.merchant.core.ui.PXPToolbar
import kotlinx.coroutines.launch

/**
 * The base of every screen: binds the layout named by [getResultCode], keeps the insets, the
 * toolbar and the nav host in step, and turns the session broadcasts sent by
 * BaseViewModel.sendAction into their dialogs.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), ActionHandler {

    /**
     * Set in onCreate before any hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    var overlayView: View? = null
    var topInset: Int = 0
    var bottomInset: Int = 0
    /**
     * Written by dispatchFragmentEvent with the latest heights, even when no fragment is shown to
     * receive them.
     */
    var statusBarHeight: Int = 0
    var navigationBarHeight: Int = 0

    /**
     * Set only by bindNavHostFragment; while it is null, back presses skip the pop step and finish
     * the screen.
     */
    var navHostFragment: NavHostFragment? = null
    val hostFragment: NavHostFragment? get() = navHostFragment
    /**
     * Receives insets and back presses; when it is null both go past it.
     */
    var currentFragment: BaseFragment<*>? = null
    var currentDestination: NavDestination? = null
    var toolbarAction: PXPToolbar.ToolbarIconType = PXPToolbar.ToolbarIconType.ACTION_BACK

    /**
     * When this is not -1 it wins over toolbarBackgroundColor in applyToolbarTheme.
     */
    var customToolbarColor: Int = -1
    var toolbarBackgroundColor: Int = -1
    var toolbarTheme: String = ""
    var statusBarColor: Int = -1
    var statusBarStyle: String = ""

    /** Texts that a screen puts in place of the built-in dialog message or title, per action. */
    val pendingActions: MutableMap<String, String> = mutableMapOf()
    val resultCallbacks: MutableMap<String, String> = mutableMapOf()
    /** Handlers a screen registers to take a session action instead of the default dialog. */
    val eventHandlers: MutableMap<String?, (() -> Unit)?> = mutableMapOf()

    /**
     * Built on the first read of value and reused afterwards; the cast throws ClassCastException
     * if another type comes back.
     */
    val statusBarTinter: Lazy<StatusBarTinter> = lazy { ActivityInitializer(this, 1)() as StatusBarTinter }
    val navControllerLazy: Lazy<AnalyticsHelper> = lazy { ActivityInitializer(this, 2)() as AnalyticsHelper }
    /**
     * Exposed to Java as a plain field, with no getter.
     */
    @JvmField
    val dialogLazy: Lazy<AnimatedDialog> = lazy { ActivityInitializer(this, 3)() as AnimatedDialog }

    /**
     * onReceive runs on the main thread, so the work moves into lifecycleScope where the
     * suspending dispatchAction can run; it is cancelled when the screen is destroyed.
     */
    private val sessionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: return
            lifecycleScope.launch { dispatchAction(action, intent) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getResultCode())
        // Lets LiveData used in the layout update the views while this screen is active.
        binding.lifecycleOwner = this
        // Paired with the removal in onDestroy, so the shared list holds only screens that are not
        // yet destroyed. Without a list store both steps are skipped.
        DateUtils.getListStore()?.activities?.add(this)
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, ActivityInsetsListener(this, Int.MAX_VALUE))
        window.decorView.viewTreeObserver.addOnWindowFocusChangeListener(WindowFocusListener(this))
        // Tied to this lifecycle, so the callback is dropped when the screen is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        dismiss()
        refreshSession()
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        SESSION_ACTIONS.forEach { filter.addAction(it) }
        // The receiver is not exported, so broadcasts from other apps cannot reach it. Broadcasts
        // sent while the screen is paused are missed.
        ContextCompat.registerReceiver(this, sessionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        // Balances the registration in onResume; unregistering a receiver that was never
        // registered would throw IllegalArgumentException.
        unregisterReceiver(sessionReceiver)
        super.onPause()
    }

    override fun onDestroy() {
        DateUtils.getListStore()?.activities?.remove(this)
        super.onDestroy()
    }

    /** Registers the screen's LiveData observers; screens without any keep this. */
    override fun dismiss() {}

    open fun getToolbar(): PXPToolbar? = null

    open fun getTopSpacingView(): View? = null

    fun bindNavHostFragment(navHost: NavHostFragment) {
        navHostFragment = navHost
        navHost.navController.addOnDestinationChangedListener(NavDestinationListener(this))
    }

    /**
     * Returns null when the nav host has no child fragment yet.
     */
    fun findFirstChildFragment(navHost: NavHostFragment): Fragment? =
        navHost.childFragmentManager.fragments.firstOrNull()

    /** Hands the system-bar insets to the shown fragment. */
    open fun dispatchFragmentEvent(top: Int, bottom: Int) {
        statusBarHeight = top
        navigationBarHeight = bottom
        currentFragment?.applyBottomInset(top, bottom)
    }

    fun applyToolbarTheme(destination: NavDestination?) {
        // Worked example: with a custom color of -1 and a background of 0xFF112233, the toolbar
        // and status bar take 0xFF112233. When both are -1 nothing changes.
        val color = if (customToolbarColor != -1) customToolbarColor else toolbarBackgroundColor
        if (color != -1) {
            getToolbar()?.setBackgroundColor(color)
            statusBarTinter.value.applyStatusBarColor(color)
        }
    }

    fun setupToolbarTheme(theme: String) {
        toolbarTheme = theme
        applyToolbarTheme(currentDestination)
    }

    fun updateToolbarColor(style: String) {
        statusBarStyle = style
        // Only the stored color is applied; the style string is kept but not used here.
        if (statusBarColor != -1) statusBarTinter.value.applyStatusBarColor(statusBarColor)
    }

    /** Back goes to the shown fragment first, then to the nav host, then closes the screen. */
    open fun handleBackPress() {
        // A fragment that returns true ends the chain. With no nav host, or nothing left to pop,
        // the screen finishes.
        if (currentFragment?.handleBackPressed() == true) return
        if (currentFragment?.handleBackGesture() == true) return
        if (navHostFragment?.navController?.popBackStack() == true) return
        finish()
    }

    /** Whether this screen told the user of a kick-out: every call the kicked session makes fails alike. */
    private var kickOutShown = false

    /**
     * A broadcast that no screen took: the suggested upgrade prompts once, a kick-out once a screen,
     * the rest show a dialog.
     */
    suspend fun handleSessionAction(intent: Intent) {
        val action = intent.action ?: return
        // A second ACTION_KICK_OUT on the same instance returns here; a new screen starts again
        // with false.
        if (action == "ACTION_KICK_OUT") {
            if (kickOutShown) return
            kickOutShown = true
        }
        // Only the soft upgrade takes the prompt path. Every other action, the hard upgrade
        // included, goes to presentError.
        if (action == "ACTION_SOFT_UPGRADE") UpgradePromptCoroutine(this, intent) else presentError(action, intent)
    }

    /** Hides the loading dialog. */
    fun handleSessionAction() {
        // Posted to the UI thread, so it can be called from any thread; on the UI thread it runs
        // at once.
        runOnUiThread(app.bootstrap.ProgressDialogTask(this, 1))
    }

    fun showDialog(
        title: String? = null,
        message: String?,
        positiveText: String? = null,
        negativeText: String? = null,
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null,
    ) {
        // callback stays null and forceConfirm stays false, so these dialogs can always be
        // cancelled.
        showConfirmDialog(title, message, positiveText, negativeText, positiveAction, negativeAction)
    }

    fun showConfirmDialog(
        title: String? = null,
        message: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        callback: (() -> Unit)? = null,
        forceConfirm: Boolean = false,
    ) {
        // Avoids showing a window over a closing activity.
        if (isFinishing) return
        ActionDialog(this, R.style.CustomDialog).apply {
            this.title = title
            this.message = message?.let { SpannableString(it) }
            buttonText = positiveText
            // The negative text is set as the dialog's subtitle.
            subtitle = negativeText
            // onPositive wins; callback is used only when onPositive is null.
            positiveCallback = onPositive ?: callback
            negativeCallback = onNegative
            // forceConfirm true means back and outside taps cannot dismiss the dialog.
            setCancelable(!forceConfirm)
        }.show()
    }

    fun trackScreen(owner: Any?, group: ContentGroup, name: String) {
        // Dropped if the screen is destroyed before it finishes.
        lifecycleScope.launch { updateConfigValue(owner, group, name) }
    }

    suspend fun sendTrackedClick(area: AnalyticsArea, item: String) = sendConfigValue(area, item)

    suspend fun setUserId(userId: String) = clearConfigValue(userId)

    /** Reads the stored screenshot setting; Home keeps watching it instead. */
    open fun refreshSession() {
        lifecycleScope.launch { readPreferenceFlag() }
    }

    /**
     * allow false adds FLAG_SECURE, which blocks screenshots and hides the window in the
     * recent-apps list; allow true clears it.
     */
    fun applyScreenShotPolicy(allow: Boolean) = setSecureScreen(!allow)

    open fun setSecureScreen(state: Boolean) {
        if (state) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        @JvmField
        val STATE_FLAGS = 0

        /**
         * The filter in onResume is built from this list, so an action missing from it never
         * reaches sessionReceiver.
         */
        val SESSION_ACTIONS = listOf(
            "ACTION_KICK_OUT", "ACTION_HARD_UPGRADE", "ACTION_SOFT_UPGRADE", "ACTION_INVALID_AUTH",
            "ACTION_SOCKET_TIMEOUT", "ACTION_NETWORK_UNAVAILABLE", "ACTION_PERMISSION_DENY",
        )
    }
}
