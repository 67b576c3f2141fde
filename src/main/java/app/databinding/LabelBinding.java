/*
 * Base binding for a single text view whose visible flag is a nullable Boolean set through the
 * abstract setVisible; inflate builds it from its layout resource with the default binding
 * component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
	@NonNull
	public final AppCompatTextView textView;
    // variables
    public Boolean visible;

    // model setters

    public abstract void setVisible(@Nullable Boolean visible);

    public LabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatTextView textView) {
        // The flag is a plain field, so no observed-field slots are reserved.
        super((Object) bindingComponent, root, 0);

        this.textView = textView;
    }

    public static LabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot false gives a detached view for the caller to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
