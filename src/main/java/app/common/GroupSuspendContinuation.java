/*
 * Carries a key, content group, string value, lock and result across a suspension and, when
 * resumed, re-enters AnalyticsHelper.navigateWith with itself as the continuation.
 */
package app.common;

import mb.Continuation;
import nc.SuspendLock;

public final class GroupSuspendContinuation extends Continuation
{
    public Object key;
    public ContentGroup group;
    public String value;
    public SuspendLock lock;
    public Object result;
    public int suspendCond;
    public final AnalyticsHelper service;
    
    public GroupSuspendContinuation(final AnalyticsHelper service, final Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit leaves the other bits of suspendCond intact and makes it negative.
        this.suspendCond |= Integer.MIN_VALUE;
        return this.service.navigateWith(null, null, null, this);
    }
}
