/*
 * Base bottom sheet that keeps a progress dialog only while it is attached to a host, and reports
 * a screen view to the host BaseActivity on every resume when a subclass supplies tracking info.
 * It also drops touches while the sheet is covered by another window. setScreenLightsUp switches
 * the hosting window between full brightness and the system's own brightness.
 */
package com.obbezo.merchant.core.view

import com.obbezo.merchant.core.BaseActivity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import app.common.ContentGroup
import app.datepicker.AnimatedDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var progressDialog: AnimatedDialog? = null
    private val contentLazy = lazy { getTrackingInfo() }

    private val screenLazy = lazy {
        setScreenLightsUp(true)
    }

    /**
     * Subclasses return a content group and screen name so that onResume reports the screen; the
     * default null turns tracking off.
     */
    open fun getTrackingInfo(): Pair<ContentGroup, String>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created from the newly attached context; onDetach cancels it and clears the reference.
        progressDialog = AnimatedDialog(requireContext())
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDetach() {
        super.onDetach()
        progressDialog?.cancel()
        progressDialog = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the screen is reported again every time it returns to the
        // foreground; nothing is sent when the host is not a BaseActivity.
        getTrackingInfo()?.let { (contentGroup, screenName) ->
            lifecycleScope.launch {
                (activity as? BaseActivity<*>)?.trackScreen(this@BaseBottomSheetDialogFragment, contentGroup, screenName)
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        view.filterTouchesWhenObscured = true
    }

    @Keep
    fun setScreenLightsUp(shouldLightsUp: Boolean) {
        // Reads the window's layout params, changes the brightness, and assigns them back, because
        // that assignment is what applies them to the window; without an activity nothing happens.
        activity?.window?.attributes?.also {
            it.screenBrightness =
                if (shouldLightsUp) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            activity?.window?.attributes = it
        }
    }
}
