/*
 * Saves the suspended state of KeyCollector.emit. On resume, invokeSuspend records the result,
 * sets the sign bit of label and calls emit again with a null value and this continuation.
 */
package app.prefs;

import hc.KeyCollector;
import kb.Continuation;
import mb.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final KeyCollector this$0;

	public EmitContinuation(KeyCollector keyCollector, Continuation continuation) {
		super(continuation);
		this.this$0 = keyCollector;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.emit(null, this);
	}
}
