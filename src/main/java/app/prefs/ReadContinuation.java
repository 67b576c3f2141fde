/*
 * Saves the suspended state of PreferenceRepository.setFcmToken. On resume, invokeSuspend records
 * the result, sets the sign bit of label and re-enters setFcmToken with a null argument.
 */
package app.prefs;

import mb.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final PreferenceRepository this$0;

	public ReadContinuation(PreferenceRepository preferenceRepository, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = preferenceRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.setFcmToken(null, this);
	}
}
