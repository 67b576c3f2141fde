package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.obbezo.merchant.R;

/**
 * A bound model of an alternate header.
 */
public final class PageHeaderAltBinding extends HeaderHostBinding {
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(3);
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;

	static {
		// Three slots. The include sits in slot 1 under slot 0, and the id view takes slot 2.
		// Names, slot numbers and layout ids must stay the same length.
		INCLUDED_LAYOUTS.setIncludes(0, new String[]{"layout_pxp_header"}, new int[]{1},
				new int[]{R.layout.layout_pxp_header});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.capture_nav_host_fragment, 2);
	}

	/** Clear the dirty flags and bind the included header. */
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		executeBindingsOn(headerBinding);
	}

	/** Whether the layout or the included header has changes waiting to be bound. */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		if (headerBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/** Flag the complex layout for rebind. */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 marks a full invalidate and bit 1 a header change. executeBindings clears both
			// without testing either.
			dirtyFlags = 2L;
		}
		// The header is invalidated before requestRebind, so its pending state is set when
		// executeBindingsOn reaches it.
		headerBinding.invalidateAll();
		requestRebind();
	}

	/** Mark the layout dirty when the included header changes. */
	@Override
	public final boolean onFieldChange(int index, Object value, int bindingIndex) {
		// Index 0, the included header, is the only observed field. Other indexes, and binding ids
		// other than 0, return false.
		switch (index) {
			case 0: {
				HeaderBindingBase value0 = (HeaderBindingBase) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 1;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}

	/** Set the lifecycle for the layout and the included header. */
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		headerBinding.setLifecycleOwner(lifecycleOwner);
	}

	/** The layout declares no variables; every id is accepted and ignored. */
	@Override
	public final boolean setVariable(int variableId, Object value) {
		return true;
	}

	/** Create the binding for the given root view. */
	public PageHeaderAltBinding(DataBindingComponent bindingComponent, View root, HeaderBindingBase header) {
		super(bindingComponent, root, header);
	}
}
