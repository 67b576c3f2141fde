/*
 * Zero-argument function that reads the launching intent of a GeneralWebApplicationActivity. Index
 * 0 returns the WEB_URL string extra. Any other index returns the NavBarAction serializable extra
 * cast to ArrayList.
 */
package app.bootstrap;

import com.obbezo.merchant.core.GeneralWebApplicationActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class IntentExtrasSupplier implements Function0 {
    public final int index;
    public final GeneralWebApplicationActivity activity;

    public IntentExtrasSupplier(GeneralWebApplicationActivity generalActivity, int index) {
        this.index = index;
        this.activity = generalActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int urlFlags = GeneralWebApplicationActivity.DEFAULT_FLAGS;
                return this.activity.getIntent().getStringExtra("WEB_URL");
            default:
                int actionFlags = GeneralWebApplicationActivity.DEFAULT_FLAGS;
                // An absent extra yields null, while an extra that is not an ArrayList throws
                // ClassCastException.
                return (ArrayList) this.activity.getIntent().getSerializableExtra("NavBarAction");
        }
    }
}
