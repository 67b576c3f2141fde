package com.obbezo.merchant.core.view;

import android.app.Dialog;
import android.os.Bundle;

import b3.n_2;

import app.ui.ExpandOnShowListener;

public class BlockSwipeBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws ClassCastException if the base dialog is not an n_2.
        n_2 dialog = (n_2)super.onCreateDialog(savedInstanceState);
        // Replaces any show listener that was set before this call.
        dialog.setOnShowListener(new ExpandOnShowListener(dialog, this));
        return dialog;
    }
}
