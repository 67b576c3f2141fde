/*
 * Main screen that holds the home and setting fragments in one container and switches between them
 * from the bottom bar. It listens for the payment broadcast from the messaging service, which
 * refreshes revenue and reads the voice text aloud through the TextToSpeech shared in
 * NotificationRouter. onCreate starts a TTS data check and registers the receiver; onDestroy
 * unregisters it, cancels any pending switch and shuts the shared engine down under its lock. Each
 * resume refreshes revenue again and tracks the visible tab.
 */
package com.obbezo.merchant.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.camera2.interop.d
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.home.navigation.HomeFragment
import com.obbezo.merchant.home.navigation.SettingFragment
import app.databinding.HomeBottomBarBinding
import app.home2.HomeObserver
import app.home2.homeResumeCoroutine
import app.home2.loadStoreFlagCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.accountmanagement.ui.LiveDataObserverAdapter
import app.transaction.PaymentViewModel
import app.bootstrap.NotificationRouter
import app.common.ContentGroup
import app.common.TaskRunner
import shared.ResultCallbackDispatcher
import app.home.viewmodel.HomeViewModelHost
import app.home.viewmodel.MainViewModel

class HomeActivity : BaseActivity<HomeBottomBarBinding>() {
    private val paymentViewModelLazy = viewModels<PaymentViewModel>()
    private val revenueViewModelLazy = viewModels<MainViewModel>()
    private val sharedViewModelLazy = viewModels<HomeViewModelHost>()

    /**
     * Created along with the activity, but only added to the container when neither instance is
     * already attached.
     */
    val homeFragment = HomeFragment()
    val settingFragment = SettingFragment()

    /**
     * Holds the latest fragment switch, so that a new switch cancels the previous one before it
     * finishes.
     */
    private var pendingJob: Job? = null
    /**
     * With hasVisibilityState, this makes setSecureScreen post only on a real change: for the
     * calls true, true, false, the first only records, the second matches and the third posts.
     */
    private var lastKeyboardState = true
    var initialFlag = true
    private var hasVisibilityState = false
    var showHomeTab = true

    // Refreshes the revenue and reads out the announcement of a newly arrived payment
    private val globalActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                "com.obbezo.merchant.NEW_PAYMENT_ARRIVED" -> {
                    // onReceive runs on the main thread, so the value can be set directly instead
                    // of being posted.
                    revenueViewModelLazy.value.navigationEvent.value = true

                    intent.extras?.getString("voice_content")?.let { text ->
                        if (NotificationRouter.initialized) {
                            NotificationRouter.textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, which the result API
     * requires.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallbackDispatcher(this, 21))

    override fun getResultCode(): Int = R.layout.activity_home

    override fun dismiss() {
        val homeEvent = sharedViewModel.isLoading
        val observer = HomeObserver(this, 2)
        homeEvent.observe(this, LiveDataObserverAdapter(3, observer))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // launch throws when no installed activity handles the check intent, and the user is then
        // told that no TTS engine is installed.
        try {
            val checkIntent = Intent().apply {
                action = "android.speech.tts.engine.CHECK_TTS_DATA"
            }
            activityResultLauncher.launch(checkIntent)
        } catch (e: Exception) {
            this.showConfirmDialog(getString(R.string.error_tts_not_installed), getString(R.string.error_tts_not_installed_detail))
        }

        val filter = IntentFilter("com.obbezo.merchant.NEW_PAYMENT_ARRIVED")
        // Not exported, so only broadcasts from inside the app, such as the package-scoped one
        // from the messaging service, reach the receiver.
        ContextCompat.registerReceiver(this, globalActionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // Guards against adding the two instances twice if onCreate runs while they are attached.
        if (!homeFragment.isAdded && !settingFragment.isAdded) {
            val transaction = supportFragmentManager.beginTransaction()
            // Fragments restored into the container are replaced by this activity's instances.
            supportFragmentManager.fragments
                .filter { it.id == R.id.fragmentContainerView }
                .forEach { transaction.remove(it) }
            transaction
                .add(R.id.fragmentContainerView, homeFragment)
                .add(R.id.fragmentContainerView, settingFragment)
                .hide(settingFragment)
                .commit()
        }

        with(binding.bottomBar) {
            setOnItemSelectedListener(d(13, this@HomeActivity, this))
        }
    }

    override fun onDestroy() {
        unregisterReceiver(globalActionReceiver)
        pendingJob?.cancel()
        pendingJob = null

        // The engine is cleared under the shared lock, so the receiver's speak path skips it after
        // this activity is gone.
        synchronized(NotificationRouter.lock) {
            NotificationRouter.textToSpeech?.apply {
                stop()
                shutdown()
            }
            NotificationRouter.textToSpeech = null
            NotificationRouter.initialized = false
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val revenueViewModel = revenueViewModelLazy.value
        // Runs on every resume, so revenue is reloaded whenever the screen comes back into view.
        revenueViewModel.viewModelScope.launch(
            Dispatchers.IO + revenueViewModel.coroutineHelper) { revenueViewModel.refreshRevenue() }

        // The tracked screen name follows showHomeTab, "home" or "setting".
        trackScreen(this,
            ContentGroup.CONTENT_GROUP_OTHER_SERVICE,
            if (showHomeTab) "home" else "setting")
    }

    override fun refreshSession() {
        lifecycleScope.launch { loadStoreFlagCoroutine(this@HomeActivity) }
    }

    override fun setSecureScreen(state: Boolean) {
        super.setSecureScreen(state)

        if (hasVisibilityState && state != lastKeyboardState) {
            // Posted to the decor view, so the task runs on a later pass of the UI thread rather
            // than inside this call.
            window.decorView.post(TaskRunner(this, 23))
        }

        hasVisibilityState = true
        lastKeyboardState = state
    }

    val sharedViewModel: HomeViewModelHost by sharedViewModelLazy

    fun switchFragment(fragment: Fragment) {
        // Only the latest requested switch is allowed to finish.
        pendingJob?.cancel()
        pendingJob = lifecycleScope.launch(Dispatchers.IO) {
            homeResumeCoroutine(this@HomeActivity, fragment)
        }
    }

    override fun dispatchFragmentEvent(height: Int, bottomInset: Int) {
        super.dispatchFragmentEvent(height, bottomInset)

        val topDivider = binding.divider
        // Reassigning layoutParams, rather than only changing the height, makes the view lay
        // itself out again with the new height.
        topDivider.layoutParams = topDivider.layoutParams.apply {
            this.height = height
        }

        // The bottom inset becomes bottom padding, which keeps the bar's items above the system
        // navigation area.
        binding.bottomBar.getBottomAppBarView().let { bottomView ->
            bottomView.setPadding(
                bottomView.paddingLeft,
                bottomView.paddingTop,
                bottomView.paddingRight,
                bottomInset
            )
        }
    }

    override fun getTopSpacingView(): View = binding.divider

}
