package com.obbezo.merchant.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.databinding2.AppHolder
import com.obbezo.merchant.LauncherActivity
import deeplink.callbacks.DeepLinkRecognizeCoroutine
import kotlinx.coroutines.launch

/**
 * Opened by a deep link (notification tap). Routes the link at once when the app is running and
 * logged in; otherwise keeps the link and starts the app from the launch page.
 */
class DeepLinkRecognizeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(block = DeepLinkRecognizeCoroutine(this))
    }

    fun startLaunchPage() {
        AppHolder.get().uri = intent.data
        val launchIntent = Intent(this, LauncherActivity::class.java)
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(launchIntent)
        finish()
    }
}
