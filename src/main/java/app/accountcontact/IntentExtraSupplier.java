/*
 * Reads one string extra from the launch intent of an AccountContactWindowActivity each time
 * invoke runs, with kind choosing the key; nothing is cached, so a later setIntent on the activity
 * changes what the next call returns.
 */
package app.accountcontact;

import android.app.Activity;

import com.obbezo.merchant.accountcontact.AccountContactWindowActivity;

// Kind 0 supplies the current merchant name, any other kind the current merchant code.
public final class IntentExtraSupplier implements kotlin.jvm.functions.Function0<String> {
    public final int kind;
    public final AccountContactWindowActivity activity;

    public IntentExtraSupplier(final AccountContactWindowActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final String invoke() {
        final Activity activity = this.activity;
        // getStringExtra gives null when the intent lacks that key, and invoke passes that null
        // straight on.
        switch (this.kind) {
            default: {
                final int initialIndex = AccountContactWindowActivity.INITIAL_INDEX;
                return activity.getIntent().getStringExtra("PARAM_CURRENT_MERCHANT_CODE");
            }
            case 0: {
                final int initialIndex2 = AccountContactWindowActivity.INITIAL_INDEX;
                return activity.getIntent().getStringExtra("PARAM_CURRENT_MERCHANT_NAME");
            }
        }
    }
}
