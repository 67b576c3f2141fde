/*
 * Lazy supplier for a bottom sheet fragment: kind 0 yields the fragment's context, and any other
 * kind yields a new analytics helper built over a system service factory.
 */
package app.ui;

import android.content.Context;

import com.obbezo.merchant.core.view.BaseBottomSheetDialogFragment;

import app.common.AnalyticsHelper;
import app.device.SystemServiceFactory;
import kotlin.jvm.functions.Function0;

public final class ContextProvider implements Function0 {
    public final int kind;
    public final BaseBottomSheetDialogFragment fragment;

    public ContextProvider(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment, int i) {
        this.kind = i;
        this.fragment = baseBottomSheetDialogFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this must run after attachment.
                return this.fragment.requireContext();
            default:
                BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = this.fragment;
                // Each call builds a new helper, using the context from the fragment's lazy
                // content value, which is computed on first access.
                return new AnalyticsHelper(new SystemServiceFactory((Context) baseBottomSheetDialogFragment.contentLazy.getValue()));
        }
    }
}
