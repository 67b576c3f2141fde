package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import editemail.EditEmailPageType;
import app.contact.ContactViewModel;
import com.obbezo.merchant.core.ui.PXPSpinnerView;
import com.obbezo.merchant.core.ui.StrokeEditText;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;
import editemail.CaptureAppropriationCycleViewModel;

/**
 * Base binding of a form with input fields, a spinner and a submit button.
 */
public abstract class PaymentFormBaseBinding extends ViewDataBinding {
	public final LinearLayout optionsLayout;
	public final LinearLayout timeLayout;
	public final PXPSpinnerView spinner;
	public final LinearLayout dateLayout;
	public final StrokeEditText amountInput;
	public final AppCompatTextView helperText;
	public final PXPMaterialButton submitButton;
	public final LabeledTextBinding firstRow;
	public final StrokeEditText noteInput;
	public final LabeledTextBinding thirdRow;
	public final StrokeEditTextLayout amountLayout;
	public final ConstraintLayout rootLayout;
	public final LabeledTextBinding secondRow;
	public final LinearLayout methodLayout;
	public final StrokeEditTextLayout noteLayout;
	public final AppCompatTextView errorText;
	public final LinearLayout typeLayout;
	/**
	 * Six bound variables, each with an abstract setter below that a subclass implements.
	 */
	public String label;
	public EditEmailPageType selectedCurrency;
	public String hint;
	public CaptureAppropriationCycleViewModel selectedOption;
	public Context context;
	public ContactViewModel paymentMethod;

	/** Create the binding for the given root view. */
	public PaymentFormBaseBinding(DataBindingComponent bindingComponent, View root,
								  LabeledTextBinding firstRow, PXPMaterialButton submitButton,
								  LabeledTextBinding secondRow, LabeledTextBinding thirdRow,
								  ConstraintLayout rootLayout, StrokeEditTextLayout amountLayout,
								  StrokeEditTextLayout noteLayout, StrokeEditText amountInput,
								  StrokeEditText noteInput, LinearLayout optionsLayout,
								  LinearLayout timeLayout, LinearLayout dateLayout, LinearLayout methodLayout,
								  LinearLayout typeLayout, PXPSpinnerView spinner,
								  AppCompatTextView errorText, AppCompatTextView helperText) {
		// Reserves six observed local field slots, so subclass onFieldChange indexes must stay
		// between 0 and 5.
		super((Object) bindingComponent, root, 6);
		// Each parameter is stored in the field of the same name, with no check for null.
		this.firstRow = firstRow;
		this.submitButton = submitButton;
		this.secondRow = secondRow;
		this.thirdRow = thirdRow;
		this.rootLayout = rootLayout;
		this.amountLayout = amountLayout;
		this.noteLayout = noteLayout;
		this.amountInput = amountInput;
		this.noteInput = noteInput;
		this.optionsLayout = optionsLayout;
		this.timeLayout = timeLayout;
		this.dateLayout = dateLayout;
		this.methodLayout = methodLayout;
		this.typeLayout = typeLayout;
		this.spinner = spinner;
		this.errorText = errorText;
		this.helperText = helperText;
	}

	/** Update the label to be bound. */
	public abstract void setLabel(String label);

	/** Update the currency selection to be bound. */
	public abstract void setSelectedCurrency(EditEmailPageType selectedCurrency);

	/** Update the hint to be bound. */
	public abstract void setHint(String hint);

	/** Update the option selection to be bound. */
	public abstract void setSelectedOption(CaptureAppropriationCycleViewModel selectedOption);

	/** Update the context to be bound. */
	public abstract void setContext(Context context);

	/** Update the payment method to be bound. */
	public abstract void setPaymentMethod(ContactViewModel paymentMethod);

	/** The names the edit-email screens use for the variables and views above. */
	public void setMerchantName(String merchantName) { setLabel(merchantName); }

	public void setMerchantCode(String merchantCode) { setHint(merchantCode); }

	public void setPageType(EditEmailPageType pageType) { setSelectedCurrency(pageType); }

	public void setViewModel(CaptureAppropriationCycleViewModel viewModel) { setSelectedOption(viewModel); }

	/** The e-mail rows, shown on the contact page. */
	public LinearLayout getLlEmail() { return optionsLayout; }

	/** The first section (ll_first_section), which holds the e-mail rows. */
	public LinearLayout getLlRoot() { return getRoot().findViewById(com.obbezo.merchant.R.id.ll_first_section); }

	public PXPMaterialButton getBtnConfirm() { return submitButton; }

	public ConstraintLayout getClRoot() { return rootLayout; }

	public AppCompatTextView getTvTitle() { return errorText; }

}
