/*
 * Binding for a camera scan screen with a preview, a graphic overlay, scan frame and corner
 * images, flash and back icons, and hint and message texts. The views come in through the
 * constructor. There are no values to push, so the binding pass only clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.core.view.scanner.GraphicOverlay;
import com.obbezo.merchant.R;

public final class ScannerBinding extends ScannerBindingBase {

    /**
     * Maps the layout's seventeen view ids, in the order listed, to slots 1 through 17.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_scan_bottom, 1);
        sViewsWithIds.put(R.id.guideline_scan_top, 2);
        sViewsWithIds.put(R.id.frame_scan_bottom, 3);
        sViewsWithIds.put(R.id.frame_scan_top, 4);
        sViewsWithIds.put(R.id.graphic_overlay, 5);
        sViewsWithIds.put(R.id.preview_view, 6);
        sViewsWithIds.put(R.id.v_scan_laser, 7);
        sViewsWithIds.put(R.id.mask_layout, 8);
        sViewsWithIds.put(R.id.iv_flash, 9);
        sViewsWithIds.put(R.id.tv_scan_hint, 10);
        sViewsWithIds.put(R.id.tv_scan_message, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.iv_scan_corner_top_right, 13);
        sViewsWithIds.put(R.id.iv_scan_corner_bottom_right, 14);
        sViewsWithIds.put(R.id.iv_scan_corner_bottom_left, 15);
        sViewsWithIds.put(R.id.iv_scan_corner_top_left, 16);
        sViewsWithIds.put(R.id.v_scan_bottom, 17);
    }

    public ScannerBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout container, GraphicOverlay graphicOverlay, AppCompatImageView backgroundBottom, AppCompatImageView backgroundMiddle, AppCompatImageView backgroundTop, AppCompatImageView cancelButton, AppCompatImageView closeButton, AppCompatImageView logButton, PreviewView previewView, TextView textView, View extraView) {
        super(bindingComponent, rootView, container, graphicOverlay, backgroundBottom, backgroundMiddle, backgroundTop, cancelButton, closeButton, logButton, previewView, textView, extraView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; hasPendingBindings stays true until executeBindings
            // zeroes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        // Id 25 is accepted and reported as handled. The cast makes a non-Boolean value fail with
        // ClassCastException, and the value is not kept. Other ids return false.
        if (25 == variableId) {
            Boolean recognizing = (Boolean) var;
            return true;
        }
        return false;
    }
}
