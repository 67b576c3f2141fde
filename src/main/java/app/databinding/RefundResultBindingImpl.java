/*
 * Binds a refund result to its screen: a status icon and label, an amount, the refund number, and
 * two included rows that show the merchant trade number and the refund time. Setters store a
 * variable, set its dirty bit, notify observers and request a rebind. executeBindings reads the
 * bits once and derives visibilities, strings and drawables from the status and the response bean.
 * It then writes only the affected views and finally runs both included bindings. Bits: 0x1 and
 * 0x2 for child changes, 0x4 status, 0x8 refund number, 0x10 response, 0x20 full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obbezo.merchant.core.view.AlraRioResultItemLayout;
import com.obbezo.merchant.order.data.OrderRefundResponseBean;

import order.ProcessStatus;
import com.obbezo.merchant.R;

public final class RefundResultBindingImpl extends RefundResultBinding {

    /**
     * Thirteen slots. Slot 2, a constraint layout, includes two item_refund_result layouts at
     * indices 7 and 8, and the static block maps four more views by id to indices 9 to 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final AppCompatTextView refundNoView;

    static {
        sIncludes.setIncludes(2, 
            new String[] {"item_refund_result","item_refund_result"},
            new int[] {7,8},
            new int[] {R.layout.item_refund_result,R.layout.item_refund_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_root, 9);
        sViewsWithIds.put(R.id.v_result_top, 10);
        sViewsWithIds.put(R.id.v_result_bottom, 11);
        sViewsWithIds.put(R.id.tv_result_message, 12);
    }

    public RefundResultBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RefundResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemPrimary is taken from index 8 and itemSecondary from index 7, so the first entry in
        // the include table becomes itemSecondary.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TwoTextBinding) bindings[8]
            , (TwoTextBinding) bindings[7]
            , (AlraRioResultItemLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        ScrollView scrollView = (ScrollView) bindings[9];
        AppCompatTextView statusLabelView = (AppCompatTextView) bindings[12];
        View amountDivider = (View) bindings[10];
        View refundBar = (View) bindings[11];
        this.container.setTag(null);
        setContainedBinding(this.itemPrimary);
        setContainedBinding(this.itemSecondary);
        this.resultItem.setTag(null);
        this.statusIcon.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.refundNoView = (AppCompatTextView) bindings[6];
        this.refundNoView.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Leaves 0x20 set, so the first rebind fills every view, including the fixed row captions.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Both included rows are invalidated too, so a full rebind also refreshes their views.
        itemSecondary.invalidateAll();
        itemPrimary.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row counts, even when this binding's own flags are
        // clear.
        if (itemSecondary.hasPendingBindings()) {
            return true;
        }
        if (itemPrimary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 53, 51 and 6 go to the status, refund number and response setters; any
        // other id returns false.
        if (53 == variableId) {
            setStatus((ProcessStatus) variable);
        }
        else if (51 == variableId) {
            setRefundNo((String) variable);
        }
        else if (6 == variableId) {
            setRefundResponse((OrderRefundResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStatus(ProcessStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public final void setRefundNo(String RefundNo) {
        this.mRefundNo = RefundNo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public final void setRefundResponse(OrderRefundResponseBean RefundResponse) {
        this.mRefundResponse = RefundResponse;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemSecondary.setLifecycleOwner(lifecycleOwner);
        this.itemPrimary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is itemPrimary and 1 is itemSecondary, matching the two fields the
                // base constructor registers; each change sets its own bit, 0x1 or 0x2.
                return onChangeItemPrimary((TwoTextBinding) object, fieldId);
            case 1 :
                return onChangeItemSecondary((TwoTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPrimary(TwoTextBinding ItemPrimary, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecondary(TwoTextBinding ItemSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; values set while binding raise new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProcessStatus status = mStatus;
        String refundNo = mRefundNo;
        OrderRefundResponseBean refundResponse = mRefundResponse;
        // 0x24: status changed or full rebind
        long statusDirty = dirtyFlags & 0x24L;
        // statusFail starts at 1 and is lowered only inside the failure block below, when the
        // status is not FAIL.
        int statusFail = 1;
        int statusSuccess;
        int resultItemVisibility;
        int refundNoVisibility;
        if (statusDirty != 0) {
            if (status == ProcessStatus.SUCCESS) {
                statusSuccess = 1;
            } else {
                statusSuccess = 0;
            }
            if (statusDirty != 0) {
                // Status results are recorded as extra bits in the local copy. The success mask
                // adds 0x80, 0x2000, 0x8000 and 0x20000. The other mask adds 0x40, 0x1000, 0x4000
                // and 0x10000, and those bits later open the failure block tested with 0x1040.
                dirtyFlags |= statusSuccess != 0 ? 172160L : 86080L;
            }
            resultItemVisibility = 8;
            // Visibility values follow View: 0 shows and 8 hides. On SUCCESS the result item shows
            // and the refund number view hides; for any other status it is the reverse.
            refundNoVisibility = statusSuccess != 0 ? 8 : 0;
            if (statusSuccess != 0) {
                resultItemVisibility = 0;
            }
        } else {
            resultItemVisibility = 0;
            statusSuccess = 0;
            refundNoVisibility = 0;
        }
        String businessAmount;
        String refundResponseMerchantTradeNo;
        String refundResponseRefundTime;
        // Response fields are read only when the response or a full rebind is dirty and the bean
        // is non-null. With a null bean, the amount and both row texts are set to null.
        if ((dirtyFlags & 0x30L) != 0 && refundResponse != null) {
            refundResponseMerchantTradeNo = refundResponse.getMerchantTradeNo();
            refundResponseRefundTime = refundResponse.getRefundTime();
            businessAmount = refundResponse.formatAmount(getRoot().getContext());
        } else {
            businessAmount = null;
            refundResponseMerchantTradeNo = null;
            refundResponseRefundTime = null;
        }
        Drawable statusDrawable;
        String statusFailText;
        // Reached when the status block added the non-success mask, which carries both 0x40 and
        // 0x1000.
        if ((dirtyFlags & 0x1040L) != 0) {
            if (status != ProcessStatus.FAIL) {
                statusFail = 0;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= statusFail != 0 ? 512L : 256L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= statusFail != 0 ? 2048L : 1024L;
            }
            statusDrawable = (0x1000L & dirtyFlags) != 0 ? AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.pxp_ic_status_error_who_li) : null;
            // Example: status FAIL keeps statusFail at 1, giving the error icon and
            // refund_result_failed. Any other non-success status, null included, gives the error
            // icon with refund_result_processing.
            statusFailText = (dirtyFlags & 0x40L) != 0 ? this.statusText.getResources().getString(statusFail != 0 ? R.string.refund_result_failed : R.string.refund_result_processing) : null;
        } else {
            statusDrawable = null;
            statusFailText = null;
        }
        long statusChanged = dirtyFlags & 0x24L;
        String statusLabel;
        if (statusChanged != 0) {
            // On SUCCESS, the label and icon come from the success resources; otherwise the text
            // and icon from the failure block are used as they are.
            statusLabel = statusSuccess != 0 ? this.statusText.getResources().getString(R.string.refund_result_success) : statusFailText;
            if (statusSuccess != 0) {
                statusDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.pxp_ic_status_success_who_li);
            }
        } else {
            statusDrawable = null;
            statusLabel = null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemPrimary.setFirstText(refundResponseMerchantTradeNo);
            this.itemSecondary.setFirstText(refundResponseRefundTime);
            TextViewBindingAdapter.setText(this.amountText, businessAmount);
        }
        // Row captions come from fixed strings, so they are set only on a full rebind.
        if ((0x20L & dirtyFlags) != 0) {
            this.itemPrimary.setSecondText(getRoot().getResources().getString(R.string.result_amount));
            this.itemSecondary.setSecondText(getRoot().getResources().getString(R.string.result_date));
        }
        // All four status-dependent views are written together, so a status change updates the
        // icon, the label and both visibilities in one pass.
        if (statusChanged != 0) {
            this.resultItem.setVisibility(resultItemVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
            this.refundNoView.setVisibility(refundNoVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
        }
        // 0x28 is refund number or full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.refundNoView, refundNo);
        }
        // Runs the included rows after their texts have been handed to them above.
        ViewDataBinding.executeBindingsOn(itemSecondary);
        ViewDataBinding.executeBindingsOn(itemPrimary);
    }
}
