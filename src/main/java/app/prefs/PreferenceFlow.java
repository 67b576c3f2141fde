/*
 * A Flow that reads one preference key. Collecting it wraps the downstream collector in a
 * KeyCollector that holds the key and the default value, then collects the owner flow through that
 * wrapper.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;

import gb.Unit;
import hc.Flow;
import hc.FlowCollector;
import hc.KeyCollector;
import hc.SourceFlow;
import kb.Continuation;
import lb.CoroutineSingletons;

public final class PreferenceFlow implements Flow {

	public final SourceFlow owner;

	public final Preferences.Key key;

	public final Object defaultValue;

	public PreferenceFlow(SourceFlow owner, Preferences.Key key, Object defaultValue) {
		this.owner = owner;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	@Override
	public final Object collect(FlowCollector flowCollector, Continuation continuation) {
		Object defaultValue = this.defaultValue;
		Preferences.Key key = this.key;
		KeyCollector collector = new KeyCollector(flowCollector, key, defaultValue);
		Object collect = owner.collect(collector, continuation);
		// Passes the suspend marker up unchanged so the caller suspends too; any other outcome
		// means collection has finished, and Unit is returned.
		if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return collect;
		}
		return Unit.INSTANCE;
	}
}
