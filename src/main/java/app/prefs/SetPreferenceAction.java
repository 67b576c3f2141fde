/*
 * A suspend lambda that writes one value under one key into MutablePreferences. create binds a
 * fresh copy to a new continuation and the preferences object, invoke runs that copy at once, and
 * invokeSuspend does the set without ever suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import gb.Unit;
import kb.Continuation;
import app.codec.ResultUtils;
import lb.CoroutineSingletons;
import mb.SuspendLambda;
import tb.Function2;

public final class SetPreferenceAction extends SuspendLambda implements Function2 {
	public final Object value;
	public final Preferences.Key key;
	public Object L$0;

	public SetPreferenceAction(Preferences.Key key, Object value, Continuation continuation) {
		// Arity 2: the preferences receiver and the continuation.
		super(2, continuation);
		this.key = key;
		this.value = value;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		SetPreferenceAction preferenceManager$edit$2 =
				new SetPreferenceAction(this.key, this.value, continuation);
		// invokeSuspend reads the preferences from L$0, so a copy without it would throw a
		// NullPointerException at the set call.
		preferenceManager$edit$2.L$0 = obj;
		return preferenceManager$edit$2;
	}

	@Override
	public final Object invoke(Object mutablePreferences, Object continuation) {
		SetPreferenceAction action = (SetPreferenceAction) create((MutablePreferences) mutablePreferences, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		// The return value is dropped because invokeSuspend never suspends, so Unit is the result
		// either way.
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultUtils.throwOnFailure(obj);
		MutablePreferences preferences = (MutablePreferences) this.L$0;
		preferences.set(this.key, this.value);
		return Unit.INSTANCE;
	}
}
