/*
 * Exposes the business-hours screen's views as public final fields for a concrete subclass. Each
 * day row is an included layout, so it arrives as its own SwitchItemBinding rather than a bare
 * view. The closure switches, the comment input, the two scroll views and the row container are
 * plain views. Every field is set once by the constructor and cannot be swapped later.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.PXPItemSwitch;

/**
 * Layout binding base for fragment_business_hours: rows 1 to 7 are Monday to Sunday, row 8 the
 * national holidays row.
 */
public abstract class BusinessHoursBinding extends ViewDataBinding {

    /**
     * Rows follow WeekDay order, so a day's row number is its ordinal plus one: MONDAY, ordinal 0,
     * is item 1, and SUNDAY, ordinal 6, is item 7.
     */
    public final SwitchItemBinding businessHoursItem1;

    public final SwitchItemBinding businessHoursItem2;

    public final SwitchItemBinding businessHoursItem3;

    public final SwitchItemBinding businessHoursItem4;

    public final SwitchItemBinding businessHoursItem5;

    public final SwitchItemBinding businessHoursItem6;

    public final SwitchItemBinding businessHoursItem7;

    public final AppCompatEditText commentInput;

    public final LinearLayout businessHoursLayout;

    /**
     * The two closure switches are plain PXPItemSwitch views, not included bindings, so they use
     * none of the eight observable slots.
     */
    public final PXPItemSwitch permanentlyClosedSwitch;

    public final PXPItemSwitch temporarilyClosedSwitch;

    public final NestedScrollView commentScrollView;

    public final NestedScrollView scrollContainer;

    /**
     * Item 8 comes last in the constructor, after the scroll views, so the argument order does not
     * follow the row numbers. Callers must match each argument to its name, because all eight rows
     * share one type and a swap would compile.
     */
    public final SwitchItemBinding businessHoursItem8;

    /**
     * Each argument is stored as given, with no null check, in the field of the same name.
     */
    public BusinessHoursBinding(DataBindingComponent bindingComponent, View root,
                                SwitchItemBinding businessHoursItem1, SwitchItemBinding businessHoursItem2,
                                SwitchItemBinding businessHoursItem3, SwitchItemBinding businessHoursItem4,
                                SwitchItemBinding businessHoursItem5, SwitchItemBinding businessHoursItem6,
                                SwitchItemBinding businessHoursItem7,
                                AppCompatEditText commentInput, LinearLayout businessHoursLayout,
                                PXPItemSwitch permanentlyClosedSwitch, PXPItemSwitch temporarilyClosedSwitch,
                                NestedScrollView commentScrollView, NestedScrollView scrollContainer,
                                SwitchItemBinding businessHoursItem8) {
        // Eight included rows are observed, one slot each.
        super((Object) bindingComponent, root, 8);
        this.businessHoursItem1 = businessHoursItem1;
        this.businessHoursItem2 = businessHoursItem2;
        this.businessHoursItem3 = businessHoursItem3;
        this.businessHoursItem4 = businessHoursItem4;
        this.businessHoursItem5 = businessHoursItem5;
        this.businessHoursItem6 = businessHoursItem6;
        this.businessHoursItem7 = businessHoursItem7;
        this.commentInput = commentInput;
        this.businessHoursLayout = businessHoursLayout;
        this.permanentlyClosedSwitch = permanentlyClosedSwitch;
        this.temporarilyClosedSwitch = temporarilyClosedSwitch;
        this.commentScrollView = commentScrollView;
        this.scrollContainer = scrollContainer;
        this.businessHoursItem8 = businessHoursItem8;
    }
}
