/*
 * Holds direct references to the views of an inflated layout (an included toolbar binding, a
 * button and two constraint layouts) for a concrete data-binding subclass to use; the static
 * inflate builds one from its layout resource with the default binding component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class ActionBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
	@NonNull
	public final TextFieldBinding toolbar;
	@NonNull
	public final PXPMaterialButton button;
	@NonNull
	public final ConstraintLayout topLayout;
	@NonNull
	public final ConstraintLayout bottomLayout;

    public ActionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull PXPMaterialButton button, @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout bottomLayout, @NonNull TextFieldBinding toolbar) {
        // The third argument is the base class's local field count; one observed-field slot is
        // reserved here.
        super((Object) bindingComponent, root, 1);

        this.toolbar = toolbar;
		this.button = button;
		this.topLayout = topLayout;
		this.bottomLayout = bottomLayout;
    }

    public static ActionBarBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_set_payment_rec, null, false, DataBindingUtil.getDefaultComponent());
    }
}
