/*
 * Binds a float amount and a label to a PXPItemSwitch. setAmount and setLabel store the value, set
 * a dirty bit under a lock and request a rebind. executeBindings then takes and clears the bits
 * and applies only the values whose bits are set, while invalidateAll sets a bit that selects
 * both.
 */
package app.databinding

import com.bumptech.glide.setTopMargin
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import com.obbezo.merchant.core.ui.PXPItemSwitch
import com.obbezo.merchant.core.view.PXPMaterialButton
import com.obbezo.merchant.R

class SwitchButtonBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    tb1: PXPMaterialButton,
    clNew0: LinearLayout,
    pxpisSplit1: PXPItemSwitch
) : SwitchItemBinding(bindingComponent, root, tb1, clNew0, pxpisSplit1) {
    /**
     * The bits are 0x1 for amount, 0x2 for label and 0x4 for a full invalidation. The field starts
     * at 0, so nothing is pending until a setter or invalidateAll runs.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets exactly 0x4, which both masks in executeBindings include, so the next pass applies
     * amount and label.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setAmount(amount: Float?) {
        this.amount = amount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    override fun setLabel(label: String?) {
        this.label = label
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(66)
        super.requestRebind()
    }

    /**
     * Accepts ids 39 and 66, the same ids the setters notify; any other id returns false. A value
     * of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (39 == variableId) {
            setAmount(variable as Float?)
        } else if (66 == variableId) {
            setLabel(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observable fields are registered here, so no field change is ever reported.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        val longFlag: Long
        synchronized(this) {
            longFlag = mDirtyFlags
            mDirtyFlags = 0
        }
        val amount: Float? = amount
        val label: String? = label
        // 0x6 matches a label change or a full invalidation, and 0x5 below matches an amount
        // change or a full invalidation. For example, after setLabel only 0x2 is set, so the title
        // is updated and the margin is untouched.
        val longFlag3 = longFlag and 0x6L

        if (longFlag and 0x5L != 0L) {
            // A null amount skips the update and leaves the margin as it was. toInt truncates
            // toward zero, so 12.9f gives a top margin of 12.
            if (amount != null) {
                itemSwitch.setTopMargin(amount.toInt())
            }
        }
        if (longFlag3 != 0L) {
            // A null label likewise leaves the existing title text in place.
            if (label != null) {
                itemSwitch.titleText = label
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ll_periods, 2)
            sViewsWithIds.put(R.id.btn_add_period, 3)
        }
    }
}
