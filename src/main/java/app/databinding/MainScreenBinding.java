/*
 * Abstract binding for a refund screen with tabs, a list, a progress spinner, icons and view
 * groups. It exposes one bindable RefundViewModel through the abstract setViewModel. Several
 * getters return fields under different names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obbezo.merchant.core.ui.PXPSpinnerView;

import app.calendar.RefundViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {
    @Bindable
    public RefundViewModel mViewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout secondaryLayout;
    @NonNull
    public final FrameLayout filterFrame;
    @NonNull
    public final FrameLayout listFrame;
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PXPSpinnerView progressView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    public MainScreenBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rootLayout, ConstraintLayout secondaryLayout, FrameLayout filterFrame,
        FrameLayout listFrame, Group emptyGroup, Group contentGroup, AppCompatImageView backIcon,
        AppCompatImageView searchIcon, AppCompatImageView actionIcon, RecyclerView recyclerView,
        PXPSpinnerView progressView, TabLayout tabLayout, AppCompatTextView subtitleText,
        AppCompatTextView titleText) {
        // Reserves six observed-field slots in ViewDataBinding for observables a subclass may
        // register; all fourteen views are then stored in parameter order.
        super((Object) _bindingComponent, _root, 6);
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
        this.filterFrame = filterFrame;
        this.listFrame = listFrame;
        this.emptyGroup = emptyGroup;
        this.contentGroup = contentGroup;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.actionIcon = actionIcon;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable RefundViewModel ViewModel);

    /** The layout's root (binding slot 0). */
    @NonNull
    public ConstraintLayout getClRoot() { return secondaryLayout; }

    /**
     * getClRoot above returns secondaryLayout, not rootLayout; this getter returns filterFrame.
     */
    @NonNull
    public FrameLayout getFlCalendar() { return filterFrame; }

    /**
     * Returns backIcon, and getIvRefresh below returns searchIcon.
     */
    @NonNull
    public AppCompatImageView getIvDelete() { return backIcon; }

    /** Shown while the total amount could not be loaded. */
    @NonNull
    public AppCompatImageView getIvRefresh() { return searchIcon; }

    /**
     * Returns actionIcon. Every getter here hands back a final field fixed at construction, so
     * callers can keep the reference for the binding's lifetime.
     */
    @NonNull
    public AppCompatImageView getIvInfo() { return actionIcon; }
}
