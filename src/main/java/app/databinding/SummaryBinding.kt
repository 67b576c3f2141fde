/*
 * Binds a refund view model to a summary screen. Six observable values drive the visibility of
 * layouts, groups and icons, the price text and its colour, a range title, a progress label and a
 * subtitle. Each observable owns one bit of mDirtyFlags, and a new view model or invalidateAll
 * sets a bit that every observable's mask includes. executeBindings takes and clears the flags
 * under the lock, then reads and registers again only the observables whose masks match. It writes
 * only the views tied to those masks, so a single field change touches just its own views.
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
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.calendar.RefundViewModel
import com.google.android.material.tabs.TabLayout
import com.obbezo.merchant.core.ui.PXPSpinnerView
import order.TotalAmountUiBean
import java.text.DecimalFormat

/**
 * The slot indices choose which mapped view fills each base-class view. Slot 8 is kept in this
 * class as mPriceText.
 */
class SummaryBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : MainScreenBinding(bindingComponent, root, bindings[7] as ConstraintLayout, bindings[0] as ConstraintLayout, bindings[13] as FrameLayout, bindings[10] as FrameLayout, bindings[6] as Group, bindings[5] as Group, bindings[15] as AppCompatImageView, bindings[20] as AppCompatImageView, bindings[9] as AppCompatImageView, bindings[16] as RecyclerView, bindings[2] as PXPSpinnerView, bindings[3] as TabLayout, bindings[4] as AppCompatTextView, bindings[1] as AppCompatTextView) {
    // Bits 0-5 follow the observed fields, bit 6 the view model, bit 7 a full rebind
    @JvmField
    var mDirtyFlags = -1L
    /**
     * Shows the formatted total, and its text colour follows showUpgradeBtn.
     */
    @JvmField
    val mPriceText: AppCompatTextView

    /**
     * Maps 21 view slots under root. The ids in sViewsWithIds take slots 11 to 20, and the
     * remaining slots hold the views whose tags the init block clears.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds))

    override fun invalidateAll() {
        // Sets only bit 7, which every mask in executeBindings includes. Every observable is then
        // read again and every view written.
        synchronized(this) { mDirtyFlags = 128 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            69 ->  {
                // Variable id 69 goes to setViewModel, and other ids return false.
                setViewModel(variable as RefundViewModel?)
                true
            }
            else -> false
        }
    }

    override fun setViewModel(viewModel: RefundViewModel?) {
        this.mViewModel = viewModel
        // Bit 6 is in all six field masks, 193 to 224. A new view model therefore reads and
        // registers every observable again.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 64 }
        notifyPropertyChanged(69)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local ids 0 to 5 match the first argument of the updateRegistration and
        // updateLiveDataRegistration calls in executeBindings. A change to field n sets bit 1 shl
        // n, from 0x1 up to 0x20.
        return when (localFieldId) {
            RESULT_LIVE_DATA -> onResultLiveDataChange(`object` as LiveData<String>?, fieldId)
            QUERY_RESULT -> onQueryResultLiveData(`object` as LiveData<Boolean>?, fieldId)
            STATUS_TEXT -> onStatusTextChange(`object` as ObservableField<String>?, fieldId)
            RANGE_TEXT -> onRangeTextChange(`object` as ObservableField<String>?, fieldId)
            UI_STATE -> onUiStateChange(`object` as ObservableField<TotalAmountUiBean>?, fieldId)
            PAY_RESULT -> onPayResultLiveData(`object` as LiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    private fun onResultLiveDataChange(`object`: LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                // Only a whole-value change (BR._all) marks its field dirty. Any other field id
                // leaves the flags alone and returns false, and the same rule holds in each
                // handler below.
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                return true
            }
        }
        return false
    }

    private fun onQueryResultLiveData(`object`: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                return true
            }
        }
        return false
    }

    private fun onStatusTextChange(`object`: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                return true
            }
        }
        return false
    }

    private fun onRangeTextChange(`object`: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                return true
            }
        }
        return false
    }

    private fun onUiStateChange(`object`: ObservableField<TotalAmountUiBean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                return true
            }
        }
        return false
    }

    private fun onPayResultLiveData(`object`: LiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var resultLiveDataGet: String? = null
        var totalText: String? = null
        var textViewMPriceTextColor = 0
        var mViewModelGetRangeTextMLength = 0
        var statusTextGet: String? = null
        var rangeTextGet: String? = null
        var mViewModelRangeTextGetLengthIntegerMax1000 = false
        var rangeTextEmpty = false
        var mViewModelUiStateGetShowUpgradeBtn = false
        var mRootLayoutAndroidxDatabindingViewDataBindingSafeUnboxMPayResultGetViewGONE = 0
        val mViewModelUiStateGet: TotalAmountUiBean?
        var mViewModelUiStateGetShowFooter = false
        var mRootLayoutAndroidxDatabindingViewDataBindingSafeUnboxMQueryResultGetViewGONE = 0
        var mViewModelUiStateGetShowUpgradeBtnViewVISIBLEViewGONE = 0
        var mViewModelUiStateGetShowFooterViewVISIBLEViewGONE = 0
        var rangeTextNotEmptyVisibility = 0
        var rangeTextEmptyVisibility = 0
        var mViewModelUiStateGetTotalAmountToString: String? = null

        // This local copy shadows the field, which is reached as this.mDirtyFlags. The branch bits
        // ORed in below change only this copy.
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val viewModel = mViewModel
        val resultLiveData: LiveData<String>?
        val statusText: ObservableField<String>?
        val rangeText: ObservableField<String>?
        val uiState: ObservableField<TotalAmountUiBean>?
        val queryResult: LiveData<Boolean>?
        val payResult: LiveData<Boolean>?

        if (mDirtyFlags and 255L != 0L) {
            // Mask 193 is 128 + 64 + 1: a full rebind, a new view model or a resultLiveData
            // change. For example, if only rangeText changed the flags are 8, and 8 and 193 is 0,
            // so this read is skipped.
            if (mDirtyFlags and 193L != 0L) {
                resultLiveData = viewModel?.resultLiveData
                updateLiveDataRegistration(0, resultLiveData)
                resultLiveDataGet = resultLiveData?.value
            }
            if (mDirtyFlags and 194L != 0L) {
                queryResult = viewModel?.queryResult
                updateLiveDataRegistration(1, queryResult)
                // safeUnbox turns a null or missing value into false, so listFrame stays GONE
                // until queryResult holds true.
                val queryResultValue = ViewDataBinding.safeUnbox(queryResult?.value)
                if (queryResultValue) {
                    // Bits 4096 and above record which branch a value took, in the local copy
                    // only. The view writes below test just the masks 193 to 224.
                    mDirtyFlags = mDirtyFlags or 8192L
                } else {
                    mDirtyFlags = mDirtyFlags or 4096L
                }
                mRootLayoutAndroidxDatabindingViewDataBindingSafeUnboxMQueryResultGetViewGONE = if (queryResultValue) View.VISIBLE else View.GONE
            } else {
                // Skipping the read leaves the earlier registration for field 1 in place; the null
                // only fills the local.
                queryResult = null
            }
            if (mDirtyFlags and 196L != 0L) {
                statusText = viewModel?.statusText
                updateRegistration(2, statusText)
                statusTextGet = statusText?.get()
            } else {
                statusText = null
            }
            if (mDirtyFlags and 200L != 0L) {
                rangeText = viewModel?.rangeText
                updateRegistration(3, rangeText)
                rangeTextGet = rangeText?.get()
                // A null rangeText counts as length 0, so it is treated like an empty string:
                // contentGroup becomes GONE and tabLayout VISIBLE.
                mViewModelGetRangeTextMLength = rangeTextGet?.length ?: 0
                // mViewModelRangeTextGetLengthIntegerMax1000 just means the length is above zero,
                // and it is always the opposite of rangeTextEmpty.
                mViewModelRangeTextGetLengthIntegerMax1000 = mViewModelGetRangeTextMLength > 0
                rangeTextEmpty = mViewModelGetRangeTextMLength == 0

                if (mDirtyFlags and 200L != 0L) {
                    if (mViewModelRangeTextGetLengthIntegerMax1000) {
                        mDirtyFlags = mDirtyFlags or 2097152L
                    } else {
                        mDirtyFlags = mDirtyFlags or 1048576L
                    }
                }
                if (mDirtyFlags and 200L != 0L) {
                    if (rangeTextEmpty) {
                        mDirtyFlags = mDirtyFlags or 524288L
                    } else {
                        mDirtyFlags = mDirtyFlags or 262144L
                    }
                }
                rangeTextNotEmptyVisibility = if (mViewModelRangeTextGetLengthIntegerMax1000) View.VISIBLE else View.GONE
                rangeTextEmptyVisibility = if (rangeTextEmpty) View.VISIBLE else View.GONE
            } else {
                rangeText = null
            }
            if (mDirtyFlags and 208L != 0L) {
                uiState = viewModel?.uiState
                updateRegistration(4, uiState)
                mViewModelUiStateGet = uiState?.get()
                // With no uiState value the defaults stay in place. totalText is null and both
                // flags are false, so rootLayout and searchIcon become GONE and the price text is
                // cleared and coloured gray1_rev.
                if (mViewModelUiStateGet != null) {
                    val rootLayoutContext = root.context
                    // For example, a totalAmount of 12345.678 formats as "12,345.68". When
                    // showUpgradeBtn is true, the amount is replaced by "- - -" inside the same
                    // peso string.
                    mViewModelUiStateGetTotalAmountToString = if (mViewModelUiStateGet.showUpgradeBtn) "- - -" else DecimalFormat("#,###.##").format(mViewModelUiStateGet.totalAmount)
                    totalText = rootLayoutContext.getString(R.string.common_peso_amount, mViewModelUiStateGetTotalAmountToString)
                    mViewModelUiStateGetShowUpgradeBtn = mViewModelUiStateGet.showUpgradeBtn
                    mViewModelUiStateGetShowFooter = mViewModelUiStateGet.showFooter
                }
                if (mDirtyFlags and 208L != 0L) {
                    if (mViewModelUiStateGetShowUpgradeBtn) {
                        mDirtyFlags = mDirtyFlags or 133120L
                    } else {
                        mDirtyFlags = mDirtyFlags or 66560L
                    }
                }
                if (mDirtyFlags and 208L != 0L) {
                    if (mViewModelUiStateGetShowFooter) {
                        mDirtyFlags = mDirtyFlags or 32768L
                    } else {
                        mDirtyFlags = mDirtyFlags or 16384L
                    }
                }
                val colorSrc = if (mViewModelUiStateGetShowUpgradeBtn) R.color.gray1 else R.color.gray1_rev
                // The colour is resolved to a value once here and is applied in the write step
                // below.
                textViewMPriceTextColor = ViewDataBinding.getColorFromResource(mPriceText, colorSrc)
                mViewModelUiStateGetShowUpgradeBtnViewVISIBLEViewGONE = if (mViewModelUiStateGetShowUpgradeBtn) View.VISIBLE else View.GONE
                mViewModelUiStateGetShowFooterViewVISIBLEViewGONE = if (mViewModelUiStateGetShowFooter) View.VISIBLE else View.GONE
            } else {
                uiState = null
            }
            if (mDirtyFlags and 224L != 0L) {
                payResult = viewModel?.payResult
                updateLiveDataRegistration(5, payResult)
                // A null payResult counts as false, which leaves emptyGroup GONE.
                val payResultValue = ViewDataBinding.safeUnbox(payResult?.value)
                if (mDirtyFlags and 224L != 0L) {
                    if (payResultValue) {
                        mDirtyFlags = mDirtyFlags or 512L
                    } else {
                        mDirtyFlags = mDirtyFlags or 256L
                    }
                }
                mRootLayoutAndroidxDatabindingViewDataBindingSafeUnboxMPayResultGetViewGONE = if (payResultValue) View.VISIBLE else View.GONE
            } else {
                payResult = null
            }
        }
        // Each write step repeats the mask of its read step. Views tied to fields that did not
        // change keep their current state.
        if (mDirtyFlags and 208L != 0L) {
            rootLayout.visibility = mViewModelUiStateGetShowFooterViewVISIBLEViewGONE
            searchIcon.visibility = mViewModelUiStateGetShowUpgradeBtnViewVISIBLEViewGONE
            TextViewBindingAdapter.setText(mPriceText, totalText)
            mPriceText.setTextColor(textViewMPriceTextColor)
        }
        if (mDirtyFlags and 194L != 0L) {
            listFrame.visibility = mRootLayoutAndroidxDatabindingViewDataBindingSafeUnboxMQueryResultGetViewGONE
        }
        if (mDirtyFlags and 224L != 0L) {
            emptyGroup.visibility = mRootLayoutAndroidxDatabindingViewDataBindingSafeUnboxMPayResultGetViewGONE
        }
        if (mDirtyFlags and 200L != 0L) {
            contentGroup.visibility = rangeTextNotEmptyVisibility
            tabLayout.visibility = rangeTextEmptyVisibility
            // titleText shows the raw range text, even when it is null, while the two views above
            // switch on its length.
            TextViewBindingAdapter.setText(titleText, rangeTextGet)
        }
        if (mDirtyFlags and 196L != 0L) {
            // The spinner keeps its text when there is none
            if (statusTextGet != null) {
                progressView.text = statusTextGet
            }
        }
        if (mDirtyFlags and 193L != 0L) {
            // subtitleText is set even when resultLiveData has no value, so a null value clears
            // it.
            TextViewBindingAdapter.setText(subtitleText, resultLiveDataGet)
        }
    }

    companion object {
        private const val RESULT_LIVE_DATA = 0
        private const val QUERY_RESULT = 1
        private const val STATUS_TEXT = 2
        private const val RANGE_TEXT = 3
        private const val UI_STATE = 4
        private const val PAY_RESULT = 5
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.emptyStateIcon, 11)
            sViewsWithIds.put(R.id.emptyStateText, 12)
            sViewsWithIds.put(R.id.emptyStateView, 13)
            sViewsWithIds.put(R.id.progressLayout, 14)
            sViewsWithIds.put(R.id.progressView, 15)
            sViewsWithIds.put(R.id.listContent, 16)
            sViewsWithIds.put(R.id.iconNA, 17)
            sViewsWithIds.put(R.id.textNoDataAvailable, 18)
            sViewsWithIds.put(R.id.rangeFilter, 19)
            sViewsWithIds.put(R.id.titleText, 20)
        }
    }

    init {
        rootLayout.tag = null
        secondaryLayout.tag = null
        listFrame.tag = null
        emptyGroup.tag = null
        contentGroup.tag = null
        searchIcon.tag = null
        // mPriceText is assigned here, before invalidateAll, so the queued pass can use it.
        mPriceText = bindings[8] as AppCompatTextView
        mPriceText.tag = null
        progressView.tag = null
        tabLayout.tag = null
        titleText.tag = null
        subtitleText.tag = null
        setRootTag(root)
        // Replaces the -1 start value with bit 7 alone, which queues a full first pass.
        invalidateAll()
    }
}
