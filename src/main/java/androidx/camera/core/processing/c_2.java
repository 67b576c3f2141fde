/*
 * Packs a selector and up to three untyped arguments into a Runnable so that unrelated deferred
 * jobs can be handed to an executor. These cover surface and audio callbacks, event dispatch
 * through a message builder, experiment assignment logging, HTTP call callbacks, custom crash
 * attributes, non-fatal exception recording and intent handling. run() casts m, n and o to
 * whatever the chosen case needs, and nothing is shared between cases beyond the objects passed
 * in. The second constructor fixes the selector to 14 and stores an empty map in o, which case 14
 * never reads.
 */
package androidx.camera.core.processing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import c7.ActivityCaptureAppropriationCycleBinding;

import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;

import h6.ActivityMelneLiaBinding;
import h6.AppStateEvent;
import h6.ContainerBindingBase;
import h6.Http2Stream;
import h6.LifecycleEvent;
import h6.NetworkEvent;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

import nd.Callback;
import nd.RealCall;
import nd.Response;

import org.json.JSONObject;

import app.tasks.TextItemBinding;
import g6.Presenter;
import j6.ExperimentsManager;
import k4.AnalyticsConnector;
import k6.ExperimentPayload;
import k4.AnalyticsConnectorImpl;
import n0.CrashController;
import n5.SupplierProvider;
import app.installation.AnalyticsSession;
import app.installation.CrashHandler;
import app.installation.SessionData;
import v2.TaskCompletionSource;
import app.event.EventMetadata;
import z4.EventRecorder;

// l selects which deferred task run() performs on m, n and o.
public final class c_2 implements Runnable {
    public final int l;
    public final Object m;
    public final Object n;
    public final Object o;

    /**
     * The argument order differs from the field order: the selector comes third, after the first
     * two objects, and the third object comes last.
     */
    public c_2(Object obj, Object obj2, int i, Object obj3) {
        this.l = i;
        this.m = obj;
        this.n = obj2;
        this.o = obj3;
    }

    /**
     * Builds the non-fatal-exception task, with the session in m and the exception to record in n.
     */
    public c_2(AnalyticsSession analyticsSession, Exception exc) {
        this.l = 14;
        Map map = Collections.EMPTY_MAP;
        this.m = analyticsSession;
        this.n = exc;
        this.o = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.l) {
            case 0:
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) this.m, (Runnable) this.n, (Runnable) this.o);
                return;
            case 1:
                InternalImageProcessor.b((InternalImageProcessor) this.m, (ImageProcessor.Request) this.n, (CallbackToFutureAdapter.Completer) this.o);
                return;
            case 2:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.m, (SurfaceEdge) this.n, (Map.Entry) this.o);
                return;
            case 3:
                DualSurfaceProcessor.a((DualSurfaceProcessor) this.m, (Runnable) this.n, (Runnable) this.o);
                return;
            case 4:
                AudioSource.b((AudioSource) this.m, (Executor) this.n, (AudioSource.AudioSourceCallback) this.o);
                return;
            case 5:
                BufferedAudioStream.e((BufferedAudioStream) this.m, (AudioStream.AudioStreamCallback) this.n, (Executor) this.o);
                return;
            case 6:
                SessionManager.d((SessionManager) this.m, (Context) this.n, (PerfSession) this.o);
                return;
            case 7:
                Presenter presenter = (Presenter) this.m;
                // getClass() throws NullPointerException when m is null, before any builder is
                // created.
                presenter.getClass();
                // Cases 7 to 9 differ only in which setter fills the fresh builder's message from
                // n before it is dispatched with the lifecycle event in o.
                ContainerBindingBase builder = ActivityMelneLiaBinding.newBuilder();
                builder.prepare();
                ActivityMelneLiaBinding.setNetworkEvent((ActivityMelneLiaBinding) builder.instance, (NetworkEvent) this.n);
                presenter.dispatch(builder, (LifecycleEvent) this.o);
                return;
            case 8:
                Presenter presenter2 = (Presenter) this.m;
                presenter2.getClass();
                ContainerBindingBase builder2 = ActivityMelneLiaBinding.newBuilder();
                builder2.prepare();
                ActivityMelneLiaBinding.setAppStateEvent((ActivityMelneLiaBinding) builder2.instance, (AppStateEvent) this.n);
                presenter2.dispatch(builder2, (LifecycleEvent) this.o);
                return;
            case 9:
                Presenter presenter3 = (Presenter) this.m;
                presenter3.getClass();
                ContainerBindingBase builder3 = ActivityMelneLiaBinding.newBuilder();
                builder3.prepare();
                ActivityMelneLiaBinding.setHttp2Stream((ActivityMelneLiaBinding) builder3.instance, (h6.Http2Stream) this.n);
                presenter3.dispatch(builder3, (LifecycleEvent) this.o);
                return;
            case 10:
                ExperimentsManager experimentsManager = (ExperimentsManager) this.m;
                String armKey = (String) this.n;
                ExperimentPayload experimentPayload = (ExperimentPayload) this.o;
                // state holds a supplier of the analytics connector in first and, in second, a
                // shared map from arm key to the last choice id logged for it.
                TextItemBinding textItemBinding = experimentsManager.state;
                AnalyticsConnector analyticsConnector = (AnalyticsConnector) ((SupplierProvider) textItemBinding.first).get();
                // Nothing is logged when no connector is available or when the metadata or values
                // JSON object has no keys.
                if (analyticsConnector != null && experimentPayload.metadata.length() >= 1 && experimentPayload.values.length() >= 1) {
                    JSONObject metadata = experimentPayload.metadata;
                    // optJSONObject returns null when the key is missing or is not an object,
                    // which ends the task without logging.
                    JSONObject choice = metadata.optJSONObject(armKey);
                    if (choice != null) {
                        String choiceId = choice.optString("choiceId");
                        // A missing choiceId comes back from optString as an empty string, and
                        // that choice is skipped.
                        if (!choiceId.isEmpty()) {
                            Map map = (Map) textItemBinding.second;
                            // A choice already logged for this key is not logged again.
                            synchronized (map) {
                                // Doing the check and the put under one lock makes them atomic
                                // across threads. For example, once key "a" is stored with "c1", a
                                // second "c1" returns early, while "c2" replaces the entry and is
                                // logged.
                                if (choiceId.equals(((Map) textItemBinding.second).get(armKey))) {
                                    return;
                                }
                                ((Map) textItemBinding.second).put(armKey, choiceId);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("arm_key", armKey);
                            bundle.putString("arm_value", experimentPayload.values.optString(armKey));
                            bundle.putString("personalization_id", choice.optString("personalizationId"));
                            // armIndex defaults to -1 when the choice does not contain it.
                            bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                            bundle.putString("group", choice.optString("group"));
                            AnalyticsConnectorImpl analyticsConnectorImpl = (AnalyticsConnectorImpl) analyticsConnector;
                            // Each new choice produces two events: the full assignment bundle,
                            // then one carrying only the choice id.
                            analyticsConnectorImpl.logEvent("fp", "personalization_assignment", bundle);
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("_fpid", choiceId);
                            analyticsConnectorImpl.logEvent("fp", "_fpc", bundle2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                CrashController crashController = (CrashController) this.m;
                RealCall realCall = (RealCall) crashController.call;
                // If the call has been cancelled, failure is reported with an IOException and the
                // response held in o is not delivered.
                if (realCall.delegate.isCanceled()) {
                    ((Callback) this.n).onFailure(realCall, new IOException("Canceled"));
                    return;
                } else {
                    ((Callback) this.n).onResponse(realCall, (Response) this.o);
                    return;
                }
            case 12:
                CrashController crashController2 = (CrashController) this.m;
                ((Callback) this.n).onFailure((RealCall) crashController2.call, (Throwable) this.o);
                return;
            case 13:
                String attributeKey = (String) this.n;
                String attributeValue = (String) this.o;
                CrashHandler crashHandler = ((AnalyticsSession) this.m).crashHandler;
                crashHandler.getClass();
                try {
                    ((ActivityCaptureAppropriationCycleBinding) crashHandler.metadata.customAttributes).setAttribute(attributeKey, attributeValue);
                    return;
                } catch (IllegalArgumentException e) {
                    Context context = crashHandler.context;
                    // Debuggable apps rethrow instead of ignoring the bad key.
                    if (context != null && (2 & context.getApplicationInfo().flags) != 0) {
                        throw e;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                    return;
                }
            case 14:
                CrashHandler crashHandler2 = ((AnalyticsSession) this.m).crashHandler;
                Thread thread = Thread.currentThread();
                crashHandler2.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                SessionData sessionData = crashHandler2.sessionData;
                // The exception is recorded only when there is no session data or its active flag
                // is false; otherwise the task returns without recording anything.
                if (sessionData == null || !sessionData.active.get()) {
                    // Milliseconds are divided by 1000 to give whole seconds, so 12345 ms becomes
                    // 12.
                    long timestamp = currentTimeMillis / 1000;
                    String sessionId = crashHandler2.currentSessionId();
                    // Without an open session id the exception is dropped after a warning is
                    // logged.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        return;
                    }
                    EventMetadata eventMetadata = new EventMetadata(sessionId, timestamp, Collections.EMPTY_MAP);
                    EventRecorder eventRecorder = crashHandler2.eventRecorder;
                    eventRecorder.getClass();
                    String message = "Persisting non-fatal event for session ".concat(sessionId);
                    // The message is always built, but it is printed only when verbose logging
                    // (level 2) is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", message, null);
                    }
                    // thread is the one running this task, which can differ from the thread where
                    // the exception was raised.
                    eventRecorder.persistEvent((Exception) this.n, thread, "error", eventMetadata, false);
                    return;
                }
                return;
            default:
                Intent intent = (Intent) this.n;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.o;
                int i = EnhancedIntentService.q;
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.m;
                enhancedIntentService.getClass();
                // The finally block completes the task source with null even if c throws, so
                // waiters are released while the exception still propagates.
                try {
                    enhancedIntentService.c(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
        }
    }
}
