/*
 * Holds the suspended state of OrderPagingSource.load so the call can continue after it suspends.
 * invokeSuspend feeds the result back into load.
 */
package order;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettlementLoadContinuation extends ContinuationImpl {
    public long J$0;
    public SettlementQuery L$0;
    public Object result;
    public int label;
    public final OrderPagingSource this$0;

    public SettlementLoadContinuation(OrderPagingSource orderPagingSource, Continuation continuation) {
        super(continuation);
        this.this$0 = orderPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label (1 becomes -2147483647) before re-entering load, which gets
        // null for its first argument plus this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
