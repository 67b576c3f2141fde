/*
 * Shows one order's detail and its refund history, and offers an action button for the loaded
 * order. onViewCreated binds the activity-scoped RefundViewModel and enables the layout according
 * to whether the refund page may be opened. It then fetches the order by numeric id or, failing
 * that, by order number, and the callbacks passed to those fetches are the path by which results
 * return. showOrderItems reveals the detail container, adds one row per refund-history entry and
 * wires the button to the loaded detail. dismiss observes the view model's error stream.
 */
package com.obbezo.merchant.order.navigation

import app.common.AnalyticsArea
import app.common.ContentGroup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.tasks2.TaskRunnable
import app.calendar.RefundViewModel
import com.bumptech.glide.setOnSingleClickListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.databinding.ButtonLayoutBinding
import app.databinding.ThreeTextBinding
import app.home.LaunchViewModel
import order.OrderDetailBean
import app.calendar.fetchOrderDetail
import app.calendar.fetchOrderDetailByNo
import app.home.notify.AppPageEvent
import app.order.ui.OrderDetailAction
import app.order.ui.OrderDetailCallback

class OrderDetailFragment : BaseFragment<ButtonLayoutBinding>() {
    private val launchViewModel = createViewModelLazy(
        LaunchViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private val refundViewModel = createViewModelLazy(
        RefundViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Read in onViewCreated; a null or non-Long result makes the cast throw, and the same holds
     * for orderNo with String.
     */
    private val orderId: Lazy<Long> = lazy { OrderDetailAction(this, 0).invoke() as Long }

    private val orderNo: Lazy<String> = lazy { OrderDetailAction(this, 1).invoke() as String }

    /**
     * Rows are appended to centerBox without clearing it, so each further call for the same view
     * adds another copy of the history.
     */
    fun showOrderItems(detail: OrderDetailBean) {
        binding.clOrderDetail.visibility = View.VISIBLE
        if (detail.hasRefundHistory()) {
            detail.refundHistory.forEachIndexed { index, refundHistory ->
                val item = ThreeTextBinding.inflate(LayoutInflater.from(context))
                binding.centerBox.addView(item.root)
                item.setMode(refundHistory)
                // Only the last entry is flagged
                item.setEnabled(index == detail.refundHistory.size - 1)
            }
        }
        val btnNavigateAction = binding.btnNavigateAction
        // The listener captures this detail, so the button acts on the order that was just shown.
        btnNavigateAction.setOnSingleClickListener { TaskRunnable(25, this, detail).run() }
    }

    override fun dismiss() {
        refundViewModel.value.errorEvent.observe(
            viewLifecycleOwner,
            Observer(OrderDetailCallback(this, 2))
        )
    }

    override fun getResultCode(): Int = R.layout.fragment_order_detail

    override fun getRootView(): View = binding.clOrderDetail

    override fun getScreenInfo(): Pair<ContentGroup, String> =
        Pair(ContentGroup.CONTENT_GROUP_ORDER, "order_detail")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        binding.setViewModel(refundViewModel.value)
        // Evaluated once when the view is created, so a later change in whether the page may be
        // opened does not update it.
        binding.setEnabled(LaunchViewModel.canOpenPage(AppPageEvent.ORDER_REFUND))
        // The id takes precedence. With orderId 0 and orderNo "A12" the fetch goes by number. With
        // orderId 0 and an empty number nothing is fetched and the detail container stays as the
        // layout left it.
        if (orderId.value != 0L) {
            runOnActivityUi()
            refundViewModel.value.fetchOrderDetail(orderId.value, OrderDetailCallback(this, 0))
        } else if (orderNo.value.length > 0) {
            runOnActivityUi()
            refundViewModel.value.fetchOrderDetailByNo(orderNo.value, OrderDetailCallback(this, 1))
        }
    }

    /**
     * Only records an analytics click labelled 返回 ("back"), then returns false.
     */
    override fun handleBackGesture(): Boolean {
        BaseFragment.trackClick(this, AnalyticsArea.AREA_BUTTON, "返回")
        return false
    }
}
