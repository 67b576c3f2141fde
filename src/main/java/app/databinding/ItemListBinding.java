/*
 * Abstract binding for a list screen with a recycler view, two spinners and an empty-state text,
 * plus one bindable CalendarViewModel set through the abstract setItem. The constructor reserves
 * one observed-field slot, and the getters return existing fields under other names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.merchant.core.ui.PXPSpinnerView;

import app.calendar.CalendarViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
    @Bindable
    public CalendarViewModel mItem;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final PXPSpinnerView topSpinner;
    @NonNull
    public final PXPSpinnerView bottomSpinner;
    @NonNull
    public final AppCompatTextView emptyText;

    public ItemListBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rootLayout, RecyclerView itemList, PXPSpinnerView topSpinner,
        PXPSpinnerView bottomSpinner, AppCompatTextView emptyText) {
        super((Object) _bindingComponent, _root, 1);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.topSpinner = topSpinner;
        this.bottomSpinner = bottomSpinner;
        this.emptyText = emptyText;
    }

    public abstract void setItem(@Nullable CalendarViewModel Item);

    /**
     * getRvContent returns itemList, getTimeFilter returns topSpinner, and getTypeFilter returns
     * bottomSpinner. Each hands back the instance stored at construction.
     */
    @NonNull
    public RecyclerView getRvContent() { return itemList; }

    @NonNull
    public PXPSpinnerView getTimeFilter() { return topSpinner; }

    @NonNull
    public PXPSpinnerView getTypeFilter() { return bottomSpinner; }
}
