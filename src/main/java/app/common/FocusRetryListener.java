/*
 * One-shot window-focus listener: on the first focus gain it removes itself, and if its view
 * already holds focus it first posts a ViewCheckTask of kind 2 to run 200 ms later. Focus loss
 * does nothing.
 */
package app.common;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusRetryListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;

    public FocusRetryListener(final View view) {
        this.view = view;
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        if (hasFocus) {
            final View view = this.view;
            if (view.isFocused()) {
                view.postDelayed(new ViewCheckTask(view, 2), 200L);
            }
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
