/*
 * Carries an area, key, lock and result across a suspension and, when resumed, hands control back
 * to AnalyticsHelper.navigate with itself as the continuation.
 */
package app.common;

import mb.Continuation;
import nc.SuspendLock;

public final class AreaSuspendContinuation extends Continuation
{
    public AnalyticsArea area;
    public String key;
    public SuspendLock lock;
    public Object result;
    public int suspendCond;
    public final AnalyticsHelper service;
    
    public AreaSuspendContinuation(final AnalyticsHelper service, final Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit, so 1 becomes 0x80000001 and the lower
        // bits survive.
        this.suspendCond |= Integer.MIN_VALUE;
        return this.service.navigate(null, null, this);
    }
}
