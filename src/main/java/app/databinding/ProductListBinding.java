package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.obbezo.merchant.R;

/**
 * Binding of a layout whose views have ids but no bound expressions.
 */
public final class ProductListBinding extends BaseSimpleBinding {
	/**
	 * Maps each of six view ids to slots 1 to 6 of the bound-view array. Every slot number must be
	 * unique.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	public long dirtyFlags;

	static {
		VIEWS_WITH_IDS.put(R.id.tv_title, 1);
		VIEWS_WITH_IDS.put(R.id.btn_range_seven_days, 2);
		VIEWS_WITH_IDS.put(R.id.btn_range_last_month, 3);
		VIEWS_WITH_IDS.put(R.id.btn_range_this_month, 4);
		VIEWS_WITH_IDS.put(R.id.btn_range_today, 5);
		VIEWS_WITH_IDS.put(R.id.btn_range_yesterday, 6);
	}

	/** Clear the dirty flags; this layout binds no expressions. */
	@Override
	public final void executeBindings() {
		// The only flag ever set is 1, from invalidateAll. Clearing it ends the pass, since no
		// expressions are bound.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	/** Whether the layout has changes waiting to be bound. */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	/** Flag the complex layout for rebind. */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The flag is set under the lock before requestRebind, so hasPendingBindings reports
			// true until the pass runs.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	/** The layout observes no fields. */
	@Override
	public final boolean onFieldChange(int index, Object value, int bindingIndex) {
		return false;
	}

	/** The layout declares no variables; every id is accepted and ignored. */
	@Override
	public final boolean setVariable(int variableId, Object value) {
		return true;
	}

	/** Create the binding for the given root view. */
	public ProductListBinding(Object bindingComponent, View root, int localeIndex) {
		super(bindingComponent, root, localeIndex);
	}
}
