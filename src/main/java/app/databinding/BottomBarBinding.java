package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obbezo.merchant.R;

/**
 * A bound model for pages that provide bottom navigation options.
 */
public final class BottomBarBinding extends MainBindingBase {
	/**
	 * Maps each view id to its slot in the bound-view array. Every slot number must be unique and
	 * lie within that array.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
	public long dirtyFlags;

	static {
		VIEWS_WITH_IDS.put(R.id.bottom_app_bar, 1);
		VIEWS_WITH_IDS.put(R.id.bottom_navigation_view, 2);
		VIEWS_WITH_IDS.put(R.id.fab_scan, 3);
	}

	/** Clear the dirty flags; this layout binds no expressions. */
	@Override
	public final void executeBindings() {
		synchronized (this) {
			// 1 is the only flag this class ever sets, so clearing it is the whole binding pass.
			// hasPendingBindings then reports false until invalidateAll runs again.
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
			// The flag is set before requestRebind, so the scheduled pass finds it.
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
	public BottomBarBinding(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNavigationView,
							BottomAppBar bottomAppBar, CoordinatorLayout layoutRoot, FloatingActionButton fabScan) {
		super(bindingComponent, root, bottomNavigationView, bottomAppBar, layoutRoot, fabScan);
	}
}
