/*
 * Runs one deferred body chosen by kind, casting owner and payload to the types that body needs,
 * so pairing a kind with the wrong objects throws a ClassCastException when run() executes rather
 * than at construction. The bodies cover view work (showing the floating ad, sliding the
 * navigation indicator, moving a frame, scaling a view back, calling a fragment's initView),
 * thread setup before a wrapped Runnable, completing a future or a callback with a call's result
 * or exception, and small state updates on crash, analytics, list and preference holders. Nothing
 * happens until run() is called by whatever the task is posted to.
 */
package app.fragment.callbacks

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.animation.ValueUpdateListener
import app.concurrency.PriorityThreadFactory
import app.concurrency.SettableResultFuture
import app.dispatch.Dispatcher
import app.holder.ValueHolder
import app.home.notify.FloatingAdsInfoBean
import app.installation.AnalyticsSession
import app.installation.CrashHandler
import app.intent.IntentHandler
import app.navigation.IndicatorAnimatorListener
import app.perf.PreferenceCache
import app.result.ResultCallback
import app.support.ListRecorder
import app.support.TextSanitizer
import app.tasks.PersistTask
import app.tasks.ResultProducer
import app.ui.ActionRunner
import app.workers.WorkerGroup
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.home.view.FloatingAdsImageView
import com.obbezo.merchant.home.view.HomeBottomNavigationBar
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference

/**
 * Runnable that dispatches to one of several deferred handler bodies.
 *
 * @property kind discriminator selecting which handler body runs.
 */
class DeferredTask(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val view = owner as FloatingAdsImageView
                val data = payload as FloatingAdsInfoBean
                // The ad is visible only when the bean has an event and a non-empty image URL; if
                // either is missing, the view is set to GONE and gives up its layout space.
                view.setVisibility(if (data.isHasEvent && !data.imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE)
                // The isShowing flag schedules the timed callback once per showing; a second task
                // that arrives while the ad is already showing only updates visibility.
                if (!view.isShowing) {
                    view.isShowing = true
                    // Clearing every pending message first leaves at most one showCallback queued
                    // on mainHandler.
                    view.mainHandler.removeCallbacksAndMessages(null)
                    view.mainHandler.postDelayed(view.showCallback, view.hideDuration)
                }
            }
            1 -> {
                val wrapper = owner as PriorityThreadFactory
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the payload runs, so the wrapped Runnable runs under them; with a
                // null policy the thread keeps the policy it already has.
                Process.setThreadPriority(wrapper.threadPriority)
                val policy = wrapper.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (payload as Runnable).run()
            }
            2 -> {
                val c = owner as Callable<*>
                val dispatcher = payload as Dispatcher
                val task = dispatcher.future as SettableResultFuture<Any?>
                // The future receives either the call's return value or the thrown Exception; a
                // Throwable that is not an Exception escapes run() and leaves the future unset.
                try {
                    task.set(c.call())
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
            3 -> {
                val view = owner as HomeBottomNavigationBar
                val selectedIndicator = payload as View
                val currentTranslationX = view.binding.indicator.translationX
                // The animation starts from the indicator's current offset, so a tap during a
                // running slide continues from the midpoint instead of jumping.
                val targetTranslationX = view.calculateCenterOffset(selectedIndicator)

                val animator = ValueAnimator.ofFloat(currentTranslationX, targetTranslationX).apply {
                    duration = 500
                    interpolator = DecelerateInterpolator()
                    addUpdateListener(ValueUpdateListener(view, 6))
                    addListener(IndicatorAnimatorListener(view, 2))
                }
                // The animator is stored on the bar so that bar code can reach the running
                // animation.
                view.indicatorAnimator = animator
                animator.start()
            }
            4 -> {
                val frameLayout = owner as FrameLayout
                val bar = payload as HomeBottomNavigationBar
                frameLayout.animate().translationY(com.bumptech.glide.e.b(bar.context, 0)).setDuration(50L)
            }
            5 -> {
                (owner as BaseFragment).initView(payload as View)
            }
            6 -> {
                val handler = owner as CrashHandler
                val reportedEvent = payload as String
                handler.setValue(reportedEvent, false)
            }
            7 -> {
                val session = owner as AnalyticsSession
                val userId = payload as String
                val metadata = session.controller.metadata
                // Comparison and storage both use the result of TextSanitizer.truncate with 1024,
                // not the raw id.
                val sanitized = TextSanitizer.truncate(1024, userId)
                val lock = metadata.reference as AtomicMarkableReference<*>
                // The check and the set happen under the reference's lock, so two threads with the
                // same id cannot both mark it as changed.
                synchronized(lock) {
                    val current = (metadata.reference as AtomicMarkableReference<*>).reference as String?
                    if (sanitized == current) {
                        // An unchanged id returns from run() entirely, so no persist task is
                        // submitted.
                        return
                    }
                    (metadata.reference as AtomicMarkableReference<String?>).set(sanitized, true)
                }
                (metadata.workers as WorkerGroup).diskWorker.submit(PersistTask(metadata, 3))
            }
            8 -> {
                (owner as IntentHandler).handle(payload as Intent)
            }
            9 -> {
                val completion = payload as ResultCallback<Any?>
                val producer = owner as ResultProducer<*>
                try {
                    completion.onResult(producer.produce())
                } catch (x: Exception) {
                    completion.onError(x)
                }
            }
            10 -> {
                val holder = owner as ValueHolder
                (holder.target as ListRecorder).record(holder.key as String, payload as List<*>)
            }
            11 -> {
                val cache = owner as PreferenceCache
                val configContext = payload as Context?
                if (cache.preferences == null && configContext != null) {
                    cache.preferences = configContext.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }
            else -> {
                (owner as View).animate().apply {
                    startDelay = 0
                    scaleX(1f)
                    scaleY(1f)
                    // 200 × 0.2 gives a 40 ms linear scale back to full size, and the payload
                    // Runnable is wrapped in ActionRunner to run when the animation ends.
                    duration = (200 * 0.2f).toLong()
                    interpolator = LinearInterpolator()
                    withEndAction(ActionRunner(payload as Runnable, 1))
                }
            }
        }
    }

    /**
     * Builds the kind-5 task that calls the fragment's initView with the view; the bundle is not
     * stored.
     */
    constructor(fragment: BaseFragment, view: View, bundle: Bundle?) : this(5, fragment, view)
}
