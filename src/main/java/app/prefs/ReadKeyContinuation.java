/*
 * Saves the suspended state of PreferenceRepository.updateFcmTokenChange and has slots for a
 * repository, a DataStore and a Preferences.Key. On resume, invokeSuspend records the result, sets
 * the sign bit of label and calls that method again.
 */
package app.prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import mb.ContinuationImpl;

public final class ReadKeyContinuation extends ContinuationImpl {
	public PreferenceRepository L$0;
	public DataStore L$1;
	public Preferences.Key L$2;
	public int label;
	public Object result;
	public final PreferenceRepository this$0;

	public ReadKeyContinuation(PreferenceRepository preferenceRepository, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = preferenceRepository;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.updateFcmTokenChange(this);
	}
}
