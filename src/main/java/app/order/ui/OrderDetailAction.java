/*
 * Supplies the order-detail fragment's navigation arguments on demand: kind 0 returns the record
 * id, and any other kind returns the order number.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import com.obbezo.merchant.order.navigation.OrderDetailFragment;

public final class OrderDetailAction implements Function0 {
    public final int kind;
    public final OrderDetailFragment fragment;

    public OrderDetailAction(OrderDetailFragment orderDetailFragment, int i10) {
        this.kind = i10;
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return Long.valueOf(arguments.getLong("PARAM_RECORD_ID"));
                }
                // With no arguments the id falls back to 0L, the same value Bundle.getLong gives
                // for an absent key, so callers see 0 in either case.
                return 0L;
            default:
                Bundle arguments2 = this.fragment.getArguments();
                if (arguments2 != null) {
                    String string = arguments2.getString("PARAM_ORDER_NO");
                    if (string != null) {
                        return string;
                    }
                }
                // An absent bundle or key yields an empty string rather than null.
                return "";
        }
    }
}
