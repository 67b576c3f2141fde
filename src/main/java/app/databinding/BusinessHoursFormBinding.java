/*
 * Binds a business-hours form made of eight included day rows plus switches, scroll views and a
 * note field, with no layout variables. A 64-bit dirty mask holds one bit per row, 1 through 128,
 * set by onFieldChange for indices 0 to 7. It also holds a label bit 0x100, which only
 * invalidateAll sets. executeBindings reads and clears the mask, writes each row's spacing and day
 * label when 0x100 is set, then runs every row's own bindings. hasPendingBindings, invalidateAll
 * and setLifecycleOwner pass through to all eight rows so the included layouts stay in step with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obbezo.merchant.core.ui.PXPItemSwitch;
import com.obbezo.merchant.R;

/**
 * A bound model of the form that records when the business is open.
 */
public final class BusinessHoursFormBinding extends BusinessHoursBinding {
	/**
	 * Sized for the 14 bound views of the layout, numbered 0 to 13 in the tables below.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(14);
	public static final SparseIntArray VIEWS_WITH_IDS;
	public long dirtyFlags;

	static {
		// The eight day rows are included inside the view at index 1 and take indices 2 to 9, each
		// from the same row layout.
		INCLUDED_LAYOUTS.setIncludes(1, new String[]{"layout_item_business_hours", "layout_item_business_hours",
				"layout_item_business_hours", "layout_item_business_hours", "layout_item_business_hours",
				"layout_item_business_hours", "layout_item_business_hours", "layout_item_business_hours"},
				new int[]{2, 3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.layout_item_business_hours, R.layout.layout_item_business_hours, R.layout.layout_item_business_hours,
						R.layout.layout_item_business_hours, R.layout.layout_item_business_hours, R.layout.layout_item_business_hours, R.layout.layout_item_business_hours, R.layout.layout_item_business_hours});
		// Views with ids but no bindings take the remaining indices 10 to 13.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.switch_open_all_day, 10);
		VIEWS_WITH_IDS.put(R.id.switch_temporary_leave, 11);
		VIEWS_WITH_IDS.put(R.id.sv_periods, 12);
		VIEWS_WITH_IDS.put(R.id.et_note, 13);
	}

	/** Bind the static values and then the included rows. */
	@Override
	public final void executeBindings() {
		// The mask is copied and cleared under the lock, so a change flagged while this pass runs
		// sets a new bit and is bound on the next pass rather than lost.
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		// Static sizes and labels of the business hours rows
		if ((flags & 0x100L) != 0L) {
			// Reached only after invalidateAll, since 256 is 0x100; a row change alone, such as
			// index 2 setting bit 4, leaves the labels untouched. The second item takes spacing_xs
			// and the others spacing_m.
			businessHoursItem1.setAmount(getRoot().getResources().getDimension(R.dimen.spacing_m));
			businessHoursItem1.setLabel(getRoot().getResources().getString(R.string.business_hours_monday));
			businessHoursItem2.setAmount(getRoot().getResources().getDimension(R.dimen.spacing_xs));
			businessHoursItem2.setLabel(getRoot().getResources().getString(R.string.business_hours_tuesday));
			businessHoursItem3.setAmount(getRoot().getResources().getDimension(R.dimen.spacing_m));
			businessHoursItem3.setLabel(getRoot().getResources().getString(R.string.business_hours_wednesday));
			businessHoursItem4.setAmount(getRoot().getResources().getDimension(R.dimen.spacing_m));
			businessHoursItem4.setLabel(getRoot().getResources().getString(R.string.business_hours_thursday));
			businessHoursItem5.setAmount(getRoot().getResources().getDimension(R.dimen.spacing_m));
			businessHoursItem5.setLabel(getRoot().getResources().getString(R.string.business_hours_friday));
			businessHoursItem6.setAmount(getRoot().getResources().getDimension(R.dimen.spacing_m));
			businessHoursItem6.setLabel(getRoot().getResources().getString(R.string.business_hours_saturday));
			businessHoursItem7.setAmount(getRoot().getResources().getDimension(R.dimen.spacing_m));
			businessHoursItem7.setLabel(getRoot().getResources().getString(R.string.business_hours_sunday));
			businessHoursItem8.setAmount(getRoot().getResources().getDimension(R.dimen.spacing_m));
			businessHoursItem8.setLabel(getRoot().getResources().getString(R.string.business_hours_holiday));
		}
		// Rows are bound after their amounts and labels are assigned so each row's pass picks up
		// the values just set.
		executeBindingsOn(businessHoursItem2);
		executeBindingsOn(businessHoursItem6);
		executeBindingsOn(businessHoursItem7);
		executeBindingsOn(businessHoursItem5);
		executeBindingsOn(businessHoursItem1);
		executeBindingsOn(businessHoursItem3);
		executeBindingsOn(businessHoursItem4);
		executeBindingsOn(businessHoursItem8);
	}

	/** Whether the layout or an included row has changes waiting to be bound. */
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Any row with pending work makes the whole form pending, checked only after this
		// binding's own mask is found clear.
		if (businessHoursItem2.hasPendingBindings()) {
			return true;
		}
		if (businessHoursItem6.hasPendingBindings()) {
			return true;
		}
		if (businessHoursItem7.hasPendingBindings()) {
			return true;
		}
		if (businessHoursItem5.hasPendingBindings()) {
			return true;
		}
		if (businessHoursItem1.hasPendingBindings()) {
			return true;
		}
		if (businessHoursItem3.hasPendingBindings()) {
			return true;
		}
		if (businessHoursItem4.hasPendingBindings()) {
			return true;
		}
		if (businessHoursItem8.hasPendingBindings()) {
			return true;
		}
		// False only when the mask is zero and all eight rows report nothing pending.
		return false;
	}

	/** Flag the complex layout for rebind. */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigned rather than OR-ed, so only the label bit is set; the rows are invalidated
			// on their own just below.
			dirtyFlags = 256L;
		}
		businessHoursItem2.invalidateAll();
		businessHoursItem6.invalidateAll();
		businessHoursItem7.invalidateAll();
		businessHoursItem5.invalidateAll();
		businessHoursItem1.invalidateAll();
		businessHoursItem3.invalidateAll();
		businessHoursItem4.invalidateAll();
		businessHoursItem8.invalidateAll();
		// Requested after the mask and rows are flagged so the scheduled pass sees every change.
		requestRebind();
	}

	/** Mark the layout dirty when an included row changes. */
	@Override
	public final boolean onFieldChange(int index, Object value, int bindingIndex) {
		// Index i maps to bit 1 << i, so index 0 sets 1 and index 7 sets 128; only bindingIndex 0
		// counts as a change, and any other index or bindingIndex returns false.
		switch (index) {
			case 0: {
				SwitchItemBinding value0 = (SwitchItemBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 1;
					}
					return true;
				}
				return false;
			}
			case 1: {
				SwitchItemBinding value1 = (SwitchItemBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 2;
					}
					return true;
				}
				return false;
			}
			case 2: {
				SwitchItemBinding value2 = (SwitchItemBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 4;
					}
					return true;
				}
				return false;
			}
			case 3: {
				SwitchItemBinding value3 = (SwitchItemBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 8;
					}
					return true;
				}
				return false;
			}
			case 4: {
				SwitchItemBinding value4 = (SwitchItemBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 16;
					}
					return true;
				}
				return false;
			}
			case 5: {
				SwitchItemBinding value5 = (SwitchItemBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 32;
					}
					return true;
				}
				return false;
			}
			case 6: {
				SwitchItemBinding value6 = (SwitchItemBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 64;
					}
					return true;
				}
				return false;
			}
			case 7: {
				SwitchItemBinding value7 = (SwitchItemBinding) value;
				if (bindingIndex == 0) {
					synchronized (this) {
						dirtyFlags |= 128;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}

	/** Set the lifecycle for the layout and all included rows. */
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The base owner is set first, then the same owner goes to every row so their observers
		// follow one lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		businessHoursItem2.setLifecycleOwner(lifecycleOwner);
		businessHoursItem6.setLifecycleOwner(lifecycleOwner);
		businessHoursItem7.setLifecycleOwner(lifecycleOwner);
		businessHoursItem5.setLifecycleOwner(lifecycleOwner);
		businessHoursItem1.setLifecycleOwner(lifecycleOwner);
		businessHoursItem3.setLifecycleOwner(lifecycleOwner);
		businessHoursItem4.setLifecycleOwner(lifecycleOwner);
		businessHoursItem8.setLifecycleOwner(lifecycleOwner);
	}

	/** The layout declares no variables; every id is accepted and ignored. */
	@Override
	public final boolean setVariable(int variableId, Object value) {
		return true;
	}

	/** Create the binding for the given root view. */
	public BusinessHoursFormBinding(DataBindingComponent bindingComponent, View root,
									SwitchItemBinding businessHoursItem1, SwitchItemBinding businessHoursItem2,
									SwitchItemBinding businessHoursItem3, SwitchItemBinding businessHoursItem4,
									SwitchItemBinding businessHoursItem5, SwitchItemBinding businessHoursItem6,
									SwitchItemBinding businessHoursItem7,
									AppCompatEditText commentInput, LinearLayout businessHoursLayout,
									PXPItemSwitch permanentlyClosedSwitch, PXPItemSwitch temporarilyClosedSwitch,
									NestedScrollView commentScrollView, NestedScrollView scrollContainer,
									SwitchItemBinding businessHoursItem8) {
		// Passes the views straight to the base, which holds the row bindings used throughout this
		// class.
		super(bindingComponent, root, businessHoursItem1, businessHoursItem2, businessHoursItem3,
				businessHoursItem4, businessHoursItem5, businessHoursItem6, businessHoursItem7, commentInput,
				businessHoursLayout, permanentlyClosedSwitch, temporarilyClosedSwitch, commentScrollView,
				scrollContainer, businessHoursItem8);
	}
}
