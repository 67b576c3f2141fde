/*
 * Removes the config entry from the server data and checks that LauncherActivity then shows the
 * startup-failed dialog, starts no activity, and finishes when the dialog's positive action runs.
 * The entry is put back afterwards.
 */
package com.obbezo.merchant

import android.Manifest
import android.widget.TextView
import app.prefs.PreferenceRepository
import app.ui.ActionDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stand.AppStart.Host

/** The launcher's startup config fails: the startup-failed dialog, whose button closes the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartupFailedTest {
    @Test
    fun aFailedConfigShowsTheStartupFailedDialogAndGoesNoFurther() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Clears the access token so the launcher starts signed out.
        runBlocking { PreferenceRepository.getInstance(app).saveAccessToken("") }
        val data = Host.server().data()
        // remove returns the removed element, which is kept so the finally block can restore it
        // for later tests sharing this server data.
        val config = data.remove("config")
        try {
            val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            // Waits for either outcome, a dialog showing or an activity starting, so a wrong turn
            // also ends the wait and the next line catches it.
            Host.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true || shadowOf(activity).peekNextStartedActivity() != null }
            assertNull(shadowOf(activity).nextStartedActivity)
            val dialog = ShadowDialog.getLatestDialog() as ActionDialog
            val texts = ArrayList<String>()
            // Depth-first walk that gathers the text of every TextView under the dialog's window.
            fun collect(view: android.view.View) {
                if (view is TextView) texts.add(view.text.toString())
                if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
            }
            collect(dialog.window!!.decorView)
            assertTrue(texts.contains(app.getString(R.string.msg_startup_failed)))
            // Runs the positive callback directly instead of clicking a button; the launcher must
            // be finishing afterwards.
            dialog.positiveCallback!!.invoke()
            assertTrue(activity.isFinishing)
        } finally {
            data.add("config", config)
        }
    }
}
