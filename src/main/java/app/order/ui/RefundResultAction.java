/*
 * Reads the refund result screen's arguments on demand, picking by kind: the process status, the
 * error reason text, or the success response bean. Each branch copes with a missing bundle. The
 * typed branches also check the stored value's type, so a value of the wrong type behaves like an
 * absent one.
 */
package app.order.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import order.ProcessStatus;
import com.obbezo.merchant.order.data.OrderRefundResponseBean;
import com.obbezo.merchant.order.navigation.RefundResultFragment;

import java.io.Serializable;

public final class RefundResultAction implements Function0 {
    public final int kind;
    public final RefundResultFragment fragment;

    public RefundResultAction(RefundResultFragment refundResultFragment, int i10) {
        this.kind = i10;
        this.fragment = refundResultFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    Serializable serializable;
                    // From API 33 the class-checked getter is used; older releases fetch the
                    // untyped value and drop it when it is not a ProcessStatus, so both paths give
                    // null for a missing or mistyped entry.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = arguments.getSerializable("PARAM_ORDER_REFUND_STATUS", ProcessStatus.class);
                    } else {
                        Serializable obj = arguments.getSerializable("PARAM_ORDER_REFUND_STATUS");
                        if (!(obj instanceof ProcessStatus)) {
                            obj = null;
                        }
                        serializable = (ProcessStatus) obj;
                    }
                    ProcessStatus processStatus = (ProcessStatus) serializable;
                    if (processStatus != null) {
                        return processStatus;
                    }
                }
                // Missing arguments, a missing key and a wrong type all end as FAIL, so callers
                // never receive a null status.
                return ProcessStatus.FAIL;
            case 1:
                Bundle arguments2 = this.fragment.getArguments();
                if (arguments2 != null) {
                    String string = arguments2.getString("PARAM_ERROR_REASON");
                    if (string != null) {
                        return string;
                    }
                }
                // An absent reason becomes an empty string.
                return "";
            default:
                Bundle arguments3 = this.fragment.getArguments();
                // Starts as null so that a missing bundle returns null; unlike the status branch
                // there is no fallback value, so callers must handle an absent bean.
                Parcelable obj2 = null;
                if (arguments3 != null) {
                    Parcelable parcelable;
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = arguments3.getParcelable("PARAM_SUCCESS_BEAN", OrderRefundResponseBean.class);
                    } else {
                        Parcelable obj3 = arguments3.getParcelable("PARAM_SUCCESS_BEAN");
                        if (!(obj3 instanceof OrderRefundResponseBean)) {
                            obj3 = null;
                        }
                        parcelable = (OrderRefundResponseBean) obj3;
                    }
                    obj2 = (OrderRefundResponseBean) parcelable;
                }
                return obj2;
        }
    }
}
