/*
 * Declares the binding for a stroke edit text layout with a container, an amount input, a label
 * and a helper text view. Subclasses pass these views in, and they are kept as final fields. No
 * fields are observed, so `LOCAL_FIELD_COUNT` and the count given to the base constructor are both
 * zero. `inflate` is the entry point: it inflates the layout with the default binding component
 * and returns the binding attached to it.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.StrokeEditText;

public abstract class AmountInputBinding3 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout container;
    public final StrokeEditText amountInput;
    public final AppCompatTextView labelView;
    public final AppCompatTextView helperView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AmountInputBinding3(DataBindingComponent _bindingComponent, View _root, ConstraintLayout container, StrokeEditText amountInput, AppCompatTextView labelView, AppCompatTextView helperView) {
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.amountInput = amountInput;
        this.labelView = labelView;
        this.helperView = helperView;
    }

    /**
     * `attachToRoot` decides whether the inflated view is added to `root` or only uses it for
     * layout parameters.
     */
    public static AmountInputBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_stroke_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
