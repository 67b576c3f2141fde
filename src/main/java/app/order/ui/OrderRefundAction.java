/*
 * Serves the refund fragment as a no-argument function: kind 0 reads the store code argument, and
 * any other kind recomputes the submit state.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import com.obbezo.merchant.order.navigation.OrderRefundFragment;

public final class OrderRefundAction implements Function0 {
    public final int kind;
    public final OrderRefundFragment fragment;

    public OrderRefundAction(OrderRefundFragment orderRefundFragment, int i10) {
        this.kind = i10;
        this.fragment = orderRefundFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments.getString("PARAM_STORE_CODE");
                }
                // Returns null, not an empty string, when the fragment has no arguments or the key
                // is missing.
                return null;
            default:
                this.fragment.updateSubmitState();
                return Unit.INSTANCE;
        }
    }
}
