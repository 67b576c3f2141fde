/*
 * Reads one string extra from the Intent that started CaptureAppropriationCycleActivity, wrapped
 * as a Kotlin Function0 so it fits where a no-argument function is expected. The variant given at
 * construction selects the key: 0 yields the merchant name, and every other value yields the
 * merchant code.
 */
package capture;

import android.app.Activity;

import com.obbezo.merchant.captureappropriationcycle.CaptureAppropriationCycleActivity;

import kotlin.jvm.functions.Function0;

public final class IntentExtraProvider implements Function0 {
    public final int variant;
    public final CaptureAppropriationCycleActivity activity;

    public IntentExtraProvider(CaptureAppropriationCycleActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.variant) {
            case 0:
                {
                    int companionId = CaptureAppropriationCycleActivity.COMPANION_ID;
                    // getStringExtra returns null when the Intent carries no such extra.
                    return activity.getIntent().getStringExtra("PARAM_CURRENT_MERCHANT_NAME");
                }
            default:
                {
                    int companionId = CaptureAppropriationCycleActivity.COMPANION_ID;
                    return activity.getIntent().getStringExtra("PARAM_CURRENT_MERCHANT_CODE");
                }
        }
    }
}
