/*
 * Reacts to edits in the store info form, chosen by kind. Each branch writes into the view model,
 * and every branch then calls checkEmailInput.
 */
package app.bindings2;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

import app.databinding.StoreInfoBinding;
import app.input.NoHashInputFilter;

import com.obbezo.merchant.management.navigation.StoreInfoFragment;

public final class StoreInfoTextWatcher implements TextWatcher {
   public final int kind;
   public final StoreInfoFragment fragment;

   public StoreInfoTextWatcher(StoreInfoFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      StoreInfoFragment fragment = this.fragment;
      int kind = this.kind;
      InputFilter[] filters;
      switch(kind) {
      case 0:
         // String.valueOf turns a null editable into the text "null".
         fragment.getViewModel().getFallbackText().set(String.valueOf(editable));
         fragment.checkEmailInput();
         return;
      case 1:
         if (editable != null) {
            // Joins emailView's text, then "-", then the edited text. For example, "12" and "345"
            // give "12-345". A null editable skips this update, but validation still runs.
            fragment.getViewModel().getPageFilter().set(((StoreInfoBinding)fragment.getBinding()).emailView.getText() + "-" + editable);
            StoreInfoBinding binding = (StoreInfoBinding)fragment.getBinding();
            // setFilters replaces the existing filters, so any earlier filter on storeNameView is
            // dropped.
            if (editable.toString().contains("#")) {
               // Mode 1 strips '#' from new input, while mode 0 passes it through, so the filter
               // depends on the current text.
               filters = new InputFilter[]{new NoHashInputFilter(1)};
            } else {
               filters = new InputFilter[]{new NoHashInputFilter(0)};
            }

            binding.storeNameView.setFilters(filters);
         }

         fragment.checkEmailInput();
         return;
      default:
         ObservableField phoneNumber = fragment.getViewModel().getPageFilter();
         Editable phoneText = ((StoreInfoBinding)fragment.getBinding()).storeNameView.getText();
         // Here the edited text comes first and storeNameView's text second, the reverse of kind
         // 1.
         phoneNumber.set(editable + "-" + phoneText);
         fragment.checkEmailInput();
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
