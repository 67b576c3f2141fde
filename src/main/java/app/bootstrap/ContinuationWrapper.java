/*
 * Holds the suspended state of AppSession.hasToken. On resume it stores the value, sets the
 * label's top bit and calls hasToken on the owner again, passing itself.
 */
package app.bootstrap;

import coroutines.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final AppSession owner;
    public Object result;
    public int label;

    public ContinuationWrapper(AppSession appSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appSession;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasToken(this);
    }
}
