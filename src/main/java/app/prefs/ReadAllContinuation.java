/*
 * Saves the suspended state of PreferenceRepository.migrateLoginAccount. On resume, invokeSuspend
 * records the result, sets the sign bit of label and calls that method again with this object.
 */
package app.prefs;

import mb.ContinuationImpl;

public final class ReadAllContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final PreferenceRepository this$0;

	public ReadAllContinuation(PreferenceRepository preferenceRepository, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = preferenceRepository;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.migrateLoginAccount(this);
	}
}
