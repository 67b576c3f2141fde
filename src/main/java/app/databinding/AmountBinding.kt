/*
 * Binds a QR code view model's detail LiveData to a summary card with a heading, an amount, a
 * label and two type icons. Setting the item, or a change in the detail, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock. It reads
 * the current detail once, registers the observer on it again, and writes text and visibility into
 * every view from that one value.
 */
package app.databinding

import androidx.databinding.library.baseAdapters.BR
import com.obbezo.merchant.R
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.qrpayment.model.QrCodeDetail
import app.qrpayment.model.QrCodeType
import app.qrpayment.viewmodel.QrCodeViewModel
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Passes five of the mapped views to the base binding by slot: 0, 7, 10, 3 and 2. Slots 1, 4 and 5
 * are kept in this class as the fields below.
 */
class AmountBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemSummaryBaseBinding(bindingComponent, root, bindings[0] as ConstraintLayout, bindings[7] as AppCompatImageView, bindings[10] as FrameLayout, bindings[3] as AppCompatTextView, bindings[2] as AppCompatTextView) {
    @JvmField
    val mLeadingIcon: AppCompatImageView
    /**
     * Bit 1 marks a detail change, bit 2 a new item and bit 4 a full rebind. Any of them passes
     * the mask-7 test in executeBindings and refreshes every view. The -1 start value is replaced
     * by 4 when the init block calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mTitleText: AppCompatTextView
    @JvmField
    val mTrailingIcon: AppCompatImageView

    /**
     * Maps eleven view slots under root. The ids in sViewsWithIds take slots 6 to 10, and slots 0
     * to 5 hold the views whose tags the init block clears.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    override fun invalidateAll() {
        // Sets only the full-rebind bit and drops any other pending bits. Bit 4 alone still passes
        // the mask-7 test.
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            // Variable id 69 goes to setItem. Any other id returns false, so the caller knows
            // nothing was bound here.
            69 ->  {
                setItem(variable as QrCodeViewModel?)
                true
            }
            else -> false
        }
    }

    override fun setItem(item: QrCodeViewModel?) {
        this.item = item
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        notifyPropertyChanged(69)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the detail LiveData that executeBindings registers with
            // updateLiveDataRegistration(0, ...). No other local id is watched, and only a
            // whole-value change (BR._all) marks bit 1.
            ITEM -> {
                return onItemQrCodeDetailChange(`object` as LiveData<QrCodeDetail?>?, fieldId)
            }
        }
        return false
    }

    private fun onItemQrCodeDetailChange(`object`: LiveData<QrCodeDetail?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var hasAmount = false
        var isTwqr = false
        var isPxplus = false
        var mItemQrCodeDetailGetLabel: String? = null
        var mItemQrCodeDetailValue: QrCodeDetail? = null
        var amount: String? = null
        var titleText: String? = null
        var mItemQrCodeDetailGetTypeInteg: QrCodeType? = null
        var mItemQrCodeDetailGetTypeTWQRViewVISIBLEViewGONE = 0
        var mItemQrCodeDetailGetTypePXPlusViewVISIBLEViewGONE = 0
        var amountVisibility = 0
        var dirty: Long
        val mItemQrCodeDetailLiveData: LiveData<QrCodeDetail?>?
        synchronized(this) {
            // Reads and clears the flags in one locked step. Bits that setItem or a field change
            // set after this point survive for the next pass instead of being lost.
            dirty = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = item
        if (dirty and 7L != 0L) {
            mItemQrCodeDetailLiveData = viewModel?.qrCodeDetail
            updateLiveDataRegistration(0, mItemQrCodeDetailLiveData)
            mItemQrCodeDetailValue = mItemQrCodeDetailLiveData?.value
            if (mItemQrCodeDetailValue != null) {
                mItemQrCodeDetailGetTypeInteg = mItemQrCodeDetailValue.type
                mItemQrCodeDetailGetLabel = mItemQrCodeDetailValue.label
                val context = root.getContext()
                val zero = BigDecimal.ZERO
                val qrAmount = mItemQrCodeDetailValue.amount
                // Only an amount above zero is shown
                if (qrAmount!!.compareTo(zero) == 1) {
                    // For example, an amount of 1234.567 formats as "1,234.57" before it goes into
                    // the peso amount string, and a whole 50 formats as "50".
                    amount = context.getString(R.string.common_peso_amount, DecimalFormat("#,###.##").format(qrAmount))
                }
            }
            // With no detail value, amount stays null and the type matches neither TWQR nor
            // PXPlus. Both icons and the amount view end up GONE, and the heading falls back to
            // the not-set text.
            hasAmount = amount != null
            isTwqr = mItemQrCodeDetailGetTypeInteg == QrCodeType.TWQR
            isPxplus = mItemQrCodeDetailGetTypeInteg == QrCodeType.PXPlus
            if (dirty and 7L != 0L) {
                if (isTwqr) {
                    dirty = dirty or 16L
                } else {
                    dirty = dirty or 8L
                }
            }
            if (dirty and 7L != 0L) {
                if (isPxplus) {
                    dirty = dirty or 64L
                } else {
                    dirty = dirty or 32L
                }
            }
            if (dirty and 7L != 0L) {
                if (hasAmount) {
                    dirty = dirty or 1280L
                } else {
                    dirty = dirty or 640L
                }
            }
            mItemQrCodeDetailGetTypeTWQRViewVISIBLEViewGONE = if (isTwqr) View.VISIBLE else View.GONE
            mItemQrCodeDetailGetTypePXPlusViewVISIBLEViewGONE = if (isPxplus) View.VISIBLE else View.GONE
            amountVisibility = if (hasAmount) View.VISIBLE else View.GONE
            // The heading resource depends only on whether a positive amount was formatted, not on
            // the QR type.
            val titleTextResId = if (hasAmount) R.string.qr_summary_amount else R.string.mobile_qr_amount_not_set
            titleText = mTitleText.getResources().getString(titleTextResId)
        }
        if (dirty and 7L != 0L) {
            mLeadingIcon.setVisibility(mItemQrCodeDetailGetTypeTWQRViewVISIBLEViewGONE)
            TextViewBindingAdapter.setText(mTitleText, titleText)
            mTrailingIcon.setVisibility(mItemQrCodeDetailGetTypePXPlusViewVISIBLEViewGONE)
            // The local titleText shadows the inherited view field. So this.titleText is the view
            // that shows the amount, while mTitleText shows the heading.
            TextViewBindingAdapter.setText(this.titleText, amount)
            this.titleText.setVisibility(amountVisibility)
            TextViewBindingAdapter.setText(subtitleText, mItemQrCodeDetailGetLabel)
        }
    }

    companion object {
        private const val ITEM = 0
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cardBackground, 6)
            sViewsWithIds.put(R.id.cardIcon, 7)
            sViewsWithIds.put(R.id.iconTrailingIcon, 8)
            sViewsWithIds.put(R.id.iconTypePXPayDebt, 9)
            sViewsWithIds.put(R.id.trailingIconLayout, 10)
        }
    }

    init {
        rootLayout.tag = null
        mLeadingIcon = bindings[1] as AppCompatImageView
        mLeadingIcon.tag = null
        mTitleText = bindings[4] as AppCompatTextView
        mTitleText.tag = null
        mTrailingIcon = bindings[5] as AppCompatImageView
        mTrailingIcon.tag = null
        titleText.tag = null
        subtitleText.tag = null
        setRootTag(root)
        // Runs after every view field above is assigned and after the mDirtyFlags initializer. The
        // queued first pass therefore finds the views ready and the flags set to 4.
        invalidateAll()
    }
}
