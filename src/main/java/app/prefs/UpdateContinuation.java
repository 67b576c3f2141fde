/*
 * Saves the suspended state of PreferenceRepository.setMerchantCode and has an Object slot and a
 * MutexImpl slot. On resume it records the result, sets the sign bit of label and re-enters with a
 * null argument.
 */
package app.prefs;

import mb.ContinuationImpl;
import nc.MutexImpl;

public final class UpdateContinuation extends ContinuationImpl {
	public Object L$0;
	public MutexImpl L$1;
	public int label;
	public Object result;
	public final PreferenceRepository this$0;

	public UpdateContinuation(PreferenceRepository preferenceRepository, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = preferenceRepository;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.setMerchantCode(null, this);
	}
}
