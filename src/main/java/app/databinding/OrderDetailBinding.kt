/*
 * Renders an order-detail screen from two inputs: a RefundViewModel, whose summary LiveData holds
 * an OrderDetailBean, and a nullable enabled flag. The output goes to a button, three boxes, a
 * title text view and eleven included row bindings. Setters and the LiveData change callback OR
 * bits into dirtyFlags under the instance lock and request a rebind. executeBindings then takes
 * and clears those bits, recomputes only the groups they mark, writes the results to views and
 * includes, and finally flushes each include's own pending bindings. The constructor fills a
 * 19-slot view array using the companion's include and id tables, and init ends with invalidateAll
 * so the first pass writes everything.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.calendar.RefundViewModel
import com.obbezo.merchant.core.view.PXPMaterialButton
import order.OrderDetailBean
import java.math.BigDecimal
import java.text.DecimalFormat
import com.obbezo.merchant.R

/**
 * Slots 5, 17, 1, 2 and 3 of the mapped array go to ButtonLayoutBinding, which exposes the button,
 * leftBox, centerBox and rightBox used below. Each cast must match the view the layout actually
 * puts in that slot, or construction throws ClassCastException.
 */
class OrderDetailBinding private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ButtonLayoutBinding(
    bindingComponent,
    root,
    bindings[5] as PXPMaterialButton,
    bindings[17] as ConstraintLayout,
    bindings[1] as LinearLayout,
    bindings[2] as LinearLayout,
    bindings[3] as LinearLayout
) {
    /**
     * Bits: 0x1 means the summary LiveData changed, 0x2 the enabled flag, 0x4 the view model, and
     * 0x8 a full invalidation. Reads and writes happen inside synchronized(this). The initial -1
     * is replaced by 0x8 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L
    val itemOrderDetailSummary: TextFieldBinding2
    val itemOrderDetailPayment: TextFieldBinding2
    val itemOrderDetailTotal: TextFieldBinding2
    val itemOrderDetailShipping: TextFieldBinding2
    val itemOrderDetailPointBack: TitleSubtitleBinding
    val itemOrderDetailDiscount: TextFieldBinding2
    val itemOrderDetailTax: TextFieldBinding2
    val itemOrderDetailFee: TextFieldBinding2
    val itemOrderDetailTransType: AbstractTextBinding
    val itemOrderDetailRefund: TextFieldBinding2
    val itemOrderDetailPointBackNote: AbstractTextBinding
    val textViewTitle: AppCompatTextView

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
    )

    init {
        // Tags placed on views for binding lookup are cleared once mapping has found them.
        button.tag = null
        leftBox.tag = null
        centerBox.tag = null
        rightBox.tag = null
        (bindings[0] as FrameLayout).tag = null
        itemOrderDetailSummary = bindings[6] as TextFieldBinding2
        // Registers each include as a child binding of this one; the same pattern repeats for all
        // eleven includes.
        setContainedBinding(itemOrderDetailSummary)
        itemOrderDetailPayment = bindings[7] as TextFieldBinding2
        setContainedBinding(itemOrderDetailPayment)
        itemOrderDetailTotal = bindings[16] as TextFieldBinding2
        setContainedBinding(itemOrderDetailTotal)
        itemOrderDetailShipping = bindings[8] as TextFieldBinding2
        setContainedBinding(itemOrderDetailShipping)
        itemOrderDetailPointBack = bindings[9] as TitleSubtitleBinding
        setContainedBinding(itemOrderDetailPointBack)
        itemOrderDetailDiscount = bindings[10] as TextFieldBinding2
        setContainedBinding(itemOrderDetailDiscount)
        itemOrderDetailTax = bindings[11] as TextFieldBinding2
        setContainedBinding(itemOrderDetailTax)
        itemOrderDetailFee = bindings[12] as TextFieldBinding2
        setContainedBinding(itemOrderDetailFee)
        itemOrderDetailTransType = bindings[13] as AbstractTextBinding
        setContainedBinding(itemOrderDetailTransType)
        itemOrderDetailRefund = bindings[14] as TextFieldBinding2
        setContainedBinding(itemOrderDetailRefund)
        itemOrderDetailPointBackNote = bindings[15] as AbstractTextBinding
        setContainedBinding(itemOrderDetailPointBackNote)
        textViewTitle = bindings[4] as AppCompatTextView
        textViewTitle.tag = null
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Assigns 0x8 rather than ORing it in, which discards any pending bits. That is harmless
     * because both group masks used in executeBindings, 0xa and 0xd, contain 0x8. Each include is
     * invalidated too before a rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        itemOrderDetailSummary.invalidateAll()
        itemOrderDetailPayment.invalidateAll()
        itemOrderDetailShipping.invalidateAll()
        itemOrderDetailPointBack.invalidateAll()
        itemOrderDetailDiscount.invalidateAll()
        itemOrderDetailTax.invalidateAll()
        itemOrderDetailFee.invalidateAll()
        itemOrderDetailTransType.invalidateAll()
        itemOrderDetailRefund.invalidateAll()
        itemOrderDetailPointBackNote.invalidateAll()
        itemOrderDetailTotal.invalidateAll()
        requestRebind()
    }

    /**
     * Checks this binding's own bits under the lock first, then asks each include in turn,
     * stopping at the first one that is pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return itemOrderDetailSummary.hasPendingBindings() || itemOrderDetailPayment.hasPendingBindings() || itemOrderDetailShipping.hasPendingBindings() || itemOrderDetailPointBack.hasPendingBindings() || itemOrderDetailDiscount.hasPendingBindings() || itemOrderDetailTax.hasPendingBindings() || itemOrderDetailFee.hasPendingBindings() || itemOrderDetailTransType.hasPendingBindings() || itemOrderDetailRefund.hasPendingBindings() || itemOrderDetailPointBackNote.hasPendingBindings() || itemOrderDetailTotal.hasPendingBindings()
    }

    /**
     * These ids are the same ones passed to notifyPropertyChanged in setEnabled and setViewModel.
     * Returning false tells the caller that this layout has no variable with that id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (30 == variableId) {
            setEnabled(variable as Boolean?)
        } else if (69 == variableId) {
            setViewModel(variable as RefundViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the value, marks bit 0x2, notifies observers of id 30 and schedules a rebind. Only
     * the button's enabled state depends on this bit.
     */
    override fun setEnabled(Enabled: Boolean?) {
        mEnabled = Enabled
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(30)
        requestRebind()
    }

    /**
     * Marks bit 0x4. A new view model forces the summary group (mask 0xd) to be recomputed, which
     * also re-registers the LiveData observer for the new model.
     */
    override fun setViewModel(ViewModel: RefundViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    /**
     * Snapshots and clears the bits under the lock. A change that arrives while the views are
     * being written therefore sets fresh bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val enabledValue = mEnabled
        val refundModel = mViewModel
        // 0xa is 0x2 or 0x8, so this runs for an enabled change or a full refresh. safeUnbox turns
        // a null Boolean into false.
        val buttonKitEnable = if ((dirty and 0xaL) != 0L) ViewDataBinding.safeUnbox(enabledValue) else false
        // 0xd is 0x1, 0x4 or 0x8: a summary change, a new view model, or a full refresh.
        val summaryDirty = dirty and 0xdL
        var orderDetail: OrderDetailBean? = null
        var summaryText: String? = null
        var orderNo: String? = null
        var operatorText: String? = null
        var transTime: String? = null
        var statusText: String? = null
        var payToolPrefix: String? = null
        var merchantTradeNo: String? = null
        var discountPointsText: String? = null
        var orderAmountText: String? = null
        var orderAmountNumberText: String? = null
        var transAmountText: String? = null
        var rewardPointsText: String? = null
        var buttonText: String? = null
        var taxSubtitle: String? = null
        var pointBackNoteSubtitle: String? = null
        var refundVisibility = 0
        var feeVisibility = 0
        var historyVisibility = 0
        var refundFailed = false
        var pointBackNoteSelected = false
        if (summaryDirty != 0L) {
            val summary = refundModel?.summary
            // Observes the summary in local field slot 0. That slot is the one onFieldChange
            // handles, so LiveData updates come back as bit 0x1.
            updateLiveDataRegistration(0, summary)
            orderDetail = summary?.value as OrderDetailBean?
            var isRefund = false
            var hasRefundHistory = false
            var transAmount: BigDecimal? = null
            var orderAmount: BigDecimal? = null
            var rewardPoints: BigDecimal? = null
            var discountPoints: BigDecimal? = null
            // With no view model or no bean, every text stays null and isRefund and
            // hasRefundHistory stay false. The views then show the pay variant, with the fee row
            // visible and the refund rows and history box gone.
            if (orderDetail != null) {
                summaryText = orderDetail.phone
                transAmount = orderDetail.transAmount
                merchantTradeNo = orderDetail.merchantTradeNo
                orderNo = orderDetail.orderNo
                orderAmount = orderDetail.orderAmount
                payToolPrefix = orderDetail.getPayToolPrefix()
                operatorText = orderDetail.operator
                refundFailed = orderDetail.isRefundFailed()
                isRefund = orderDetail.isRefund()
                rewardPoints = orderDetail.rewardPoints
                discountPoints = orderDetail.discountPoints
                transTime = orderDetail.transTime
                hasRefundHistory = orderDetail.hasRefundHistory()
                statusText = orderDetail.getStatusText(root.context)
            }
            if (summaryDirty != 0L) {
                // When summary fields are dirty, a non-failed refund adds 0x10, which selects the
                // colour branch below; a failed refund adds 0x20, which skips it.
                dirty = if (refundFailed) {
                    dirty or 0x20L
                } else {
                    dirty or 0x10L
                }
            }
            if ((dirty and 0xdL) != 0L) {
                dirty = dirty or (if (isRefund) 698368L else 349184L)
            }
            if ((dirty and 0xdL) != 0L) {
                dirty = dirty or (if (hasRefundHistory) 128L else 64L)
            }
            if (orderDetail != null) {
                // A bean is assumed to carry non-null transAmount, orderAmount and discountPoints;
                // if any of them is null, the !! throws NullPointerException.
                transAmountText = OrderDetailBean.formatAmount(transAmount!!, root.context)
                orderAmountText = OrderDetailBean.formatAmount(orderAmount!!, root.context)
                // The pattern groups thousands and keeps at most two decimals, for example
                // 1234567.891 becomes "1,234,567.89" and 12.5 becomes "12.5".
                orderAmountNumberText = DecimalFormat("#,###.##").format(orderAmount)
                rewardPointsText = DecimalFormat("#,###.##").format(rewardPoints)
                discountPointsText = OrderDetailBean.formatAmount(discountPoints!!, root.context)
            }
            // The button label, both subtitles, the row visibilities and the selected state all
            // switch on the same isRefund value.
            buttonText = button.resources.getString(if (isRefund) R.string.order_detail_refund_button else R.string.order_detail_pay_button)
            refundVisibility = if (isRefund) View.VISIBLE else View.GONE
            pointBackNoteSubtitle = root.resources.getString(if (isRefund) R.string.order_detail_point_back_refund else R.string.order_detail_point_back_pay)
            taxSubtitle = root.resources.getString(if (isRefund) R.string.order_detail_tax_refund else R.string.order_detail_tax_pay)
            feeVisibility = if (isRefund) View.GONE else View.VISIBLE
            pointBackNoteSelected = !isRefund
            historyVisibility = if (hasRefundHistory) View.VISIBLE else View.GONE
        }
        var refundStatusColor: Int
        // Runs only when 0x10 was added above, meaning summary fields are dirty and the refund did
        // not fail. A successful order picks alert_red; any other order picks mono_color_80.
        if ((dirty and 0x10L) != 0L) {
            val isSuccessful = orderDetail?.isSuccessful() ?: false
            if ((dirty and 0x10L) != 0L) {
                dirty = dirty or (if (isSuccessful) 512L else 256L)
            }
            refundStatusColor = ViewDataBinding.getColorFromResource(
                root,
                if (isSuccessful) R.color.alert_red else R.color.mono_color_80
            )
        } else {
            refundStatusColor = 0
        }
        // The failed case overrides the colour. For example, refundFailed true adds 0x20 instead
        // of 0x10, the block above sets 0, and this line sets secondary_green.
        if ((dirty and 0xdL) != 0L) {
            if (refundFailed) {
                refundStatusColor = ViewDataBinding.getColorFromResource(root, R.color.secondary_green)
            }
        } else {
            refundStatusColor = 0
        }
        // The button's enabled state is written only when its own bit or a full refresh is set, so
        // summary updates leave it untouched.
        if ((dirty and 0xaL) != 0L) {
            button.isEnabled = buttonKitEnable
        }
        // All bean-derived values are written together under the same 0xd mask that computed them,
        // so views never mix values from different passes.
        if ((dirty and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(button, buttonText)
            centerBox.visibility = historyVisibility
            rightBox.visibility = refundVisibility
            itemOrderDetailSummary.title = summaryText
            itemOrderDetailPayment.title = orderNo
            // The total row, transaction-type row and right box share refundVisibility, so all
            // three appear only for refunds.
            itemOrderDetailTotal.root.visibility = refundVisibility
            itemOrderDetailTotal.title = operatorText
            itemOrderDetailShipping.title = transTime
            itemOrderDetailPointBack.setSubtitle(statusText)
            itemOrderDetailPointBack.setTitleColor(refundStatusColor)
            itemOrderDetailDiscount.title = payToolPrefix
            itemOrderDetailTax.title = discountPointsText
            itemOrderDetailTax.subtitle = taxSubtitle
            itemOrderDetailFee.root.visibility = feeVisibility
            itemOrderDetailFee.title = orderAmountText
            itemOrderDetailTransType.root.visibility = refundVisibility
            itemOrderDetailTransType.setTitle(orderAmountNumberText)
            itemOrderDetailRefund.title = transAmountText
            itemOrderDetailPointBackNote.setSelected(pointBackNoteSelected)
            itemOrderDetailPointBackNote.setTitle(rewardPointsText)
            itemOrderDetailPointBackNote.setSubtitle(pointBackNoteSubtitle)
            TextViewBindingAdapter.setText(textViewTitle
                , merchantTradeNo)
        }
        // These subtitles come from fixed resources and depend on no variable, so they are written
        // only on a full invalidation (0x8).
        if ((dirty and 0x8L) != 0L) {
            itemOrderDetailSummary.subtitle =
                root.resources.getString(com.obbezo.merchant.R.string.order_detail_phone)
            itemOrderDetailPayment.subtitle =
                root.resources.getString(R.string.order_detail_payment)
            itemOrderDetailTotal.enabled = true
            itemOrderDetailTotal.subtitle =
                root.resources.getString(R.string.order_detail_total)
            itemOrderDetailShipping.subtitle =
                root.resources.getString(R.string.order_detail_shipping)
            itemOrderDetailPointBack.setTitle(
                root.resources.getString(R.string.order_detail_point_back_title))
            itemOrderDetailDiscount.subtitle =
                root.resources.getString(R.string.order_detail_discount)
            itemOrderDetailFee.subtitle =
                root.resources.getString(R.string.order_detail_fee)
            itemOrderDetailTransType.setSubtitle(
                root.resources.getString(R.string.order_detail_order_amount_number))
            itemOrderDetailRefund.subtitle =
                root.resources.getString(R.string.order_detail_trans_amount)
        }
        // Runs each include's pending bindings now, so the values set above reach its views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(itemOrderDetailSummary)
        ViewDataBinding.executeBindingsOn(itemOrderDetailPayment)
        ViewDataBinding.executeBindingsOn(itemOrderDetailShipping)
        ViewDataBinding.executeBindingsOn(itemOrderDetailPointBack)
        ViewDataBinding.executeBindingsOn(itemOrderDetailDiscount)
        ViewDataBinding.executeBindingsOn(itemOrderDetailTax)
        ViewDataBinding.executeBindingsOn(itemOrderDetailFee)
        ViewDataBinding.executeBindingsOn(itemOrderDetailTransType)
        ViewDataBinding.executeBindingsOn(itemOrderDetailRefund)
        ViewDataBinding.executeBindingsOn(itemOrderDetailPointBackNote)
        ViewDataBinding.executeBindingsOn(itemOrderDetailTotal)
    }

    /**
     * Slot 0 is the only observed field; any other id returns false, so no rebind follows.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSummary(`object` as LiveData<OrderDetailBean>?, fieldId)
        }
        return false
    }

    /**
     * Returning true after setting 0x1 lets the data binding library schedule a rebind that
     * recomputes the 0xd group.
     */
    private fun onChangeViewModelSummary(
        viewModelSummary: LiveData<OrderDetailBean>?,
        fieldId: Int
    ): Boolean {
        // 0 is the id that stands for all properties
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Passes the lifecycle owner on to every include, so they all share the owner that governs
     * this binding's LiveData observation.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        itemOrderDetailSummary.lifecycleOwner = lifecycleOwner
        itemOrderDetailPayment.lifecycleOwner = lifecycleOwner
        itemOrderDetailShipping.lifecycleOwner = lifecycleOwner
        itemOrderDetailPointBack.lifecycleOwner = lifecycleOwner
        itemOrderDetailDiscount.lifecycleOwner = lifecycleOwner
        itemOrderDetailTax.lifecycleOwner = lifecycleOwner
        itemOrderDetailFee.lifecycleOwner = lifecycleOwner
        itemOrderDetailTransType.lifecycleOwner = lifecycleOwner
        itemOrderDetailRefund.lifecycleOwner = lifecycleOwner
        itemOrderDetailPointBackNote.lifecycleOwner = lifecycleOwner
        itemOrderDetailTotal.lifecycleOwner = lifecycleOwner
    }

    companion object {

        /**
         * Describes the includes that sit inside the view at slot 1. The three arrays are
         * parallel: the k-th name, slot and layout id describe one include, so the first
         * item_order_detail fills slot 6.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(19)
            sIncludes.setIncludes(
                1,
                arrayOf(
                    "item_order_detail", "item_order_detail", "item_order_detail",
                    "item_order_detail_trans_type", "item_order_detail", "item_order_detail",
                    "item_order_detail", "item_order_detail_point_back", "item_order_detail",
                    "item_order_detail_point_back", "item_order_detail"
                ),
                intArrayOf(6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16),
                intArrayOf(
                    R.layout.item_order_detail, R.layout.item_order_detail,
                    R.layout.item_order_detail, R.layout.item_order_detail_trans_type,
                    R.layout.item_order_detail, R.layout.item_order_detail,
                    R.layout.item_order_detail, R.layout.item_order_detail_point_back,
                    R.layout.item_order_detail, R.layout.item_order_detail_point_back,
                    R.layout.item_order_detail
                )
            )
            // These two views have ids but no expressions, and they are placed in slots 17 and 18.
            // Slot 17 is the ConstraintLayout handed to the superclass.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.cl_order_detail, 17)
            sViewsWithIds.put(R.id.sv_root, 18)
        }
    }
}
