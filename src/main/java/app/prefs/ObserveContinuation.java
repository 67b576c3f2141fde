/*
 * Saves the suspended state of PreferenceRepository.readLoginAccountV1. On resume, invokeSuspend
 * records the result, sets the sign bit of label and calls that method again with this object.
 */
package app.prefs;

import mb.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final PreferenceRepository this$0;

	public ObserveContinuation(PreferenceRepository preferenceRepository, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = preferenceRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.readLoginAccountV1(this);
	}
}
