/*
 * Base for the refund amount screen binding. It keeps the refund view model and seven views, and
 * it offers getters that expose some of those views under other names. Subclasses implement
 * setViewModel and the dirty-flag handling. The super call reserves one observable field slot,
 * which the subclass uses for the summary LiveData at local id 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calendar.RefundViewModel;

import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;
import com.obbezo.merchant.order.utilities.AutoNextLineLinearLayout;

public abstract class AmountInputBindingBase extends ViewDataBinding {
  /**
   * Written by setViewModel and read at the start of each binding pass. Null is allowed and leads
   * the pass to clear the bound labels.
   */
  public RefundViewModel viewModel;
  @NonNull
  public final PXPMaterialButton button;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final AppCompatEditText editText3;
  @NonNull
  public final StrokeEditTextLayout editText;
  @NonNull
  public final AutoNextLineLinearLayout groupLabels;
  @NonNull
  public final AppCompatTextView label1;
  @NonNull
  public final AppCompatTextView label2;
  public AmountInputBindingBase(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root, @NonNull PXPMaterialButton button,
      @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText editText3,
      @NonNull StrokeEditTextLayout editText,
      @NonNull AutoNextLineLinearLayout groupLabels,
      @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2) {
    super((Object) _bindingComponent, _root, 1);
    this.button = button;
    this.container = container;
    this.editText3 = editText3;
    this.editText = editText;
    this.groupLabels = groupLabels;
    this.label1 = label1;
    this.label2 = label2;
  }
  public abstract void setViewModel(@Nullable RefundViewModel viewModel);

  /**
   * These getters return the same objects as the public fields: getClRoot gives container,
   * getAmountLayout gives editText, getAmountInput gives editText3, getLlRefundTags gives
   * groupLabels and getBtnNavigateAction gives button.
   */
  @NonNull
  public ConstraintLayout getClRoot() { return container; }

  @NonNull
  public StrokeEditTextLayout getAmountLayout() { return editText; }

  @NonNull
  public AppCompatEditText getAmountInput() { return editText3; }

  @NonNull
  public AutoNextLineLinearLayout getLlRefundTags() { return groupLabels; }

  @NonNull
  public PXPMaterialButton getBtnNavigateAction() { return button; }
}
