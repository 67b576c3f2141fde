/*
 * Runs one of many unrelated actions, selected by `kind`, each casting `target` to the type that
 * action expects. The actions include draining a reference queue, a task-scheduler worker loop,
 * bottom sheet settling, spinner popup sizing and setup, retry scheduling, RPC timeouts,
 * connection events, measurement background and upload setup steps, and forced wake-lock release.
 * A `kind` with no matching case runs a completion listener. The secondary constructors fix `kind`
 * for four target types, so callers cannot mismatch them. A target of the wrong type fails with
 * ClassCastException when run.
 */
package app.tasks

import android.content.ComponentName
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics.ServiceAdapter
import app.async.CompletionCallback
import app.async.CompletionListenerHolder
import app.async.TaskCompletionSource
import app.codec.Tasks
import app.concurrent.TaskScheduler
import app.connection.ClientConnection
import app.connection.ConnectionHandler
import app.connection.ConnectionHost
import app.connection.ConnectionTask
import app.device.SystemServiceFactory
import app.identity.TaskSource
import app.measurement.BackgroundEvent
import app.measurement.BottomSheetChooseManageableStoreBinding
import app.measurement.EventQueue
import app.measurement.FragmentForgotPasswordBinding
import app.measurement.FragmentStoreInfoSettingBinding
import app.measurement.FragmentCalneFenPendingBinding
import app.measurement.ItemAppropriationDetailInfoBinding
import app.measurement.MeasurementContext
import app.measurement.MeasurementFlags
import app.measurement.MeasurementRuntime
import app.measurement.MeasurementStore
import app.measurement.ServiceCall
import app.measurement.ServiceConnectionCallback
import app.measurement.SessionController
import app.measurement.UploadComponent
import app.measurement.UploadReceiver
import app.power.WakeLockHolder
import app.select.SelectTask
import app.sheet.SettlingTracker
import app.startup.StartupCallback
import app.sync.RetryScheduler
import app.ui.spinner.SpinnerDismissRelay
import app.ui.spinner.SpinnerPopupResizer
import app.ui.spinner.SpinnerTouchInterceptor
import app.util.ObjectEquality
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.measurement.internal.zzw
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.skydoves.powerspinner.PowerSpinnerView
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.Date
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class TaskRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        // Used only by kind 1, to time each task when FINE logging is on.
        var nanos: Long
        when (this.kind) {
            // Blocks on the reference queue and hands each cleared reference to the factory.
            // Interruption is the only way out of this loop.
            0 -> {
                val factory = this.target as SystemServiceFactory
                while (true) {
                    try {
                        while (true) {
                            factory.onReferenceCleared((factory.referenceQueue as ReferenceQueue<*>).remove() as TrackedReference)
                        }
                    } catch (interrupted: InterruptedException) {
                        // The interrupt status is restored rather than swallowed, and the thread
                        // ends.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            // Worker loop that takes tasks until `nextTask` returns null, then lets the thread
            // end.
            1 -> while (true) {
                val runner = this.target as TaskScheduler
                // Locking the scheduler keeps dequeueing consistent with other workers and with
                // code that mutates the queue.
                val poll = synchronized(runner) { runner.nextTask() }
                if (poll == null) {
                    return
                }
                val queue = poll.queue
                val taskRunner = this.target as TaskScheduler
                // Checked once per task, so every "starting" log has a matching finished or failed
                // log.
                val isLoggable = TaskScheduler.logger.isLoggable(Level.FINE)
                if (isLoggable) {
                    val backend = queue.runner.backend
                    nanos = System.nanoTime()
                    b4_2.a(poll, queue, "starting")
                } else {
                    // -1 is never read, because every later log is guarded by `isLoggable`.
                    nanos = -1L
                }
                try {
                    TaskScheduler.runTask(taskRunner, poll)
                } catch (e: Throwable) {
                    try {
                        // hand the loop over to another worker before rethrowing
                        (taskRunner.backend.executor as ThreadPoolExecutor).execute(this)
                        throw e
                    } finally {
                        if (isLoggable) {
                            val backend = queue.runner.backend
                            // Logs the nanoseconds elapsed since the "starting" log.
                            b4_2.a(poll, queue, b4_2.b(System.nanoTime() - nanos) + "failed a run in ")
                        }
                    }
                }
                if (isLoggable) {
                    val backend = queue.runner.backend
                    b4_2.a(poll, queue, b4_2.b(System.nanoTime() - nanos) + "finished run in ")
                }

            }
            2 -> {
                val tracker = this.target as SettlingTracker
                // Clearing the flag first lets the tracker post this runnable again while settling
                // continues.
                tracker.isPosted = false
                val helper: ViewDragHelper? = (tracker.behavior as BottomSheetBehavior<*>).X
                // `continueSettling(true)` returns true while the drag helper is still animating,
                // so another settling step is requested for the same `targetState`.
                if (helper != null && helper.continueSettling(true)) {
                    tracker.continueSettling(tracker.targetState)
                } else {
                    val bottomSheetBehavior: BottomSheetBehavior<*> = tracker.behavior as BottomSheetBehavior<*>
                    if (bottomSheetBehavior.W == 2) {
                        bottomSheetBehavior.t(tracker.targetState)
                    }
                }
            }
            3 -> {
                val trace = this.target as AppStartTrace
                if (trace.t == null) {
                    trace.u = Timer()
                }
            }
            4 -> {
                val resizer = this.target as SpinnerPopupResizer
                // Integer.MIN_VALUE means no popup size was configured. The width then falls back
                // to the spinner's own width, and the height to the recycler view's height.
                val width = if (resizer.spinnerView.spinnerPopupWidth != Integer.MIN_VALUE) resizer.spinnerView.spinnerPopupWidth else resizer.spinnerView.getWidth()
                val height = if (resizer.spinnerView.spinnerPopupHeight != Integer.MIN_VALUE) resizer.spinnerView.spinnerPopupHeight else resizer.spinnerView.spinnerRecyclerView.getHeight()
                resizer.spinnerView.m.update(width, height)
            }
            5 -> {
                val spinnerView = this.target as PowerSpinnerView
                spinnerView.m.setWidth(spinnerView.getWidth())
                spinnerView.m.setOutsideTouchable(true)
                // Both relays receive this runnable, so they reach the spinner through `target`.
                spinnerView.m.setOnDismissListener(SpinnerDismissRelay(this))
                spinnerView.m.setTouchInterceptor(SpinnerTouchInterceptor(this))
                spinnerView.m.setElevation(spinnerView.spinnerPopupElevation.toFloat())
                val mainFrameLayout: View = spinnerView.l.n as FrameLayout
                // 65555 marks "no popup background colour set"
                if (spinnerView.spinnerPopupBackgroundColor == 65555) {
                    mainFrameLayout.setBackground(spinnerView.getBackground())
                } else {
                    mainFrameLayout.setBackgroundColor(spinnerView.spinnerPopupBackgroundColor)
                }
                mainFrameLayout.setPadding(mainFrameLayout.paddingLeft, mainFrameLayout.paddingTop, mainFrameLayout.paddingRight, mainFrameLayout.paddingBottom)
                if (spinnerView.showDivider) {
                    // Orientation 1 is DividerItemDecoration.VERTICAL, and shape 0 is
                    // GradientDrawable.RECTANGLE. The divider is as wide as the frame and
                    // `dividerSize` tall.
                    val dividerItemDecoration = DividerItemDecoration(mainFrameLayout.getContext(), 1)
                    val drawable = GradientDrawable()
                    drawable.setShape(0)
                    drawable.setSize(mainFrameLayout.getWidth(), spinnerView.dividerSize)
                    drawable.setColor(spinnerView.dividerColor)
                    dividerItemDecoration.setDrawable(drawable)
                    spinnerView.spinnerRecyclerView.addItemDecoration(dividerItemDecoration)
                }
                // An explicit popup width replaces the spinner width set at the start. An explicit
                // height is applied only when one is configured.
                if (spinnerView.spinnerPopupWidth != Integer.MIN_VALUE) {
                    spinnerView.m.setWidth(spinnerView.spinnerPopupWidth)
                }
                if (spinnerView.spinnerPopupHeight != Integer.MIN_VALUE) {
                    spinnerView.m.setHeight(spinnerView.spinnerPopupHeight)
                }
            }
            6 -> {
                (this.target as com.bumptech.glide.q_2).n.f(this.target as com.bumptech.glide.q_2)
            }
            7 -> {
                val endIconView = (this.target as TextInputLayout).n.r
                endIconView.performClick()
                // Jumping the drawables right after the click shows the new icon state without an
                // animated transition.
                endIconView.jumpDrawablesToCurrentState()
            }
            8 -> {
                val scheduler = this.target as RetryScheduler
                // Checking `shouldRun` and setting `isRunning` in one locked block lets only one
                // caller start a run. The nested lock on the same object is reentrant.
                val canRun = synchronized(scheduler) {
                    val ready = scheduler.shouldRun()
                    if (ready) {
                        synchronized(scheduler) {
                            scheduler.isRunning = true
                        }
                    }
                    ready
                }
                if (canRun) {
                    val metadata = scheduler.metadataStore.read()
                    // While the stored backoff end time is still ahead, the work is only
                    // rescheduled.
                    if (Date(System.currentTimeMillis()).before(metadata.backoffEndTime)) {
                        scheduler.scheduleRetry()
                    } else {
                        val source = scheduler.taskSource as TaskSource
                        val first = source.primaryTask()
                        val second = source.secondaryTask()
                        // Waits for both source tasks before running the continuation on the
                        // scheduler's executor. The final listener fires once that chained task
                        // finishes, whether it succeeds or fails.
                        val combined = Tasks.whenAll(arrayOf(first, second))
                        val continuation = androidx.camera.core.processing.h(scheduler, first, 8, second)
                        val chained = combined.continueWithTask(scheduler.executor, continuation)
                        Tasks.whenAll(arrayOf(chained)).addOnCompleteListener(scheduler.executor, androidx.camera.camera2.interop.d(12, scheduler, chained))
                    }
                }
            }
            9 -> {
                val timeout = IOException("TIMEOUT")
                // `trySetException` returns false if a response already completed the task, so the
                // warning is logged only when the timeout actually decides the result.
                if ((this.target as TaskCompletionSource).trySetException(timeout)) {
                    Log.w("Rpc", "No response")
                }
            }
            10 -> {
                (this.target as ClientConnection).handleEvent()
            }
            11 -> {
                val client = ((this.target as ServiceAdapter).connection as ClientConnection).client
                // The disconnect reason is built from the client's class name.
                client.disconnect(client.javaClass.name + " disconnecting because it was signed out.")
            }
            12 -> {
                (this.target as ConnectionHandler).failureHandler.onConnectionFailed(ConnectionResult(4))
            }
            13 -> throw NullPointerException()
            14 -> {
                val trigger = this.target as BottomSheetChooseManageableStoreBinding
                trigger.runtime.scheduleNextUpload()
            }
            15 -> {
                val client = (this.target as ServiceConnectionCallback).client
                val appContext = (client.owner as MeasurementContext).appContext
                // Names the measurement service component so the client can handle the
                // disconnection as if the system had reported it.
                val componentName = ComponentName(appContext, "com.google.android.gms.measurement.AppMeasurementService")
                client.onServiceDisconnected(componentName)
            }
            16 -> {
                val client = ((this.target as SelectTask).callback as ServiceConnectionCallback).client
                val scheduler = (client.owner as MeasurementContext).scheduler
                // The scheduler must be initialized before `post`, which defers the work to the
                // scheduler's thread.
                MeasurementContext.ensureInitialized(scheduler)
                scheduler.post(FragmentStoreInfoSettingBinding(client, 0))
            }
            17 -> {
                // Background transition steps run in order. The preferences and the controller are
                // marked as backgrounded first. Unless engagement is disabled, the final
                // engagement is recorded and its timer cancelled. The timestamp is then logged, a
                // service call may be made, and a batch upload may be scheduled.
                val event = this.target as BackgroundEvent
                val controller = event.source.controller as SessionController
                controller.checkOnWorkerThread()
                val measurement = controller.owner as MeasurementContext
                val logger = measurement.logger
                MeasurementContext.ensureInitialized(logger)
                logger.debug.log("Application going to the background")
                val preferences = measurement.preferences
                MeasurementContext.ensureSet(preferences)
                preferences.inBackground.set(true)
                controller.checkOnWorkerThread()
                controller.isBackgrounded = true
                val config = measurement.config
                if (!config.isEngagementDisabled()) {
                    val engagementTracker = controller.engagementTracker
                    engagementTracker.recordEngagement(false, event.elapsedTime, false)
                    engagementTracker.timer.cancel()
                }
                val backgroundLogger = measurement.logger
                MeasurementContext.ensureInitialized(backgroundLogger)
                backgroundLogger.info.logWithArg(event.timestampMillis, "Application backgrounded at: timestamp_millis")
                val registrar = measurement.triggerRegistrar
                MeasurementContext.ensureReady(registrar)
                registrar.checkOnWorkerThread()
                registrar.checkInitialized()
                val registrarContext = registrar.owner as MeasurementContext
                val client = registrarContext.serviceClient()
                client.checkOnWorkerThread()
                client.checkInitialized()
                // remote services older than 242600 are skipped
                var shouldBind = true
                if (client.isRemoteService()) {
                    val utils = (client.owner as MeasurementContext).utils
                    MeasurementContext.ensureSet(utils)
                    if (utils.serviceVersion() < 242600) {
                        shouldBind = false
                    }
                }
                if (shouldBind) {
                    val boundClient = registrarContext.serviceClient()
                    boundClient.checkOnWorkerThread()
                    boundClient.checkInitialized()
                    val appInfo = boundClient.buildAppInfo(true)
                    // Sends the freshly built app info to the service as call type 2.
                    boundClient.runOnService(ServiceCall(boundClient, appInfo, 2))
                }
                if (config.isFlagEnabled(null, MeasurementFlags.sgtmBatchUpload)) {
                    val utils = measurement.utils
                    MeasurementContext.ensureSet(utils)
                    val appContext = measurement.appContext
                    var millis: Long
                    // The latency is 1000 ms when the package matches the sgtm settings. Otherwise
                    // it is the configured minimum upload latency for that package.
                    if (utils.matchesSgtmConfig(appContext.packageName, config.sgtmSettings)) {
                        millis = 1000L
                    } else {
                        millis = config.getLong(appContext.packageName, MeasurementFlags.minUploadLatency)
                    }
                    MeasurementContext.ensureInitialized(backgroundLogger)
                    backgroundLogger.verbose.logWithArg(millis, "[sgtm] Scheduling batch upload with minimum latency in millis")
                    MeasurementContext.ensureNotNull(measurement.uploadScheduler)
                    measurement.uploadScheduler.schedule(millis)
                }
            }
            18 -> {
                // Builds the upload components in a fixed order: create, initialize, then attach
                // to the runtime. Later steps, such as the store refresh and the stale trigger
                // deletion, read these fields, so all of them must be assigned first.
                val runtime = this.target as MeasurementRuntime
                runtime.scheduler().checkOnWorkerThread()
                runtime.receiver = UploadReceiver(runtime)
                val store = MeasurementStore(runtime)
                store.initialize()
                runtime.store = store
                val config = runtime.config()
                val listenerHost = runtime.listenerHost
                ObjectEquality.requireNonNull(listenerHost)
                config.listenerHost = listenerHost
                val pendingBinding = FragmentCalneFenPendingBinding(runtime)
                pendingBinding.initialize()
                runtime.state = pendingBinding
                val eventQueue = EventQueue(runtime)
                eventQueue.initialize()
                runtime.eventQueue = eventQueue
                val uploadComponent = UploadComponent(runtime, 1)
                uploadComponent.initialize()
                runtime.uploadComponent = uploadComponent
                val infoBinding = ItemAppropriationDetailInfoBinding(runtime)
                infoBinding.initialize()
                runtime.infoStore = infoBinding
                val trigger = BottomSheetChooseManageableStoreBinding(runtime)
                runtime.uploadTrigger = trigger
                // A count mismatch is only logged. Initialization still completes and the ready
                // flag is still set.
                if (runtime.initializedCount != runtime.expectedCount) {
                    runtime.logger().error.logWithArgs(runtime.initializedCount, "Not all upload components initialized", runtime.expectedCount)
                }
                runtime.initialized.set(true)
                runtime.logger().verbose.log("UploadController is now fully initialized")
                runtime.scheduler().checkOnWorkerThread()
                val preparedStore = runtime.store
                MeasurementRuntime.checkComponent(preparedStore)
                preparedStore.refresh()
                val triggerStore = runtime.store
                MeasurementRuntime.checkComponent(triggerStore)
                triggerStore.checkOnWorkerThread()
                triggerStore.checkInitialized()
                if (triggerStore.isAvailable()) {
                    val maxAge = MeasurementFlags.staleTriggerUriAge
                    // A maximum age of 0 skips the stale-trigger cleanup entirely.
                    if ((maxAge.get(null) as Long) != 0L) {
                        val database = triggerStore.getDatabase()
                        val measurement = triggerStore.owner as MeasurementContext
                        // Rows whose timestamp is more than the maximum age away from now, in
                        // either direction, are deleted. With a maximum age of 1000, a row from
                        // 1500 ms ago is removed and one from 500 ms ahead is kept.
                        val delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf<String?>(System.currentTimeMillis().toString(), maxAge.get(null).toString())
                        )
                        if (delete > 0) {
                            val logger = measurement.logger
                            MeasurementContext.ensureInitialized(logger)
                            logger.verbose.logWithArg(delete, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                // The first run time is written only while it is still 0, so later initializations
                // keep the original value.
                if (runtime.state.firstRunTime.get() == 0L) {
                    val firstRunTime = runtime.state.firstRunTime
                    runtime.clock()
                    firstRunTime.set(System.currentTimeMillis())
                }
                runtime.scheduleNextUpload()
            }
            19 -> {
                val measurement = (this.target as zzw).a
                MeasurementContext.ensureNotNull(measurement.uploadScheduler)
                // Schedules an upload using the default delay flag.
                measurement.uploadScheduler.schedule(MeasurementFlags.defaultUploadDelay.get(null) as Long)
            }
            20 -> {
                val measurement = this.target as MeasurementContext
                val utils = measurement.utils
                MeasurementContext.ensureSet(utils)
                utils.checkOnWorkerThread()
                // Only an eligibility value of 1 registers. Any other value logs a warning and
                // does nothing else.
                if (utils.triggerEligibility() == 1L) {
                    val registrar = measurement.triggerRegistrar
                    MeasurementContext.ensureReady(registrar)
                    registrar.checkOnWorkerThread()
                    val collector = registrar.collector
                    if (collector != null) {
                        // Cancels a running collector before a new collector thread is started for
                        // the registrar.
                        collector.cancel()
                    }
                    MeasurementContext.ensureReady(registrar)
                    Thread(FragmentForgotPasswordBinding(registrar, 3)).start()
                } else {
                    val logger = measurement.logger
                    MeasurementContext.ensureInitialized(logger)
                    logger.warn.log("registerTrigger called but app not eligible")
                }
            }
            21 -> {
                val wakeLock = this.target as WakeLockHolder
                // Under the lock, all holders are cleared first. If the lock is still held after
                // that, the reference count is forced to 1 so that a single `release` drops it.
                synchronized(wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", wakeLock.tag.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.clearHolders()
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1
                            wakeLock.release()
                        }
                    }
                }
            }
            else -> {
                // Reads and invokes the listener under the holder's lock. A null listener means
                // nothing runs.
                synchronized((target as CompletionListenerHolder).lock) {
                    val listener = (target as CompletionListenerHolder).listener as CompletionCallback?
                    if (listener != null) {
                        listener.onComplete()
                    }
                }
            }
        }
    }

    /**
     * Each secondary constructor pairs its target type with a fixed kind: 13, 14, 15 and 18
     * respectively.
     */
    constructor(host: ConnectionHost, task: ConnectionTask) : this(task, 13)
    constructor(trigger: BottomSheetChooseManageableStoreBinding, z: Boolean) : this(trigger, 14)
    constructor(callback: ServiceConnectionCallback) : this(callback, 15)
    constructor(runtime: MeasurementRuntime, startupCallback: StartupCallback) : this(runtime, 18)
}
