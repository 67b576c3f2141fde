/*
 * Holds the account form's views as public final fields for a concrete subclass. The constructor
 * stores each view exactly once, so the fields never change afterwards; code holding the binding
 * reads them to fill the spinners, set text or attach listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.PXPSpinnerView;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;

/**
 * Views of the account form (fragment_account): name and e-mail fields, role and store spinners,
 * the chosen-stores area and the submit button.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
    /**
     * NonNull is only an annotation and nothing checks it at runtime; the constructor stores
     * whatever view it is given.
     */
    @NonNull
    public final PXPMaterialButton btnNavigateAction;
    @NonNull
    public final ConstraintLayout clStoreList;
    @NonNull
    public final ConstraintLayout edtStories;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final StrokeEditTextLayout nameLayout;
    @NonNull
    public final StrokeEditTextLayout emailLayout;
    @NonNull
    public final PXPSpinnerView roleSpinner;
    @NonNull
    public final PXPSpinnerView storeSpinner;

    public AccountFragmentBinding(DataBindingComponent bindingComponent, View root,
            PXPMaterialButton btnNavigateAction, ConstraintLayout clStoreList, ConstraintLayout edtStories,
            AppCompatTextView titleText, StrokeEditTextLayout nameLayout, StrokeEditTextLayout emailLayout,
            PXPSpinnerView roleSpinner, PXPSpinnerView storeSpinner) {
        // Zero asks the superclass for no observable slots, since this layout watches no
        // observable field; any change to these views has to be made directly through the fields.
        super((Object) bindingComponent, root, 0);
        this.btnNavigateAction = btnNavigateAction;
        this.clStoreList = clStoreList;
        this.edtStories = edtStories;
        this.titleText = titleText;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.roleSpinner = roleSpinner;
        this.storeSpinner = storeSpinner;
    }
}
