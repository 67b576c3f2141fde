/*
 * Base for vision detectors that share one DetectorTask host. The constructor raises the host's
 * reference count, submits an empty task on the given executor, and routes that task's failures to
 * ModelPreloader for logging. close runs its body at most once. It cancels pending work, requires
 * a positive reference count and enqueues a SelectTask on the host queue using the same executor.
 * Because of the ON_DESTROY annotation, an observing lifecycle also calls close when it is
 * destroyed.
 */
package app.http;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.analytics.ServiceAdapter;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import checks.ObjectEquality;

import detector.DetectorTask;

import dexheal.SelectTask;

import logging.ErrorCode;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {

    public static final ErrorCode LOGGER = new ErrorCode("MobileVisionBase", "");
    public final DetectorTask detectorHost;
    public final ServiceAdapter pendingTasks;
    public final Executor executor;
    /**
     * Guards close so repeated or concurrent calls act only once.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public MobileVisionBase(DetectorTask detectorHost,
                            Executor executor) {
        this.detectorHost = detectorHost;
        ServiceAdapter adapter = new ServiceAdapter(17);
        this.pendingTasks = adapter;
        this.executor = executor;
        // The increment happens before any close, whose state check requires the count to be above
        // zero.
        detectorHost.refCount.incrementAndGet();
        Task task = detectorHost.submit(executor, EmptyTaskCallable.INSTANCE, (ServiceAdapter) adapter.target);
        ModelPreloader preloader = ModelPreloader.instance;
        task.getClass();
        // A failed initial task is reported to ModelPreloader, which logs it at error level.
        task.addFailureListener(TaskExecutors.DEFAULT, preloader);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // getAndSet returns the old value, so only the first caller sees false and runs the
        // shutdown steps.
        if (!closed.getAndSet(true)) {
            pendingTasks.cancel();
            DetectorTask detectorHost = this.detectorHost;
            Executor executor = this.executor;

            boolean checkState = detectorHost.refCount.get() > 0;
            // Fails if no reference is held on the host at close time.
            ObjectEquality.checkState(checkState);

            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            SelectTask selectTask = new SelectTask(3, detectorHost, taskCompletionSource);
            detectorHost.taskQueue.enqueue(selectTask, executor);
        }
    }
}
