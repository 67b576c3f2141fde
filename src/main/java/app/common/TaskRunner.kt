package app.common

import android.view.View
import android.widget.EditText

import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.SilentAudioStream
import androidx.cardview.widget.CardView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LivePagedList

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.obbezo.merchant.R
import com.obbezo.merchant.accountmanagement.navigation.AccountManagementFragment
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.BaseHomeFragment
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.home.view.HomeBottomNavigationBar
import com.obbezo.merchant.order.navigation.OrderRecordListFragment

import concurrent.ResultFuture

import controller.StateController

import databinding.FragmentOrderRecordListBinding
import databinding.ItemOrderRecordTabBinding

import kotlinx.coroutines.launch

import logging.LottieLogger

import scheduling.WorkInitializer

import synchronization.SynchronizationGuard

/**
 * The kind selects the action, and the target must have the type that kind casts to, or
 * ClassCastException is thrown. Every kind above 28 goes to the else branch.
 */
class TaskRunner(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 is the delayed reset that ForegroundTracker posts after a pause.
            0 -> {
                (target as ForegroundTracker).hasResumed = false
            }
            1 -> {
                target as Camera2CameraControl
                Camera2CameraControl.d(target)
            }
            2 -> {
                target as CameraStateRegistry.OnOpenAvailableListener
                target.onOpenAvailable()
            }
            3 -> {
                target as CameraStateRegistry.OnConfigureAvailableListener
                target.onConfigureAvailable()
            }
            4 -> {
                target as ResultFuture<*>
                DeferrableSurfaces.b(target)
            }
            5 -> {
                target as CallbackToFutureAdapter.Completer<*>
                Futures.g(target)
            }
            6 -> {
                target as DualSurfaceProcessor
                DualSurfaceProcessor.d(target)
            }
            7 -> {
                target as DualSurfaceProcessorNode
                DualSurfaceProcessorNode.a(target)
            }
            8 -> {
                target as ProcessCameraProvider
                ProcessCameraProvider.b(target)
            }
            9 -> {
                target as AudioStream.AudioStreamCallback
                SilentAudioStream.a(target)
            }
            10 -> {
                target as Carousel
                Carousel.a(target)
            }
            11 -> {
                target as ArrayList<*>
                DefaultSpecialEffectsController.g(target)
            }
            12 -> {
                target as Fragment
                Fragment.d(target)
            }
            13 -> {
                target as LivePagedList<*>
                LivePagedList.a(target)
            }
            14 -> {
                target as com.airbnb.lottie.c0_2
                // Nothing happens when d is null. If the a of d is non-null, it goes to every
                // listener in target.a. Otherwise the b of d goes to every listener in target.b.
                target.d?.let { the ->
                    val its = the.a
                    if (its != null) {
                        synchronized(target) {
                            // Listeners are copied under the lock, so a listener that adds or
                            // removes listeners does not disturb this loop.
                            ArrayList(target.a).forEach { listener ->
                                (listener as com.airbnb.lottie.y_2<Any?>).onResult(its)
                            }
                        }
                    } else {
                        val error = the.b
                        synchronized(target) {
                            val listeners = ArrayList(target.b)
                            if (listeners.isEmpty()) {
                                // With no failure listener, the error is only logged and never
                                // rethrown.
                                LottieLogger.warning("Lottie encountered an error but no failure listener was added:", error)
                            } else {
                                listeners.forEach { listener ->
                                    (listener as com.airbnb.lottie.y_2<Any?>).onResult(error)
                                }
                            }
                        }
                    }
                }
            }
            15 -> {
                target as EditText

                target.apply {
                    requestFocus()

                    // Posting queues this runner behind the current message, so it runs after the
                    // focus request has been handled.
                    post(ViewTaskRunner(this, 4))
                }
            }
            16 -> {
                target as StateController
                target.update(true)
            }
            17 -> {
                target as com.google.android.material.textfield.c_2
                target.t(true)
            }
            18 -> {
                target as com.google.android.material.textfield.h
                val popupShowing = target.h.isPopupShowing
                target.t(popupShowing)
                // m records the same popup state that was just passed to t.
                target.m = popupShowing
            }
            19 -> {
                target as TextInputLayout
                target.o.requestLayout()
            }
            20 -> {
                target as CarouselLayoutManager
                target.s()
            }
            21 -> {
                target as WorkInitializer
                (target.guard as SynchronizationGuard).runCriticalSection(GuardedTask(target, 18))
            }
            22 -> {
                val route = ClickArea.AREA_BUTTON

                target as AccountManagementFragment
                // The click is logged before navigating, so it is recorded even if navigate
                // throws.
                BaseFragment.logClickEvent(target, route, "新增")

                target.findNavController()
                    .navigate(R.id.accountInformationFragment)
            }
            23 -> {
                target as HomeActivity
                target.windowManager.apply {
                    // removeViewImmediate detaches the decor view synchronously. A slower removal
                    // would make addView fail on a view that is still attached.
                    removeViewImmediate(target.window.decorView)
                    addView(target.window.decorView, target.window.attributes)
                }
            }
            24 -> {
                target as OrderRecordListFragment

                val calendarHelper = target.viewModel

                // The tab loop below is bounded by the tab count. Tabs whose a is null or not an
                // ItemOrderRecordTabBinding are skipped.
                calendarHelper
                    .registerView((target.getBinding() as FragmentOrderRecordListBinding).flCalendar)

                (target.getBinding() as FragmentOrderRecordListBinding)
                    .tabLayout.apply {

                    repeat(tabCount) { index ->
                        j(index)
                            ?.let { tab ->
                                tab.a as? ItemOrderRecordTabBinding
                            }?.let { itb ->
                                calendarHelper.registerView(itb.cvRoot)
                            }
                    }
                }

                val viewModel = target.viewModel
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.loadData()
                }
            }
            25 -> {
                target as CardView

                target.visibility = View.GONE
            }
            26 -> {
                target as Function0<*>
                target.invoke()
            }
            27 -> {
                target as HomeBottomNavigationBar

                target.binding.bottomNavigationView.menu.let { menu ->

                    val size = menu.size()

                    // With an empty menu, nothing is selected and the indicator keeps its
                    // position. Otherwise the first item is selected and the indicator is moved to
                    // it.
                    if (size != 0) {
                        target.binding.bottomNavigationView.menu.getItem(0).let { mst ->
                            target.selectedItem = mst

                            target.binding.bottomNavigationView
                                .findViewById<View>(mst.itemId)
                                .let { target.getIndicatorTranslationX(it) }
                        }.also {
                            target.binding.indicator.translationX = it
                        }
                    }
                }
            }
            28 -> {
                target as BaseFragment
                // A true result from handleBackPressed consumes the back press. A positive
                // destination is navigated to, and -9 only pops. Any other value, including 0,
                // pops, and the activity is finished when nothing could be popped.
                if (!target.handleBackPressed()) {
                    target.getBackDestination().let {
                        when {
                            it > 0 -> target.findNavController()
                                .navigate(it)

                            it == -9 -> target.findNavController()
                                .popBackStack()

                            else ->
                                if (!target.findNavController()
                                .popBackStack()) {
                                    target.activity
                                        ?.finish()
                                }
                        }
                    }
                }
            }
            else -> {
                target as BaseHomeFragment

                val callback = androidx.camera.core.processing.i(target)

                // The refresh runs in lifecycleScope and is cancelled with the lifecycle.
                // onHomeShown() is called without waiting for it.
                target.lifecycleScope.launch {
                    target.refreshContent(callback)
                }

                target.onHomeShown()
            }
        }
    }
}
