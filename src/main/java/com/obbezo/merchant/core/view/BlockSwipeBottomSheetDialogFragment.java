/*
 * Takes the dialog built by its base class and attaches an ExpandOnShowListener, given that dialog
 * and this fragment, to run when the dialog is shown.
 */
package com.obbezo.merchant.core.view;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.ExpandOnShowListener;

public class BlockSwipeBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws ClassCastException if the base dialog is not a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // A Dialog keeps a single show listener, so this replaces any set earlier.
        dialog.setOnShowListener(new ExpandOnShowListener(dialog, this));
        return dialog;
    }
}
