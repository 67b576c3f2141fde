/*
 * Shows a centred, transparent, non-cancellable loading dialog whose content is inflated once at
 * construction. show() displays it and animates the loading view; cancel() animates that same view
 * with DialogDismissAction as the confirm step instead of calling the base cancel.
 */
package app.datepicker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.animation.ViewTransitionHelper
import com.obbezo.merchant.R

class AnimatedDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {

    lateinit var rootView: View

    init {
        // rootView is assigned only inside this block, so it stays uninitialised when the window
        // or its attributes are null.
        window?.attributes?.let {
            it.gravity = Gravity.CENTER
            window?.attributes = it
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setTitle(null)
            setCancelable(false)
            setOnCancelListener(null)

            rootView = LayoutInflater.from(context).inflate(R.layout.progress_loading, null)
            setContentView(rootView)
        }
    }

    override fun cancel() {

        val roundProgress =
            (rootView as ViewGroup).findViewById<View>(R.id.loading_animation)!!
        ViewTransitionHelper().animate(
            target = roundProgress,
            confirmAction = DialogDismissAction(this, 6),
        )
    }

    override fun show() {
        // Repeated show calls are ignored, so the animation is not restarted on an already visible
        // dialog.
        if (isShowing) return
        super.show()

        (rootView as ViewGroup).findViewById<View>(R.id.loading_animation)
            ?.let { ViewTransitionHelper().animate(it) }
    }
}
