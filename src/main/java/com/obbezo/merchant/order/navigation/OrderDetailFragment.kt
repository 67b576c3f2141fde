package com.obbezo.merchant.order.navigation

import account.PagePermission
import app.common.AnalyticsArea
import app.common.ContentGroup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.b
import app.calendar.RefundViewModel
import com.bumptech.glide.e
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseFragment
import app.databinding.ButtonLayoutBinding
import app.databinding.ThreeTextBinding
import app.home.LaunchViewModel
import order.OrderDetailBean
import orderui.OrderDetailArgument
import orderui.OrderDetailCallback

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
     * 0 means no id was supplied, and onViewCreated then falls back to orderNo.
     */
    private val orderId: Lazy<Long> = lazy(OrderDetailArgument(this, 0))

    private val orderNo: Lazy<String> = lazy(OrderDetailArgument(this, 1))

    /**
     * Refund rows are appended to centerBox and never cleared here, so each call adds a further
     * set of rows.
     */
    fun showOrderItems(detail: OrderDetailBean) {
        getBinding().clOrderDetail.visibility = View.VISIBLE
        if (detail.hasRefundHistory()) {
            detail.refundHistory.forEachIndexed { index, refundHistory ->
                val item = ThreeTextBinding.inflate(LayoutInflater.from(context))
                getBinding().centerBox.addView(item.root)
                item.setMode(refundHistory)
                // Only the last entry is flagged
                item.setEnabled(index == detail.refundHistory.size - 1)
            }
        }
        val btnNavigateAction = getBinding().btnNavigateAction
        e.j(btnNavigateAction, b(15, detail, this))
    }

    override fun dismiss() {
        refundViewModel.value.errorEvent.observe(
            viewLifecycleOwner,
            Observer(OrderDetailCallback(this, 2))
        )
    }

    override fun getResultCode(): Int = R.layout.fragment_order_detail

    override fun getScrollableView(): View = getBinding().clOrderDetail

    override fun getScreenInfo(): Pair<ContentGroup, String> =
        Pair(ContentGroup.CONTENT_GROUP_ORDER, "order_detail")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        binding.setViewModel(refundViewModel.value)
        // The binding's enabled state follows the ORDER_REFUND page permission.
        getBinding().setEnabled(launchViewModel.value.canOpenPage(PagePermission.ORDER_REFUND))
        // orderId wins when it is non-zero, and orderNo is used only when orderId is 0. With
        // neither, nothing is fetched and no loading indicator is shown.
        if (orderId.value != 0L) {
            showLoading()
            refundViewModel.value.fetchOrderDetail(orderId.value, OrderDetailCallback(this, 0))
        } else if (orderNo.value.length > 0) {
            showLoading()
            refundViewModel.value.fetchOrderDetailByNo(orderNo.value, OrderDetailCallback(this, 1))
        }
    }

    /**
     * Logs the back action as a button click, then returns false without other handling.
     */
    override fun handleBackGesture(): Boolean {
        BaseFragment.trackClick(this, AnalyticsArea.AREA_BUTTON, "返回")
        return false
    }
}
