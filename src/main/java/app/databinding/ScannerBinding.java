package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.core.view.scanner.GraphicOverlay;

/**
 * Binding for the scanner screen. The base class holds the preview, overlay, background images,
 * buttons and texts, and this class writes nothing to them.
 */
public final class ScannerBinding extends ScannerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seventeen view ids are mapped to bindings indices 1 to 17, so mapBindings can find them
        // by id.
        sViewsWithIds.put(2131296607, 1);
        sViewsWithIds.put(2131296604, 2);
        sViewsWithIds.put(2131296602, 3);
        sViewsWithIds.put(2131296601, 4);
        sViewsWithIds.put(2131296612, 5);
        sViewsWithIds.put(2131296924, 6);
        sViewsWithIds.put(2131297234, 7);
        sViewsWithIds.put(2131297051, 8);
        sViewsWithIds.put(2131296688, 9);
        sViewsWithIds.put(2131297135, 10);
        sViewsWithIds.put(2131297196, 11);
        sViewsWithIds.put(2131296630, 12);
        sViewsWithIds.put(2131296699, 13);
        sViewsWithIds.put(2131296708, 14);
        sViewsWithIds.put(2131296706, 15);
        sViewsWithIds.put(2131296698, 16);
        sViewsWithIds.put(2131297221, 17);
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
            // Bit 2 is used as the full-rebind flag. executeBindings clears all bits without
            // writing to any view.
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object var) {
        // Variable 25 must be a Boolean or the cast throws. Every other id returns false.
        if (25 == variableId) {
            Boolean recognizing = (Boolean) var;
            return true;
        }
        return false;
    }
}
