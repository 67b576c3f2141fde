/*
 * Applies the stored server environment as soon as this screen opens. It reads the environment
 * from the default shared preferences and shows it in the spinner. It then stores it on the shared
 * session and launches a preference sync that receives that session.
 */
package com.obbezo.merchant.debug

import android.os.Bundle
import android.preference.PreferenceManager
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import kotlinx.coroutines.launch
import app.databinding.FormBinding
import app.prefs.Environment
import app.bootstrap.NotificationRouter
import app.bootstrap.PreferenceSyncCoroutine

class DebugActivity : BaseActivity<FormBinding>() {

    @LayoutRes
    override fun getResultCode(): Int {
        return R.layout.activity_debug
    }

    override fun dismiss() {
    }

    val sharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen closes right away; the stored environment is still applied below.
        finish()
        toolbarBackgroundColor = ContextCompat.getColor(this, R.color.color_ffff_100)
        setupToolbarTheme(toolbarTheme)

        binding.spinner.setOnSpinnerItemSelectedListener<String> { _, _, _, _ ->
        }

        binding.actionButton.setOnSingleClickListener {
        }

        // The environment is stored as an Int under "SERVER_ENV". On a fresh install nothing is
        // stored, so the value falls back to Environment.UAT.value and the mode resolves to UAT.
        val value = sharedPreferences.getInt("SERVER_ENV", Environment.UAT.value)

        val mode = Environment.fromValue(value)
        val modeString = mode.toString()
        binding.spinner.setText(modeString)

        val sessionManager = NotificationRouter.session
        // The mode is assigned before the sync coroutine is created, so the sync gets a session
        // that already holds it. lifecycleScope is cancelled when this finishing activity is
        // destroyed, which can cut the sync short at a suspension point.
        sessionManager.modeLiveData = mode
        lifecycleScope.launch {
            PreferenceSyncCoroutine(sessionManager).run()
        }

    }

    /**
     * The first argument becomes the divider's layout height, in pixels. The second argument only
     * reaches the base class.
     */
    override fun dispatchFragmentEvent(height: Int, i: Int) {
        super.dispatchFragmentEvent(height, i)
        binding.divider.updateLayoutParams {
            this.height = height
        }
    }

    companion object {
        const val DEBUG_FLAG = 0x00
    }

}
