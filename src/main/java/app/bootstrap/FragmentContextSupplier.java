/*
 * Zero-argument function whose behaviour is picked by index. Index 0 returns the fragment's
 * context. Any other index posts a root update and returns Unit.
 */
package app.bootstrap;

import com.obbezo.merchant.core.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentContextSupplier implements Function0 {
    public final int index;
    public final BaseFragment fragment;

    public FragmentContextSupplier(BaseFragment baseFragment, int index) {
        this.index = index;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // requireContext is the AndroidX call that throws IllegalStateException when the
                // fragment is not attached to a context.
                return this.fragment.requireContext();
            default:
                this.fragment.postRootUpdate();
                return Unit.INSTANCE;
        }
    }
}
