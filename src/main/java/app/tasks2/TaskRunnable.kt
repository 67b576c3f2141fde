package app.tasks2

import account.AccountBean
import app.common.AnalyticsArea
import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.graphics.Typeface
import android.text.Editable
import android.view.View
import android.widget.FrameLayout
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import async.AsyncResult
import scanner.analysis.CancelState
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.R as MaterialR
import com.google.android.material.datepicker.h0_2
import com.google.android.material.datepicker.i
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.obbezo.merchant.R
import com.obbezo.merchant.accountmanagement.navigation.AccountManagementFragment
import com.obbezo.merchant.accountmanagement.view.AccountEditOption
import com.obbezo.merchant.accountmanagement.view.AccountEditPickerDialog
import com.obbezo.merchant.core.view.PXAmountInputEditTextView
import com.obbezo.merchant.core.view.PXCommaStyleEditTextView
import com.obbezo.merchant.core.view.PXPGuideView
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.home.navigation.HomeFragment
import com.obbezo.merchant.home.navigation.SettingFragment
import com.obbezo.merchant.home.view.FloatingAdsImageView
import com.obbezo.merchant.order.OrderActivity
import com.obbezo.merchant.order.navigation.OrderDetailFragment
import ec.CoroutineLauncher
import app.home.viewmodel.HomeViewModelHost
import app.databinding.MainListBinding
import app.databinding.MainScreenBinding2
import guide.GuideNextListener
import guide.GuideStarter
import app.home2.GuideViewPositioner
import inject.ProviderCallback
import inject.SupplierProvider
import order.OrderDetailBean
import presentation.Position
import presentation.Presenter
import providers.DeferredProvider
import providers.PendingProvider
import scheduling.Priority
import app.merchant.selection.DeferredAction
import tracing.AppStateEvent
import tracing.LifecycleEvent
import tracing.ResultHolder
import app.home.RefreshAction
import app.home.StateViewModel
import work.WorkManagerHolder
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CountDownLatch

// Runs one of several tasks chosen by taskId; arg and target depend on the task.
class TaskRunnable(
    val taskId: Int,
    val arg: Any?,
    val target: Any?
) : Runnable {
    @SuppressLint("RestrictedApi")
    override fun run() {
        // Each branch casts arg and target to the types that task expects, so a mismatched pair
        // throws ClassCastException; any taskId outside 0 to 28 falls through to the
        // SettingFragment branch.
        when (taskId) {
            0 -> {
                val paymentWorker = arg as PaymentWorker
                try {
                    val channel = paymentWorker.channel
                    val priority = Priority.HIGHEST
                    val context = channel.context.withPriority(priority)
                    WorkManagerHolder.getInstance().workManager.dispatch(context, 1)
                } catch (e: Exception) {
                }
                (target as CountDownLatch).countDown()
                return
            }

            1 -> {
                val latch = target as CountDownLatch
                Threads.a(arg as Runnable, latch)
                return
            }

            2 -> {
                DualSurfaceProcessor.g(arg as DualSurfaceProcessor, target as SurfaceRequest)
                return
            }

            3 -> {
                val processor = arg as DualSurfaceProcessor
                val surfaceOutput = target as SurfaceOutput
                DualSurfaceProcessor.f(processor, surfaceOutput)
                return
            }

            4 -> {
                AudioSource.d(arg as AudioSource, target as BufferProvider<*>)
                return
            }

            5 -> {
                AudioSource.c(arg as AudioSource.AudioSourceCallback, target as Throwable)
                return
            }

            6 -> {
                val audioSource = arg as AudioSource
                val it = target as CallbackToFutureAdapter.Completer<*>
                AudioSource.f(audioSource, it)
                return
            }

            7 -> {
                AudioSource.i(arg as AudioSource, target as AudioSource.AudioSourceCallback)
                return
            }

            8 -> {
                val cl = arg as ViewTransition
                val viewArray = target as Array<View>
                ViewTransition.a(cl, viewArray)
                return
            }

            9 -> {
                val ff = arg as ResourcesCompat.FontCallback
                val typeface = target as Typeface
                ResourcesCompat.FontCallback.a(ff, typeface)
                return
            }

            10 -> {
                val that = arg as ExtensionEmbeddingBackend.SplitListenerWrapper
                val it = target as ArrayList<SplitInfo>
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(that, it)
                return
            }

            11 -> {
                val wrapper = arg as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val it = target as WindowLayoutInfo
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(wrapper, it)
                return
            }

            12 -> {
                val timer: Timer = AppStartTrace.H
                val appStartTrace = arg as AppStartTrace
                val resultHolder = target as ResultHolder
                val event = resultHolder.result() as AppStateEvent
                val foregroundBackground = LifecycleEvent.FOREGROUND_BACKGROUND
                appStartTrace.m.c(event, foregroundBackground)
                return
            }

            13 -> {
                applyAmountText(arg as PXAmountInputEditTextView, target as Editable?)
                return
            }

            14 -> {
                applyAmountText(arg as PXCommaStyleEditTextView, target as Editable?)
                return
            }

            15 -> {
                val watcher = arg as i
                val formatHint = target as String
                val textInputLayout = watcher.l
                // The error is three lines: the invalid-format text, the expected pattern, and an
                // example date.
                val format = textInputLayout.context.getString(MaterialR.string.mtrl_picker_invalid_format)
                val string = String.format(
                    textInputLayout.context.getString(MaterialR.string.mtrl_picker_invalid_format_use),
                    formatHint.replace(' ', '\u00a0')
                )
                val string1 =
                    textInputLayout.context.getString(MaterialR.string.mtrl_picker_invalid_format_example)
                // The example is the date from h0_2.f() written with the watcher's formatter, so
                // it follows the same pattern the user must type.
                val format1 = watcher.n.format(Date(h0_2.f().timeInMillis)).replace(' ', '\u00a0')
                val message = "$format\n$string\n" + String.format(string1, format1)
                textInputLayout.error = message
                watcher.a()
                return
            }

            16 -> {
                val cancelState = arg as CancelState
                // Cancellation is read once, at run time; cancelling after this check does not
                // stop the runnable already started.
                if (!cancelState.cancelled.get()) {
                    val snapshotState = target as Runnable
                    snapshotState.run()
                }
                return
            }

            17 -> {
                val stateViewModel = arg as StateViewModel
                val future = target as AsyncResult<*>
                try {
                    // A null liveData or a failing future.get() both land in the catch below, and
                    // the live data is then left unchanged.
                    val mLiveData = stateViewModel.liveData!!

                    mLiveData.setValue(future.get())
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }

            18 -> {
                (arg as JobInfoSchedulerService).jobFinished(target as JobParameters, false)
                return
            }

            19 -> {
                val policy = arg as FragmentStrictMode.Policy
                val violation = target as Violation
                FragmentStrictMode.b(policy, violation)
                return
            }

            20 -> {
                val str = arg as String
                val violation = target as Violation
                FragmentStrictMode.a(str, violation)
                return
            }

            21 -> {
                val presenter = arg as Presenter
                val value = target as Position

                presenter.updatePosition(value.x, value.y)
                return
            }

            22 -> {
                val fragment = arg as AccountManagementFragment
                fragment.trackClick(AnalyticsArea.AREA_POPUP, "帳號功能")
                val item = target as AccountBean
                AccountEditPickerDialog(
                    item,
                    setOnOptionClickListener = { action ->
                        when (action) {
                            AccountEditOption.DetailSetting -> {
                                val accountIdKey = "PARAM_STORE_CODE"
                                val storeCode = item.storeCode
                                // The destination reads the store code under this key; order
                                // detail's refund navigation uses the same key.
                                val bundle = bundleOf(
                                    accountIdKey to storeCode
                                )

                                fragment.findNavController().navigate(R.id.accountDetailFragment, bundle)
                            }

                            AccountEditOption.SetDefaultAccount -> {
                                fragment.viewModel.setDefault(item)
                            }

                            else -> {}
                        }
                    }
                ).also {
                    // The tag lets the child fragment manager find this dialog again by that name.
                    it.show(
                        fragment.childFragmentManager,
                        "onEditAccountClick"
                    )
                }
                return
            }

            23 -> {
                val context = arg as OrderActivity
                val tutorialView = PXPGuideView(context, null)
                tutorialView.buildSteps(2131230996, 2131231002, 7)
                tutorialView.setNextStepTextString(2131951973)
                tutorialView.bindHeadline(2131231101, 2131952131, 2131952130)
                tutorialView.post(GuideStarter(context, tutorialView, 1))
                val v = target as FrameLayout
                // The first guide view gets a DeferredAction rather than a next-step listener and
                // is never added to v here.
                tutorialView.stepListener = DeferredAction(v, tutorialView, 1, context)

                // Only the second step is attached here; the first is shown through its listener.
                val tutorialView2 = PXPGuideView(context, null)
                tutorialView2.buildSteps(2131230996, 2131231002, 1)
                tutorialView2.setNextStepTextString(2131952000)
                tutorialView2.bindHeadline(2131231102, 2131952012, 2131952011)
                tutorialView2.post(GuideStarter(context, tutorialView2, 0))
                // The second view's listener holds the first view, so finishing this step can
                // bring up that one.
                tutorialView2.stepListener = GuideNextListener(v, tutorialView2, tutorialView, 0)
                v.addView(tutorialView2)
                return
            }

            24 -> {
                val context = arg as HomeActivity
                val tutorialView = PXPGuideView(context, null)
                tutorialView.buildSteps(2131230997, 2131230987, 1)
                tutorialView.setNextStepTextString(2131951973)
                tutorialView.bindHeadline(2131231101, 2131952076, 2131952075)
                tutorialView.post(GuideViewPositioner(context, tutorialView, 0))
                val v = target as FrameLayout
                // Same two-view layout as the order guide, with 2 passed to DeferredAction instead
                // of 1.
                tutorialView.stepListener = DeferredAction(v, tutorialView, 2, context)

                val tutorialView2 = PXPGuideView(context, null)
                tutorialView2.buildSteps(2131230998, 2131231021, 1)
                tutorialView2.setNextStepTextString(2131952000)
                tutorialView2.bindHeadline(2131231102, 2131952150, 2131952149)
                tutorialView2.post(GuideViewPositioner(context, tutorialView2, 1))
                tutorialView2.stepListener = GuideNextListener(v, tutorialView2, tutorialView, 1)
                v.addView(tutorialView2)
                return
            }

            25 -> {
                val fragment = arg as OrderDetailFragment
                fragment.trackClick(AnalyticsArea.AREA_BUTTON, "退款")
                fragment.findNavController().navigate(
                    R.id.order_nav_graph_refund,
                    bundleOf("PARAM_STORE_CODE" to (target as OrderDetailBean).storeCode)
                )
                return
            }

            26 -> {
                val deferredProvider = arg as DeferredProvider<Any?>
                val supplierProvider = target as SupplierProvider<Any?>

                // A second provide throws IllegalStateException before the lock is taken, so the
                // delegate is set at most once.
                check(deferredProvider.delegate === DeferredProvider.NOT_PROVIDED) { "provide() can be called only once." }
                var providerCallback: ProviderCallback<Any?>?
                synchronized(deferredProvider) {
                    providerCallback = deferredProvider.pendingCallback
                    deferredProvider.pendingCallback = null
                    deferredProvider.delegate = supplierProvider
                }
                // The callback runs outside the lock, so onProvided may touch the provider again
                // without holding its monitor. This needs a callback to have been registered, or
                // !! throws.
                providerCallback!!.onProvided(supplierProvider)
                return
            }

            27 -> {
                val pendingProvider = arg as PendingProvider<Any?>
                val supplierProvider = target as SupplierProvider<Any?>

                synchronized(pendingProvider) {
                    // A null value list means values are not wanted yet: the provider is queued
                    // and resolved later instead of being read now.
                    if (pendingProvider.values == null) {
                        pendingProvider.pendingProviders.add(supplierProvider)
                        return
                    }
                    // The provider is resolved with get() while the lock is held, so its value is
                    // added in the same step as the null check.
                    pendingProvider.values!!.add(supplierProvider.get())
                }
                return
            }

            28 -> {
                val homeFragment = arg as HomeFragment
                val binding = target as MainListBinding
                (homeFragment.orderViewModel.value as HomeViewModelHost).updateSizeAndPosition(
                    binding.ivStoreManagement
                )

                (homeFragment.orderViewModel.value as HomeViewModelHost).updateSizeAndPosition(
                    binding.headerBinding.cvRoot
                )

                val viewModel = homeFragment.orderViewModel.value as HomeViewModelHost
                // Launching in viewModelScope cancels the refresh when this view model is cleared.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, RefreshAction(viewModel, null), 3)
            }

            else -> {
                val settingFragment = target as SettingFragment
                // The scroll view's float y is truncated, so 120.7 becomes 120.
                val topExtraSpace = ((settingFragment.binding as MainScreenBinding2).scrollView.y).toInt()
                val adsView = arg as FloatingAdsImageView
                adsView.topExtraSpace = topExtraSpace
                val context = settingFragment.appContext
                // Bottom space is the screen height not covered by the measured root, plus the
                // converted 12; for a 2000-pixel screen and an 1800-pixel root that is 200 plus
                // it. The root must already be measured, or measuredHeight is 0 and the whole
                // screen height is used.
                adsView.bottomExtraSpace = (context.resources.displayMetrics.heightPixels - (settingFragment.binding as MainScreenBinding2).rootLayout.measuredHeight) + com.bumptech.glide.e.b(
                    settingFragment.appContext,
                    12
                ).toInt()
            }
        }
    }
}

private fun applyAmountText(
    viewTag: PXAmountInputEditTextView,
    target: Editable?
) {
    // This variant sets the same colour every time, before the text changes.
    viewTag.editText.setTextColor(
        ContextCompat.getColor(
            viewTag.context,
            2131100359
        )
    )

    // When the field shows exactly "0", the new text is cleared instead of taken from target, so
    // the first entry does not keep a leading zero.
    val editTextStr =
        if (viewTag.editText.text.toString() == "0") ""
        else target.toString()

    viewTag.updateText(editTextStr)
    // The stored amount is parsed from the view's text after updateText, not from editTextStr.
    viewTag.previousAmount = BigDecimal(viewTag.text)
}

private fun applyAmountText(
    viewTag: PXCommaStyleEditTextView,
    target: Editable?
) {
    val editTextStr =
        if (viewTag.editText.text.toString() == "0") ""
        else target.toString()

    // The colour is picked from the text as it stands before updateText, so it reflects the old
    // value; "0" gets the other colour.
    viewTag.editText.setTextColor(
        ContextCompat.getColor(
            viewTag.context,
            if (viewTag.text == "0") {
                2131100361
            } else {
                2131100359
            }
        )
    )
    viewTag.updateText(editTextStr)
    viewTag.previousAmount = BigDecimal(viewTag.text)
}
