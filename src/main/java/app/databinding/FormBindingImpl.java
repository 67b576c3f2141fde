/*
 * Binds a store-information form to a `ReportViewModel`. The model's filter-state
 * `ObservableField` supplies a `StoreBusinessInfoBean` whose values fill the form's text views and
 * decide which of two layouts is shown. Three dirty bits drive it: 0x1 when the observed field
 * changes, 0x2 when `setViewModel` is called and 0x4 on `invalidateAll`. Any one of them rebinds
 * every view. `executeBindings` re-registers the field on each pass, so `onFieldChange` hears
 * about later values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.businesshours.StoreBusinessInfoBean;
import app.viewmodel.ReportViewModel;

import com.obbezo.merchant.core.ui.PXPSpinnerView;
import com.obbezo.merchant.core.ui.StrokeEditText;
import com.obbezo.merchant.core.ui.StrokeEditTextLayout;
import com.obbezo.merchant.R;

public final class FormBindingImpl extends StoreInfoBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ll_second_section, 10);
        viewIds.put(R.id.sp_phone_type, 11);
        viewIds.put(R.id.ll_first_section, 12);
        viewIds.put(R.id.tv_image_title, 13);
        viewIds.put(R.id.cl_image, 14);
        viewIds.put(R.id.rv_images, 15);
    }


    /**
     * Pending-change bits, written under this object's lock by the setter, the change callback and
     * `invalidateAll`, and read-and-cleared by `executeBindings`.
     */
    public long dirtyFlags = 0;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout formLayout, StrokeEditTextLayout storeNameLayout, StrokeEditText storeNameView, StrokeEditText emailView, LinearLayout phoneLayout, RecyclerView imageView, PXPSpinnerView categoryView, NestedScrollView rootView, AppCompatTextView areaCodeView, AppCompatTextView phoneView, AppCompatTextView addressView, AppCompatTextView areaView, AppCompatTextView cityView, AppCompatTextView zipCodeView) {
        super(bindingComponent, root, formLayout, storeNameLayout, storeNameView, emailView, phoneLayout, imageView, categoryView, rootView, areaCodeView, phoneView, addressView, areaView, cityView, zipCodeView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass stays set for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportViewModel VM = this.mViewModel;
        ObservableField filterStateLocal = null;
        StoreBusinessInfoBean filterstate = null;
        boolean phoneVisible = false;
        int storeNameLayoutVisibility = 0;
        int phoneLayoutVisibility = 0;
        String areaText = null;
        String firstValue = null;
        String secondValue = null;
        String areaCodeText = null;
        String phoneText = null;
        String addressText = null;
        String zipCodeText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model gives a null field and then a null bean. In that case every text
            // is null and the phone flag stays false.
            filterStateLocal = VM != null ? VM.getFilterState() : null;
            // observe the field so that a new value triggers a rebind
            updateRegistration(0, filterStateLocal);
            // Slot 0 here matches the `localFieldId` that `onFieldChange` routes to
            // `onChangeViewModelFilterState`.
            filterstate = filterStateLocal != null ? (StoreBusinessInfoBean) filterStateLocal.get() : null;

            if (filterstate != null) {
                areaText = filterstate.getStoreArea();
                phoneVisible = filterstate.isTelephone();
                areaCodeText = filterstate.getStoreCity();
                firstValue = filterstate.getContactPhonePart(0);
                secondValue = filterstate.getContactPhonePart(1);
                phoneText = filterstate.getContactPhone();
                addressText = filterstate.getStoreAddress();
                zipCodeText = filterstate.getStoreZip();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (phoneVisible) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }

            // Example: `isTelephone` true gives `storeNameLayout` GONE and `phoneLayout` VISIBLE.
            // False, or a missing bean, gives the reverse, so exactly one of the two layouts is
            // shown.
            storeNameLayoutVisibility = phoneVisible ? View.GONE : View.VISIBLE;
            phoneLayoutVisibility = phoneVisible ? View.VISIBLE : View.GONE;
        }
        // All views are written together because every value comes from the same bean and the same
        // 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            this.storeNameLayout.setVisibility(storeNameLayoutVisibility);
            TextViewBindingAdapter.setText(this.storeNameView, secondValue);
            TextViewBindingAdapter.setText(this.emailView, firstValue);
            this.phoneLayout.setVisibility(phoneLayoutVisibility);
            TextViewBindingAdapter.setText(this.areaCodeView, areaCodeText);
            TextViewBindingAdapter.setText(this.phoneView, phoneText);
            TextViewBindingAdapter.setText(this.addressView, addressText);
            TextViewBindingAdapter.setText(this.areaView, areaText);
            TextViewBindingAdapter.setText(this.zipCodeView, zipCodeText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for a full rebind because it falls inside the 0x7 mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterState((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFilterState(ObservableField ViewModelFilterState, int fieldId) {
        // Only field id 0 marks bit 0x1 and requests a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 69 is the only one accepted here; any other id returns false and is ignored.
        if (69 == variableId) {
            setViewModel((ReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
}
