package shared

import android.speech.tts.TextToSpeech
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.bootstrap.NotificationRouter
import app.bootstrap.TtsInitListener
import com.obbezo.merchant.R
import com.obbezo.merchant.home.HomeActivity

/**
 * Activity-result callbacks; [kind] picks the body.
 */
class ResultCallbackDispatcher(private val target: Any, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // The text-to-speech data check of HomeActivity: with the voice data in place the
            // shared engine is created (TtsInitListener sets the language and marks it ready);
            // otherwise the user is told that text-to-speech is missing.
            21 -> {
                val activity = target as HomeActivity
                if (result.resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                    synchronized(NotificationRouter.lock) {
                        NotificationRouter.textToSpeech = TextToSpeech(activity.applicationContext, TtsInitListener())
                    }
                } else {
                    activity.showConfirmDialog(
                        activity.getString(R.string.error_tts_not_installed),
                        activity.getString(R.string.error_tts_not_installed_detail)
                    )
                }
            }
        }
    }
}
