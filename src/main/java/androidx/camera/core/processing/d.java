/*
 * Serves two unrelated roles from one object holding n and two ints. As a future resolver, it
 * passes the processor in n, both ints and the completer to DefaultSurfaceProcessor.e. As an
 * insets listener, it treats n as margin params and the two ints as base left and right margins.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class d implements CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
    public final Object n;
    public final int l;
    public final int m;

    public d(Object obj, int i, int i2) {
        this.n = obj;
        this.l = i;
        this.m = i2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.n, this.l, this.m, completer);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = SearchView.O;
        // Each margin is recomputed as base plus the current inset and never accumulates: a base
        // of 16 with a left inset of 24 gives 40 on every pass.
        int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft() + this.l;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.n;
        marginLayoutParams.leftMargin = systemWindowInsetLeft;
        marginLayoutParams.rightMargin = windowInsetsCompat.getSystemWindowInsetRight() + this.m;
        // The insets are returned unchanged, so they continue to be passed on to other handlers.
        return windowInsetsCompat;
    }
}
