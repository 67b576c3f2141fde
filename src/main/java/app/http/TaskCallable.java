/*
 * Packs four unrelated background jobs into one Callable, chosen by the type set in each
 * constructor. Type 0 runs the vision detector on a frame inside a trace section. Type 1 queries
 * the measurement store by app id. Type 2 loads a Bundle for the app and wraps it in zzao. Type 3
 * returns the app instance id only when analytics storage consent is granted. target and argument
 * hold different objects per type, so call must cast them to match the constructor used.
 */
package app.http;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzr;

import detector.VisionDetector;

import error.CodedException;

import image.InputFrame;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.proto.schema.NoOpTraceSection;
import app.proto.schema.TraceFlags;
import app.proto.schema.TraceSection;
import app.proto.schema.TraceSupport;

import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementStore;

import checks.ObjectEquality;

public final class TaskCallable implements Callable {
    public final Object target;
    public final Object argument;
    /**
     * Selects the branch in call: 0 for detection, 1 for store query, 2 for bundle load, 3 for
     * instance id.
     */
    public final int type;

    public TaskCallable(VisionDetector detector, InputFrame frame) {
        this.type = 0;
        this.argument = detector;
        // For detection the frame goes in target and the detector in argument, the reverse of what
        // the names suggest.
        this.target = frame;
    }
    public TaskCallable(MeasurementService service, String appId) {
        this.type = 1;
        this.argument = appId;
        // A null service fails here with NullPointerException at construction, not later inside
        // call.
        Objects.requireNonNull(service);
        this.target = service;
    }

    public TaskCallable(MeasurementService service, zzr metadata) {
        this.type = 2;
        this.argument = metadata;
        Objects.requireNonNull(service);
        this.target = service;
    }

    public TaskCallable(MeasurementRuntime measurementRuntime, zzr metadata) {
        this.type = 3;
        this.argument = metadata;
        Objects.requireNonNull(measurementRuntime);
        this.target = measurementRuntime;
    }

    @Override
    public final Object call() throws CodedException {
        switch (this.type) {
            case 0: {
                InputFrame frame = (InputFrame) this.target;
                VisionDetector detector = (VisionDetector) this.argument;
                detector.getClass();

                TraceSection trace;
                String traceName = "detectorTaskWithResource#run";
                HashMap<String, TraceSection> instances = TraceSection.sections;
                TraceSupport.init();
                int define = TraceFlags.level;
                TraceSupport.init();
                if (!Boolean.parseBoolean("")) {
                    trace = NoOpTraceSection.INSTANCE;
                } else {
                    // Sections are cached by name in the shared map, so repeated runs reuse one
                    // instance.
                    if (instances.get(traceName) == null) {
                        instances.put(traceName, new TraceSection(traceName));
                    }
                    trace = instances.get(traceName);
                }
                trace.start();

                List results;
                try {
                    results = detector.detectorHost.detect(frame);
                } catch (Throwable error) {
                    try {
                        trace.close();
                    } catch (Throwable closeError) {
                        try {
                            Class[] args = new Class[1];
                            args[0] = Throwable.class;
                            Method method = Throwable.class.getDeclaredMethod("addSuppressed", args);
                            Object[] args2 = new Object[1];
                            args2[0] = closeError;
                            method.invoke(error, args2);
                        } catch (Exception ignored) {
                        }
                    }
                    throw error;
                }
                // On success the trace is closed before the detector's result list is returned.
                trace.close();
                return results;
            }
            case 1: {
                MeasurementService service = (MeasurementService) this.target;
                // The runtime is prepared before its store is read, and checkInitialized fails if
                // the store is not ready for the query.
                service.runtime.prepare();
                MeasurementStore store = service.runtime.store;
                MeasurementRuntime.checkInitialized(store);
                return store.query((String) this.argument);
            }
            case 2: {
                MeasurementService service = (MeasurementService) this.target;
                service.runtime.prepare();
                // The app id for the bundle comes from field l of the metadata.
                String appId = ((zzr) this.argument).l;
                Bundle bundle = service.runtime.loadBundle(appId);
                return new zzao(bundle);
            }
            // Reached for type 3, the only value not handled above.
            default: {
                zzr metadata = (zzr) this.argument;
                String appId = metadata.l;
                // Fails when the metadata carries no app id.
                ObjectEquality.checkNotNull(appId);
                MeasurementRuntime measurementRuntime = (MeasurementRuntime) this.target;
                ConsentSettings consentSettings = measurementRuntime.getConsentSettings(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                String result;
                // Both the runtime's stored consent for the app and the consent parsed from
                // metadata.D must grant ANALYTICS_STORAGE. If either denies it, the method logs at
                // verbose level and returns null.
                if (consentSettings.isGranted(consentType) && ConsentSettings.parse(100, metadata.D).isGranted(consentType)) {
                    result = measurementRuntime.getAppInfo(metadata).getAppInstanceId();
                } else {
                    measurementRuntime.getMonitor().verbose.log("Analytics storage consent denied. Returning null app instance id");
                    result = null;
                }
                return result;
            }
        }
    }
}
