/*
 * Resumption object for the suspending amount update of a comma-style edit text view, holding its
 * state between suspensions.
 */
package app.ui;

import com.obbezo.merchant.core.view.PXCommaStyleEditTextView;

import continuations.Continuation;
import sync.Mutex;

public final class CommaStyleContinuation extends Continuation {
    public Mutex context;
    public Object result;
    public int label;
    public CharSequence text;
    public final PXCommaStyleEditTextView view;

    public CommaStyleContinuation(PXCommaStyleEditTextView pXCommaStyleEditTextView, Continuation continuation) {
        super(continuation);
        this.view = pXCommaStyleEditTextView;
    }

    @Override // continuations.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label intact; for example, a label of 1
        // becomes Integer.MIN_VALUE plus 1.
        this.label |= Integer.MIN_VALUE;
        return this.view.updateAmount(null, this);
    }
}
