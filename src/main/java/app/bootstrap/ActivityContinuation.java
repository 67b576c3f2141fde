/*
 * Holds the suspended state of BaseActivity.handleSessionAction, meaning the resumed value and a
 * label. On resume it records the value and calls handleSessionAction again with itself.
 */
package app.bootstrap;

import com.obbezo.merchant.core.BaseActivity;

import coroutines.ContinuationImpl;

public final class ActivityContinuation extends ContinuationImpl {
    public final BaseActivity activity;
    public Object result;
    public int label;

    public ActivityContinuation(BaseActivity baseActivity,
                                ContinuationImpl continuation) {
        super(continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and keeps the low bits, so a label of
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return BaseActivity.handleSessionAction(this.activity, null, this);
    }
}
