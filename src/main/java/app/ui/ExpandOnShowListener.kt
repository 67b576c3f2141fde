/*
 * When the dialog is shown, finds its sheet container, opens it fully and turns off dragging, so
 * the user can't swipe the sheet down.
 */
package app.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obbezo.merchant.core.view.BlockSwipeBottomSheetDialogFragment

class ExpandOnShowListener(
    private val root: BottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") dialogFragment: BlockSwipeBottomSheetDialogFragment
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The lookup runs on show, once the dialog's views exist; !! throws if the container is
        // absent.
        val dialog = root.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val sheetBehavior = BottomSheetBehavior.from(dialog)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior.isDraggable = false
    }
}
