/*
 * Back-press callback that is created already enabled, because super receives true. It hands every
 * system back press to the activity's handleBackPress.
 */
package app.bootstrap;

import androidx.activity.OnBackPressedCallback;

import com.obbezo.merchant.core.BaseActivity;

public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseActivity activity;

    public BackPressCallback(final BaseActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.handleBackPress();
    }
}
