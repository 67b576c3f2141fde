package app.datepicker

import com.obbezo.merchant.R
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.common.DateUtils

/**
 * Shows a dialog that loads its image bitmap into the imageView of rootView each time it is shown.
 */
class ImageDialog(
    context: Context,
    themeResId: Int,
) : Dialog(context, themeResId) {

    lateinit var rootView: View
    var image: Bitmap? = null

    override fun show() {
        if (isShowing) return
        super.show()
        // rootView is used only when an image is set, so it must be assigned before show() in that
        // case.
        image?.let {
            DateUtils.loadBitmap(
                (rootView as ViewGroup)
                    .findViewById<View>(R.id.imageView) as ImageView,
                it,
            )
        }
    }
}
