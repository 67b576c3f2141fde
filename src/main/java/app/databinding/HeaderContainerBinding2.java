package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a layout that includes a header.
 */
public abstract class HeaderContainerBinding2 extends ViewDataBinding {
	public final HeaderBindingBase header;

	/** Create the binding for the given root view. */
	public HeaderContainerBinding2(DataBindingComponent bindingComponent, View root, HeaderBindingBase header) {
		// Reserves one observed local field slot, so subclass field indexes must stay below 1.
		super((Object) bindingComponent, root, 1);
		this.header = header;
	}
}
