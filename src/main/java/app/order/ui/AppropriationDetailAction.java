/*
 * Runs one of four fragment actions picked by the kind given at construction, as a no-argument
 * function: reading the appropriation number argument, showing one of two message dialogs, or
 * leaving the screen.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import androidx.navigation.fragment.FragmentKt;

import com.obbezo.merchant.core.BaseFragment;
import com.obbezo.merchant.order.navigation.AppropriationDetailFragment;
import com.obbezo.merchant.R;

public final class AppropriationDetailAction implements Function0 {
    public final int kind;
    public final AppropriationDetailFragment fragment;

    public AppropriationDetailAction(AppropriationDetailFragment appropriationDetailFragment, int i10) {
        this.kind = i10;
        this.fragment = appropriationDetailFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the argument string, which is null when the fragment has no arguments or
        // the key is absent; 1 and 2 pass the error or empty-result text as the dialog's second
        // argument; every other kind, such as 3, pops the back stack.
        switch (this.kind) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments.getString("PARAM_APPROPRIATION_NO");
                }
                return null;
            case 1:
                this.fragment.showDialog(null, this.fragment.getString(R.string.appropriation_detail_error), null, null, null, null);
                return Unit.INSTANCE;
            case 2:
                this.fragment.showDialog(null, this.fragment.getString(R.string.appropriation_detail_empty), null, null, null, null);
                return Unit.INSTANCE;
            default:
                FragmentKt.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
