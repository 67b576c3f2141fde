/*
 * Shared base for data-bound fragments hosted by a BaseActivity. onCreateView inflates the layout
 * named by getResultCode into binding. onViewCreated then wipes the activity's per-screen state
 * (pending actions, result callbacks, event handlers, custom toolbar color), reapplies the toolbar
 * theme and applies system-bar insets before calling onViewReady, the hook subclasses should use.
 * Dialogs, analytics and user-id updates are passed on to the activity; they silently do nothing
 * when the fragment is detached or hosted by another activity type.
 */
package com.obbezo.merchant.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.bootstrap.ActionHandler
import app.bootstrap.ProgressDialogTask
import com.obbezo.merchant.R
import com.obbezo.merchant.accountmanagement.navigation.AccountManagementFragment
import com.obbezo.merchant.core.view.PXPMaterialButton
import com.obbezo.merchant.melnelia.navigation.PaymentScannerFragment
import app.common.AnalyticsArea
import app.common.ContentGroup
import app.common.TaskRunner
import kotlinx.coroutines.launch
import app.merchant.selection.DeferredAction

abstract class BaseFragment<B : ViewDataBinding> : Fragment(), ActionHandler {

    val className: String = javaClass.simpleName

    /**
     * These hold the insets last applied to the current view; onCreateView zeroes both so that a
     * recreated view takes the insets again.
     */
    var lastInsetTop: Int = 0

    var lastInsetBottom: Int = 0

    /**
     * Shows the throwable's message, or the generic error text when the message is null; the
     * optional action runs on the positive button. If the fragment is detached, no dialog appears.
     */
    fun showError(e: Throwable, action: (() -> Unit)?) {
        val ctx = activity ?: return
        showDialog(
                message = e.message ?: ctx.getString(R.string.generic_error),
                positiveAction = { action?.invoke() },
        )
    }

    /** Shows the activity's loading dialog; [resetActivity] hides it. */
    fun runOnActivityUi() {
        val baseActivity = activity as BaseActivity<*>? ?: return
        baseActivity.runOnUiThread(ProgressDialogTask(baseActivity, 0))
    }

    fun postRootUpdate() {
        binding.root.post(TaskRunner(this, 28))
    }

    open val defaultPageId: Int get() = 0

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    /**
     * Resolved on first access; requireContext throws if that first access happens while the
     * fragment is not attached.
     */
    val appContext: Context by lazy { requireContext().applicationContext }

    open fun getHeaderView(): View? = null

    /** The view that takes the bottom system-bar inset: a bottom button, a list or the root. */
    open fun getRootView(): View? = null

    /** Hides the activity's loading dialog. */
    fun resetActivity() {
        (activity as BaseActivity<*>?)?.handleSessionAction()
    }

    open fun isAccountManagement(): Boolean = this is AccountManagementFragment

    open fun getScreenInfo(): Pair<ContentGroup, String>? = null

    open fun handleBackGesture(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getResultCode(), null, false)
        // A new view (first one, or back from the back stack) has no insets applied yet.
        lastInsetTop = 0
        lastInsetBottom = 0
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getScreenInfo()?.let { (contentGroup, screenName) ->
            reportScreen(contentGroup, screenName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties data-binding observers to the view lifecycle, so they stop when the view is
        // destroyed even if the fragment lives on in the back stack.
        binding.setLifecycleOwner(viewLifecycleOwner)
        dismiss()
        (activity as BaseActivity<*>?)?.let { act ->
            act.pendingActions.clear()
            act.resultCallbacks.clear()
            act.eventHandlers.clear()
            act.customToolbarColor = -1
            act.applyToolbarTheme(act.currentDestination)
            val insetTop = act.topInset
            val insetBottom = act.bottomInset
            // Only apply insets that this view has not taken yet
            if (lastInsetTop != insetTop || lastInsetBottom != insetBottom) {
                lastInsetTop = insetTop
                lastInsetBottom = insetBottom
                applyBottomInset(insetTop, insetBottom)
            }
        }
        // Runs after the binding, the activity reset and the insets, so subclasses can rely on all
        // three.
        onViewReady(view)
    }

    fun reportScreen(contentGroup: ContentGroup, screenName: String) {
        (activity as? BaseActivity<*>)?.trackScreen(this, contentGroup, screenName)
    }

    open fun handleBackPressed(): Boolean = false

    open fun onViewReady(view: View) {}

    open fun onPageReady() {}

    /**
     * The default sends the bottom inset to getRootView: a PXPMaterialButton takes it through
     * setInsetBottom, and any other view takes it as bottom padding. With no root view nothing
     * happens; insetBottom 48 on a list gives it 48px of bottom padding.
     */
    open fun applyBottomInset(insetTop: Int, insetBottom: Int) {
        val header = getRootView() ?: return
        if (header is PXPMaterialButton) {
            header.setInsetBottom(insetBottom)
            return
        }
        header.updatePadding(bottom = insetBottom)
    }

    /**
     * The confirm button runs onConfirm through a DeferredAction built with this fragment and the
     * activity, while cancel runs onCancel directly.
     */
    fun showConfirmDialog(title: String?, message: String?, onConfirm: (() -> Unit)?, onCancel: (() -> Unit)?) {
        val ctx = activity ?: return
        showDialog(
                title,
                message,
                ctx.getString(R.string.confirm),
                ctx.getString(R.string.cancel),
                { DeferredAction(this, onConfirm, 4, ctx).invoke() },
                { onCancel?.invoke() },
        )
    }

    /**
     * Resolves the resource to a color and reapplies the theme for the activity's current
     * destination; the next onViewCreated resets the color to -1.
     */
    fun setToolbarColor(colorRes: Int) {
        val color = ContextCompat.getColor(appContext, colorRes)
        (activity as BaseActivity<*>?)?.let { act ->
            act.customToolbarColor = color
            act.applyToolbarTheme(act.currentDestination)
        }
    }

    /**
     * Launched on the activity's lifecycleScope, so the work is cancelled if the activity is
     * destroyed first; without a BaseActivity host nothing happens.
     */
    fun updateUserId(userId: String) {
        val act = activity as? BaseActivity<*> ?: return
        act.lifecycleScope.launch { act.setUserId(userId) }
    }

    fun trackClick(area: AnalyticsArea, clickItem: String) {
        val act = activity as? BaseActivity<*> ?: return
        act.lifecycleScope.launch { act.sendTrackedClick(area, clickItem) }
    }

    /**
     * Needs a BaseActivity host; otherwise the call is dropped and no dialog is shown.
     */
    fun showDialog(
        title: String? = null,
        message: String?,
        positiveText: String? = null,
        negativeText: String? = null,
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null,
    ) {
        val act = activity
        if (act != null && act is BaseActivity<*>) {
            act.showDialog(title, message, positiveText, negativeText, positiveAction, negativeAction)
        }
    }

    companion object {

        @JvmStatic
        fun trackClick(fragment: BaseFragment<*>, area: AnalyticsArea, clickItem: String) {
            fragment.trackClick(area, clickItem)
        }

        /**
         * Stores the callback in the activity's eventHandlers under senderId, replacing any
         * earlier entry with the same id. The map is cleared by every BaseFragment onViewCreated.
         */
        @JvmStatic
        fun registerCallback(
            fragment: PaymentScannerFragment,
            senderId: String?,
            key: (() -> Unit)?,
        ) {
            val act = fragment.activity
            if (act != null) {
                if (act is BaseActivity<*>) {
                    val map = act.eventHandlers
                    map[senderId] = key
                }
            }
        }
    }
}
