/*
 * Function0 whose kind decides its result. Kind 0 reads the merchant name from the fragment
 * arguments and kind 1 reads the merchant code. Any other kind calls postRootUpdate on the
 * fragment and returns Unit.
 */
package app.ui.editemail;

import android.os.BaseBundle;

import com.obbezo.merchant.captureappropriationcycle.navigation.BaseEditEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按 kind 返回商户名称、商户代码,或通知 fragment
 */
public final class EditEmailArgumentProvider implements Function0
{
    public final BaseEditEmailFragment fragment;
    /**
     * Only 0 and 1 read arguments; every other value takes the default branch.
     */
    public final int kind;

    public EditEmailArgumentProvider(BaseEditEmailFragment baseEditEmailFragment, int i)
    {
        this.kind = i;
        this.fragment = baseEditEmailFragment;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            case 0:
                BaseEditEmailFragment baseEditEmailFragment = this.fragment;
                String str = "";
                BaseBundle arguments = baseEditEmailFragment.getArguments();
                // Yields "" when the key is absent or maps to null, but null when the fragment has
                // no arguments bundle at all, so callers may see either.
                return arguments != null ? arguments.getString("PARAM_CURRENT_MERCHANT_NAME", str) : null;
            case 1:
                BaseEditEmailFragment baseEditEmailFragment2 = this.fragment;
                String str2 = "";
                BaseBundle arguments2 = baseEditEmailFragment2.getArguments();
                return arguments2 != null ? arguments2.getString("PARAM_CURRENT_MERCHANT_CODE", str2) : null;
            default:
                // Returns Unit so that every branch of this Function0 returns an object.
                this.fragment.postRootUpdate();
                return Unit.INSTANCE;
        }
    }
}
