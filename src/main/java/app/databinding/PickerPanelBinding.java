/*
 * Concrete binding for a date picker panel with three number pickers and four text views, passed
 * in already resolved. It has no variables or observed values. invalidateAll only marks one bit,
 * and executeBindings only clears it, so the binding holds view references and never writes to the
 * views. viewIdToIndex lists the title, year, month and day labels and pickers, the button row and
 * the cancel and ok buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.obbezo.merchant.R;

public final class PickerPanelBinding extends TimePickerBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * Bit 1 is the only flag, set by invalidateAll and cleared by executeBindings.
     * hasPendingBindings is therefore true only between those two calls.
     */
    public long dirtyFlags;

    /**
     * There are no observed local fields, so every change notice reports no change.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableIndex, @Nullable Object object) {
        return true;
    }
    public PickerPanelBinding(DataBindingComponent bindingComponent, View root, NumberPicker timeUnit0, NumberPicker timeUnit1, NumberPicker timeUnit2, AppCompatTextView text0, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3) {
        super(bindingComponent, root, timeUnit0, timeUnit1, timeUnit2, text0, text1, text2, text3);
    }

    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    static {
        // Maps ten view ids to slots 1 to 10; slot 0 is left for a tagged view.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tv_title, 1);
        viewIdToIndex.put(R.id.tv_year_label, 2);
        viewIdToIndex.put(R.id.np_year, 3);
        viewIdToIndex.put(R.id.tv_month_label, 4);
        viewIdToIndex.put(R.id.np_month, 5);
        viewIdToIndex.put(R.id.tv_day_label, 6);
        viewIdToIndex.put(R.id.np_day, 7);
        viewIdToIndex.put(R.id.cl_buttons, 8);
        viewIdToIndex.put(R.id.tv_btn_cancel, 9);
        viewIdToIndex.put(R.id.tv_btn_ok, 10);
    }

    /**
     * With no bindable values there is nothing to write, so clearing the flag is the whole pass.
     */
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
