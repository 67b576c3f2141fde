/*
 * Abstract binding for a panel with a list and four text lines, holding a calendar view model
 * whose binding is left to the abstract setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarViewModel;

public abstract class ListPanelBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView list;
    public final AppCompatTextView headerView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView statusView;

    /**
     * Field for the model; this class never reads it itself.
     */
    public CalendarViewModel item;

    public ListPanelBinding(DataBindingComponent component, View root,
                            ConstraintLayout rootLayout, RecyclerView list,
                            AppCompatTextView headerView, AppCompatTextView valueView,
                            AppCompatTextView footerView, AppCompatTextView statusView) {
        // The third argument is the count of observable local fields, so one slot is reserved for
        // tracking an observable field.
        super((Object) component, root, 1);
        this.rootLayout = rootLayout;
        this.list = list;
        this.headerView = headerView;
        this.valueView = valueView;
        this.footerView = footerView;
        this.statusView = statusView;
    }

    public abstract void setItem(CalendarViewModel calendarViewModel);

    /**
     * Alias accessor returning the same RecyclerView as the list field.
     */
    public RecyclerView getRvContent() { return list; }

}
