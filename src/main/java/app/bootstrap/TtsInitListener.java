/*
 * Text-to-speech init listener. On success it sets the shared engine's language to Locale.TAIWAN
 * and marks NotificationRouter as initialized.
 */
package app.bootstrap;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public final void onInit(final int status) {
        // 0 is TextToSpeech.SUCCESS, and on any other status the router is not marked initialized.
        if (status == 0) {
            final TextToSpeech textToSpeech = NotificationRouter.INSTANCE.getTextToSpeech();
            if (textToSpeech != null) {
                textToSpeech.setLanguage(Locale.TAIWAN);
            }
            NotificationRouter.INSTANCE.setInitialized(true);
        }
    }
}
