/*
 * Saves the suspended state of PreferenceRepository.getMerchantCode and has one Mutex slot. On
 * resume it records the result, sets the sign bit of label and calls getMerchantCode again with
 * this object.
 */
package app.prefs;

import mb.ContinuationImpl;
import nc.Mutex;

public final class ResolveContinuation extends ContinuationImpl {
	public Mutex L$0;
	public int label;
	public Object result;
	public final PreferenceRepository this$0;

	public ResolveContinuation(PreferenceRepository preferenceRepository, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = preferenceRepository;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.getMerchantCode(this);
	}
}
