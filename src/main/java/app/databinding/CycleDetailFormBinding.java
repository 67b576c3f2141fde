/*
 * Data binding for a form that shows either an account-contact page or a
 * capture-appropriation-cycle page, chosen by selectedCurrency. Setters and observable callbacks
 * set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and recomputes only the values whose bits are set. It then pushes the values into the
 * views and three included rows before running the rows' own bindings. Observables read during a
 * pass are registered again, so later changes arrive through onFieldChange.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.businesshours.ContactType;
import app.capture.CaptureAppropriationCycleInfo;
import editemail.EditEmailPageType;
import app.contact.ContactViewModel;
import app.account.AccountContactInfoBean;

import com.obbezo.merchant.core.ui.PXPSpinnerView;
import com.obbezo.merchant.core.ui.StrokeEditText;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;

import editemail.CaptureAppropriationCycleViewModel;
import com.obbezo.merchant.R;

public final class CycleDetailFormBinding extends PaymentFormBaseBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 23 is the size of the bindings array. The view in slot 4 contains three included rows in
    // slots 13, 14 and 15, all inflated from the same item layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(4, 
        new String[] {"item_capture_appropriation_cycle_detail", "item_capture_appropriation_cycle_detail", "item_capture_appropriation_cycle_detail"},
        new int[] {13, 14, 15},
        new int[] {R.layout.item_capture_appropriation_cycle_detail,
            R.layout.item_capture_appropriation_cycle_detail,
            R.layout.item_capture_appropriation_cycle_detail});
    // Views with ids but no expressions, mapped to slots 16 to 22 so the constructor can pick them
    // out of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_content, 16);
    sViewsWithIds.put(R.id.ll_cycle, 17);
    sViewsWithIds.put(R.id.sp_phone_type, 18);
    sViewsWithIds.put(R.id.ll_first_section, 19);
    sViewsWithIds.put(R.id.tv_image_title, 20);
    sViewsWithIds.put(R.id.ll_cycle_detail, 21);
    sViewsWithIds.put(R.id.btn_confirm, 22);
  }

  // views
  public final AppCompatTextView labelView;
  public final AppCompatTextView valueView;
  public final AppCompatTextView statusView;
  /**
   * Bits 0x1, 0x2 and 0x20 are for the three watched included rows, 0x4 for selectedOption's cycle
   * info, 0x8 for paymentMethod's type and 0x10 for its result LiveData. Bits 0x40 to 0x800 are
   * for paymentMethod, selectedOption, label, hint, context and selectedCurrency in that order,
   * and 0x1000 forces a full pass. The starting -1 is replaced with 0x1000 by the constructor's
   * invalidateAll.
   */
  public long dirtyFlags = -1L;

  @Override
  public final void setPaymentMethod(ContactViewModel paymentMethod) {
    this.paymentMethod = paymentMethod;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void setSelectedOption(CaptureAppropriationCycleViewModel selectedOption) {
    this.selectedOption = selectedOption;
    synchronized (this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final void setContext(Context context) {
    this.context = context;
    synchronized (this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration (2, 3 and
    // 4 below) or to a watched included row. Returning true makes the base class schedule a
    // rebind. Each cast relies on every slot always holding the same observable type.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTimeRow((LabeledTextBinding) object, fieldId);
      case 1 :
        return onChangeIncludeCycleRow((LabeledTextBinding) object, fieldId);
      case 2 :
        return onChangeSelectedOptionCycleInfo((ObservableField<CaptureAppropriationCycleInfo>) object, fieldId);
      case 3 :
        return onChangePaymentMethodType((ObservableField<ContactType>) object, fieldId);
      case 4 :
        return onChangePaymentMethodResult((LiveData<AccountContactInfoBean>) object, fieldId);
      case 5 :
        return onChangeIncludeCurrencyRow((LabeledTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTimeRow(LabeledTextBinding includeTimeRow, int fieldId) {
    // Only fieldId 0, a change to the whole object, marks the binding dirty; other field ids are
    // ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeCycleRow(LabeledTextBinding includeCycleRow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x4, inside the 0x1484 mask, so a new value in the cycle-info field refreshes the row
   * texts.
   */
  private boolean onChangeSelectedOptionCycleInfo(ObservableField<CaptureAppropriationCycleInfo> selectedOptionCycleInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x8 reruns the type branch and so both visibility choices.
   */
  private boolean onChangePaymentMethodType(ObservableField<ContactType> PaymentMethodType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x10 reruns the result branch, which calls LiveData.getValue() again.
   */
  private boolean onChangePaymentMethodResult(LiveData<AccountContactInfoBean> PaymentMethodResult, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeCurrencyRow(LabeledTextBinding includeCurrencyRow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter running during this pass sets bits
    // for the next pass instead of being lost. The fields are copied to locals so the pass works
    // on one snapshot.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ContactViewModel paymentMethod = this.paymentMethod;
    CaptureAppropriationCycleViewModel selectedOption = this.selectedOption;
    java.lang.String hint = this.hint;
    java.lang.String label = this.label;
    Context context = this.context;
    EditEmailPageType selectedCurrency = this.selectedCurrency;
    java.lang.String paymentMethodResultGetPhonePart0 = null;
    ObservableField<ContactType> paymentMethodType = null;
    java.lang.String paymentMethodResultGetPhonePart = null;
    java.lang.String paymentMethodResultGetPhonePart1 = null;
    int paymentMethodTypeIsCellphoneViewGONEViewVISIBLE = 0;
    ObservableField<CaptureAppropriationCycleInfo> selectedOptionCycleInfo = null;
    CaptureAppropriationCycleInfo selectedOptionCycleInfoGet = null;
    java.lang.String selectedOptionCycleInfoGetPayCycleTextContext1 = null;
    java.lang.String paymentMethodResultGetContactName = null;
    ContactType paymentMethodTypeGet = null;
    LiveData<AccountContactInfoBean> paymentMethodResult = null;
    java.lang.String selectedOptionCycleInfoGetCaptureStatusTextContext2 = null;
    java.lang.String selectedOptionCycleInfoGetCaptureCycleSummaryContext4 = null;
    int paymentMethodTypeIsCellphoneViewVISIBLEViewGONE = 0;
    java.lang.String selectedOptionCycleInfoGetCaptureCycleTextContext3 = null;
    boolean paymentMethodTypeIsCellphone = false;
    AccountContactInfoBean paymentMethodResultGetValue = null;
    boolean selectedCurrencyEqualsCaptureAppropriationCycle = false;
    boolean selectedCurrencyEqualsAccountContact = false;
    int selectedCurrencyEqualsAccountContactVisibility = 0;
    int selectedCurrencyEqualsCaptureAppropriationCycleVisibility = 0;

    // Outer guard for both paymentMethod paths: 0x1058 is 0x1000, 0x40, 0x10 and 0x8 combined.
    if ((dirtyFlags & 0x1058L) != 0) {


        if ((dirtyFlags & 0x1048L) != 0) {
                if (paymentMethod != null) {
                    // read paymentMethod.type
                    paymentMethodType = paymentMethod.type;
                }
                // Registering even a null field drops any earlier observer in slot 3, so a
                // replaced paymentMethod no longer feeds onFieldChange.
                updateRegistration(3, paymentMethodType);


                if (paymentMethodType != null) {
                    // read paymentMethod.type.get()
                    paymentMethodTypeGet = paymentMethodType.get();
                }


                // read paymentMethod.type.get() == ContactType.CELLPHONE
                paymentMethodTypeIsCellphone = paymentMethodTypeGet == ContactType.CELLPHONE;
            if((dirtyFlags & 0x1048L) != 0) {
                if(paymentMethodTypeIsCellphone) {
                        dirtyFlags |= 0x1400000L;
                }
                else {
                        dirtyFlags |= 0xA00000L;
                }
            }


                // read paymentMethod.type.get() == ContactType.CELLPHONE ? View.VISIBLE : View.GONE
                paymentMethodTypeIsCellphoneViewGONEViewVISIBLE = ((paymentMethodTypeIsCellphone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read paymentMethod.type.get() == ContactType.CELLPHONE ? View.GONE : View.VISIBLE
                paymentMethodTypeIsCellphoneViewVISIBLEViewGONE = ((paymentMethodTypeIsCellphone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x1050L) != 0) {

                if (paymentMethod != null) {
                    // read paymentMethod.result
                    paymentMethodResult = paymentMethod.result;
                }
                // LiveData is observed only while a lifecycle owner is set. setLifecycleOwner
                // below gives the included rows the same owner.
                updateLiveDataRegistration(4, paymentMethodResult);


                if (paymentMethodResult != null) {
                    // read paymentMethod.result.getValue()
                    paymentMethodResultGetValue = paymentMethodResult.getValue();
                }


                // With no paymentMethod, no LiveData or no value yet, all four strings stay null
                // and reach the views as null.
                if (paymentMethodResultGetValue != null) {
                    // read paymentMethod.result.getValue().getPhonePart(0)
                    paymentMethodResultGetPhonePart0 = paymentMethodResultGetValue.getPhonePart(0);
                    // read paymentMethod.result.getValue().getPhonePart(1)
                    paymentMethodResultGetPhonePart = paymentMethodResultGetValue.getPhonePart(1);
                    // read paymentMethod.result.getValue().getPhonePart(-1)
                    paymentMethodResultGetPhonePart1 = paymentMethodResultGetValue.getPhonePart(-1);
                    // read paymentMethod.result.getValue().getContactName()
                    paymentMethodResultGetContactName = paymentMethodResultGetValue.getContactName();
                }
        }
    }
    // 0x1484 covers the full-pass bit, context, selectedOption and its observed cycle info.
    if ((dirtyFlags & 0x1484L) != 0) {

            if (selectedOption != null) {
                // read selectedOption.cycleInfo
                selectedOptionCycleInfo = selectedOption.getCycleInfo();
            }
            // Slot 2 watches the cycle-info field. Registering null drops the observer of a
            // previously selected option.
            updateRegistration(2, selectedOptionCycleInfo);


            if (selectedOptionCycleInfo != null) {
                // read selectedOption.cycleInfo.get()
                selectedOptionCycleInfoGet = selectedOptionCycleInfo.get();
            }


            // A null option, cycle-info field or value leaves all four texts null.
            if (selectedOptionCycleInfoGet != null) {
                // read selectedOption.cycleInfo.get().getPayCycleText(context)
                selectedOptionCycleInfoGetPayCycleTextContext1 = selectedOptionCycleInfoGet.getPayCycleText(context);
                // read selectedOption.cycleInfo.get().getCaptureStatusText(context)
                selectedOptionCycleInfoGetCaptureStatusTextContext2 = selectedOptionCycleInfoGet.getCaptureStatusText(context);
                // read selectedOption.cycleInfo.get().getCaptureCycleSummary(context)
                selectedOptionCycleInfoGetCaptureCycleSummaryContext4 = selectedOptionCycleInfoGet.getCaptureCycleSummary(context);
                // read selectedOption.cycleInfo.get().getCaptureCycleText(context)
                selectedOptionCycleInfoGetCaptureCycleTextContext3 = selectedOptionCycleInfoGet.getCaptureCycleText(context);
            }
    }
    // selectedCurrency is compared by reference against two enum constants, and null matches
    // neither.
    if ((dirtyFlags & 0x1800L) != 0) {

            // read selectedCurrency == EditEmailPageType.ACCOUNT_CONTACT
            selectedCurrencyEqualsAccountContact = (selectedCurrency) == (EditEmailPageType.ACCOUNT_CONTACT);
        if((dirtyFlags & 0x1800L) != 0) {
            if(selectedCurrencyEqualsAccountContact) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
            // read selectedCurrency == EditEmailPageType.CAPTURE_APPROPRIATION_CYCLE
            selectedCurrencyEqualsCaptureAppropriationCycle = (selectedCurrency) == (EditEmailPageType.CAPTURE_APPROPRIATION_CYCLE);
        if((dirtyFlags & 0x1800L) != 0) {
            if(selectedCurrencyEqualsCaptureAppropriationCycle) {
                    dirtyFlags |= 0x114000L;
            }
            else {
                    dirtyFlags |= 0x8A000L;
            }
        }
            // CAPTURE_APPROPRIATION_CYCLE gives optionsLayout GONE and timeLayout VISIBLE, and
            // ACCOUNT_CONTACT gives the reverse. Null leaves both GONE.
            selectedCurrencyEqualsAccountContactVisibility = ((selectedCurrencyEqualsAccountContact) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            selectedCurrencyEqualsCaptureAppropriationCycleVisibility = ((selectedCurrencyEqualsCaptureAppropriationCycle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // These texts are set only on a full pass, the first one scheduled by the constructor or any
    // later invalidateAll. The first and second rows are shown and the third is hidden.
    if ((dirtyFlags & 0x1000L) != 0) {

      this.firstRow.setLabel(getRoot().getResources().getString(R.string.cycle_email_label));
      this.firstRow.setVisible(true);
      this.firstRow.setHint(getRoot().getResources().getString(R.string.cycle_email_hint));
      this.secondRow.setVisible(true);
      this.secondRow.setHint(getRoot().getResources().getString(R.string.cycle_second_email_hint));
      this.thirdRow.setVisible(false);
      this.thirdRow.setHint(getRoot().getResources().getString(R.string.cycle_third_email_hint));
    }
        // The pay-cycle text becomes the first row's subtitle. The summary and cycle text become
        // the second row's label and subtitle, and the status text becomes the third row's
        // subtitle.
        if ((dirtyFlags & 0x1484L) != 0) {

            this.firstRow.setSubtitle(selectedOptionCycleInfoGetPayCycleTextContext1);
            this.secondRow.setLabel(selectedOptionCycleInfoGetCaptureCycleSummaryContext4);
            this.secondRow.setSubtitle(selectedOptionCycleInfoGetCaptureCycleTextContext3);
            this.thirdRow.setSubtitle(selectedOptionCycleInfoGetCaptureStatusTextContext2);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            // Type CELLPHONE hides amountLayout and shows typeLayout. Any other type, or a null
            // paymentMethod, shows amountLayout and hides typeLayout.
            this.amountLayout.setVisibility(paymentMethodTypeIsCellphoneViewGONEViewVISIBLE);
            this.typeLayout.setVisibility(paymentMethodTypeIsCellphoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1050L) != 0) {

            // Phone part -1 goes to amountLayout, part 1 to amountInput and part 0 to noteInput;
            // the contact name goes to noteLayout.
            this.amountLayout.setText(paymentMethodResultGetPhonePart1);
            this.noteLayout.setText(paymentMethodResultGetContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, paymentMethodResultGetPhonePart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteInput, paymentMethodResultGetPhonePart0);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.optionsLayout.setVisibility(selectedCurrencyEqualsAccountContactVisibility);
            this.timeLayout.setVisibility(selectedCurrencyEqualsCaptureAppropriationCycleVisibility);
            // The heading names the screen shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, errorText.getResources().getString(selectedCurrencyEqualsCaptureAppropriationCycle ? com.obbezo.merchant.R.string.setting_menu_capture_cycle : com.obbezo.merchant.R.string.setting_menu_account_contact));
            // As with the heading, any value other than CAPTURE_APPROPRIATION_CYCLE, null
            // included, takes the account-contact string here and in the helper text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, ((selectedCurrencyEqualsCaptureAppropriationCycle) ? (valueView.getResources().getString(R.string.cycle_value_capture_cycle)) : (valueView.getResources().getString(R.string.cycle_value_account_contact))));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperText, ((selectedCurrencyEqualsCaptureAppropriationCycle) ? (helperText.getResources().getString(R.string.cycle_helper_capture_cycle)) : (helperText.getResources().getString(R.string.cycle_helper_account_contact))));
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, hint);
        }
        // The rows run their pending bindings only after this pass has set their values, so they
        // show the new values within this same pass.
        executeBindingsOn(thirdRow);
        executeBindingsOn(secondRow);
        executeBindingsOn(firstRow);
  }

  @Override
  public final void setHint(java.lang.String hint) {
    this.hint = hint;
    synchronized (this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public final void setLabel(java.lang.String label) {
    this.label = label;
    synchronized (this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public final void setSelectedCurrency(EditEmailPageType selectedCurrency) {
    this.selectedCurrency = selectedCurrency;
    synchronized (this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending work in any of the three included rows also counts, even when this binding's own
    // flags are clear.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (thirdRow.hasPendingBindings()) {
      return true;
    }
    if (secondRow.hasPendingBindings()) {
      return true;
    }
    if (firstRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Replaces rather than adds to the flags. 0x1000 is in every mask, so the next pass
        // recomputes every value, and the rows are invalidated as well.
        dirtyFlags = 0x1000L;
    }
    thirdRow.invalidateAll();
    secondRow.invalidateAll();
    firstRow.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The rows get the same owner, so any LiveData they observe follows the same lifecycle as the
    // result LiveData watched here.
    super.setLifecycleOwner(lifecycleOwner);
    thirdRow.setLifecycleOwner(lifecycleOwner);
    secondRow.setLifecycleOwner(lifecycleOwner);
    firstRow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids match the notifyPropertyChanged calls in the setters. An unknown id returns false and
    // changes nothing.
    boolean variableSet = true;
    if (2 == variableId) {
      setPaymentMethod((ContactViewModel) variable);
    } else if (7 == variableId) {
      setSelectedOption((CaptureAppropriationCycleViewModel) variable);
    } else if (43 == variableId) {
      setLabel((java.lang.String) variable);
    } else if (42 == variableId) {
      setHint((java.lang.String) variable);
    } else if (10 == variableId) {
      setContext((Context) variable);
    } else if (48 == variableId) {
      setSelectedCurrency((EditEmailPageType) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public CycleDetailFormBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree once and fills a 23-slot array from the layout tags, the
    // include table and the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private CycleDetailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot set in sIncludes, sViewsWithIds or the layout tags. For
    // example, the rows come from 15, 14 and 13 and the root ConstraintLayout from 0.
    super(bindingComponent, root,
        (LabeledTextBinding) bindings[15],
        (PXPMaterialButton) bindings[22],
        (LabeledTextBinding) bindings[14],
        (LabeledTextBinding) bindings[13],
        (ConstraintLayout) bindings[0],
        (StrokeEditTextLayout) bindings[10],
        (StrokeEditTextLayout) bindings[6],
        (StrokeEditText) bindings[9],
        (StrokeEditText) bindings[8],
        (LinearLayout) bindings[5],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[21],
        (LinearLayout) bindings[17],
        (LinearLayout) bindings[7],
        (PXPSpinnerView) bindings[18],
        (AppCompatTextView) bindings[20],
        (AppCompatTextView) bindings[11]);
    LinearLayout hintContainer = (LinearLayout) bindings[19];
    ScrollView scrollView = (ScrollView) bindings[16];
    // Registers the included rows as contained in this binding.
    setContainedBinding(this.firstRow);
    setContainedBinding(this.secondRow);
    setContainedBinding(this.thirdRow);
    // Clears the placeholder binding tags that mapBindings used to find these views.
    this.rootLayout.setTag(null);
    this.amountLayout.setTag(null);
    this.noteLayout.setTag(null);
    this.amountInput.setTag(null);
    this.noteInput.setTag(null);
    this.optionsLayout.setTag(null);
    this.timeLayout.setTag(null);
    this.typeLayout.setTag(null);
    this.labelView = (AppCompatTextView) bindings[1];
    this.labelView.setTag(null);
    this.valueView = (AppCompatTextView) bindings[12];
    this.valueView.setTag(null);
    this.statusView = (AppCompatTextView) bindings[2];
    this.statusView.setTag(null);
    ((LinearLayout) bindings[4]).setTag(null);
    this.helperText.setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Schedules the first full pass with 0x1000.
    invalidateAll();
  }

}
