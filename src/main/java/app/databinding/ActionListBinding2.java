/*
 * Base binding for a list screen that holds a button, three constraint layouts and a RecyclerView,
 * plus a PageSyncViewModel slot that subclasses fill through setViewModel. showEmpty and
 * showActionList change only the RecyclerView's visibility, so the other views keep whatever state
 * the binding gives them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.merchant.core.view.PXPMaterialButton;

import sync.viewmodel.PageSyncViewModel;

public abstract class ActionListBinding2 extends ViewDataBinding {

    public PageSyncViewModel mViewModel;

    public final PXPMaterialButton justify;

    public final ConstraintLayout empty;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout actionLayout;

    public final RecyclerView recyclerView;

    public ActionListBinding2(DataBindingComponent _bindingComponent, View _root, PXPMaterialButton justify, ConstraintLayout empty, ConstraintLayout contentLayout, ConstraintLayout actionLayout, RecyclerView recyclerView) {
        // The 1 reserves one observable slot in ViewDataBinding, which a subclass can use to watch
        // one value for changes.
        super((Object) _bindingComponent, _root, 1);
        this.justify = justify;
        this.empty = empty;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable PageSyncViewModel viewModel);

    /**
     * Returns mViewModel as last assigned, so it is null until something stores a view model
     * there.
     */
    public PageSyncViewModel getViewModel() {
        return mViewModel;
    }

    /** Hides the empty grid; the reject-reason views (empty, contentLayout) stay as the binding sets them. */
    public void showEmpty() {
        // GONE rather than INVISIBLE, so the list also gives up its layout space.
        recyclerView.setVisibility(View.GONE);
    }

    /** Shows the grid. */
    public void showActionList() {
        // Only the list's visibility changes; calling this after showEmpty undoes exactly what
        // showEmpty did.
        recyclerView.setVisibility(View.VISIBLE);
    }

}
