/*
 * Holds the suspended state of DeviceInfoHolder.initialize: the application, the preference
 * repository, the resumed value and a label. On resume it re-enters initialize with itself and a
 * null first argument.
 */
package app.bootstrap;

import android.app.Application;

import coroutines.ContinuationImpl;
import app.prefs.PreferenceRepository;
import suspension.Continuation;

public final class StartupContinuation extends ContinuationImpl {
    public Application application;
    public PreferenceRepository holder;
    public Object result;
    public int label;

    public StartupContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only the label's top bit, so its lower bits are kept unchanged.
        this.label |= Integer.MIN_VALUE;
        boolean initialized = DeviceInfoHolder.initialized;
        return DeviceInfoHolder.initialize(null, this);
    }
}
