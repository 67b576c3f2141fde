/*
 * Holds the store-info form's views and its ReportViewModel for a concrete subclass. The
 * constructor stores the fourteen views once as final fields. The model field starts out null:
 * getViewModel reads it back, and setViewModel is left abstract for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ReportViewModel;

import com.obbezo.merchant.core.ui.PXPSpinnerView;
import com.obbezo.merchant.core.ui.StrokeEditText;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;

/**
 * Layout binding base for fragment_store_info, bound to the store view model's filterState.
 */
public abstract class StoreInfoBinding extends ViewDataBinding {

    public final ConstraintLayout formLayout;

    public final StrokeEditTextLayout storeNameLayout;

    public final StrokeEditText storeNameView;

    public final StrokeEditText emailView;

    public final LinearLayout phoneLayout;

    public final RecyclerView imageView;

    public final PXPSpinnerView categoryView;

    public final NestedScrollView rootView;

    public final AppCompatTextView areaCodeView;

    public final AppCompatTextView phoneView;

    public final AppCompatTextView addressView;

    public final AppCompatTextView areaView;

    public final AppCompatTextView cityView;

    public final AppCompatTextView zipCodeView;

    /**
     * The constructor never assigns this field, so it stays null until a subclass stores a model.
     */
    public ReportViewModel mViewModel;

    /**
     * The fourteen views arrive in the same order as the field declarations, and each is stored as
     * given with no null check.
     */
    public StoreInfoBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout formLayout, StrokeEditTextLayout storeNameLayout, StrokeEditText storeNameView, StrokeEditText emailView, LinearLayout phoneLayout, RecyclerView imageView, PXPSpinnerView categoryView, NestedScrollView rootView, AppCompatTextView areaCodeView, AppCompatTextView phoneView, AppCompatTextView addressView, AppCompatTextView areaView, AppCompatTextView cityView, AppCompatTextView zipCodeView) {
        // One observable slot: the view model's filterState.
        super((Object) bindingComponent, root, 1);
        this.formLayout = formLayout;
        this.storeNameLayout = storeNameLayout;
        this.storeNameView = storeNameView;
        this.emailView = emailView;
        this.phoneLayout = phoneLayout;
        this.imageView = imageView;
        this.categoryView = categoryView;
        this.rootView = rootView;
        this.areaCodeView = areaCodeView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.areaView = areaView;
        this.cityView = cityView;
        this.zipCodeView = zipCodeView;
    }

    /**
     * Returns the model last stored by a subclass, or null if none has been stored yet.
     */
    public ReportViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored and bound to the views.
     */
    public abstract void setViewModel(ReportViewModel viewModel);
}
