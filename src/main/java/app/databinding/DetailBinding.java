/*
 * Binds a page-sync screen to a PageSyncViewModel. The binding observes the view model's pages
 * LiveData and uses the reject reason of the current response to choose which of two layouts is
 * visible and what the detail text shows. setViewModel and LiveData change callbacks each set a
 * dirty bit and request a rebind. executeBindings re-registers the LiveData observer, reads the
 * current value and writes the visibilities and text. The constructor maps 18 view slots, clears
 * their tags and forces a first full pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.layoutimage.model.GetLayoutImageResponseBean;
import com.obbezo.merchant.core.view.PXPMaterialButton;
import sync.viewmodel.PageSyncViewModel;
import com.obbezo.merchant.R;

public final class DetailBinding extends ActionListBinding2 {
    @NonNull
    public static final SparseIntArray viewIdToIndex;
    /**
     * Bits: 1 means the pages LiveData emitted, 2 means the view model was replaced, and 4 is the
     * full refresh from invalidateAll. Mask 7 covers all three.
     */
    public long dirtyFlags;
    @NonNull
    public final AppCompatTextView detailText;

    /**
     * Local field 0 is the pages LiveData registered in executeBindings; its change events are
     * routed here and any other field id reports no change.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean found = false;
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelPagesLiveData((LiveData)object, fieldId);
            default:
                return found;
        }
    }

    /**
     * Only variable id 69 is handled, and it casts the value to PageSyncViewModel. Any other id
     * returns false.
     */
    public final boolean setVariable(int variableIndex, @Nullable Object variable) {
        switch(variableIndex) {
            case 69:
                this.setViewModel((PageSyncViewModel)variable);
                return true;
            default:
                return false;
        }
    }
    public DetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills 18 slots: slots 0 to 3 come from tagged views in the layout, and slots
        // 4 to 17 come from the ids listed in viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdToIndex));
    }

    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 17 and 16 are the submit button and the image RecyclerView from viewIdToIndex.
        // Slots 0 to 2 are the tagged ConstraintLayouts passed to the parent constructor.
        super(bindingComponent, root, (PXPMaterialButton)bindings[17], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[0], (RecyclerView)bindings[16]);
        // -1 marks every bit; invalidateAll below narrows it to the full-refresh bit.
        this.dirtyFlags = -1;
        ((ConstraintLayout)bindings[1]).setTag(null);
        ((ConstraintLayout)bindings[2]).setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.detailText = (AppCompatTextView)bindings[3];
        this.detailText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.scroll_content, 4);
        viewIdToIndex.put(R.id.cl_content, 5);
        viewIdToIndex.put(R.id.tv_layout_image_hint, 6);
        viewIdToIndex.put(R.id.tv_layout_image_title, 7);
        viewIdToIndex.put(R.id.img_layout_second, 8);
        viewIdToIndex.put(R.id.img_layout_third, 9);
        viewIdToIndex.put(R.id.tv_layout_image_reason, 10);
        viewIdToIndex.put(R.id.img_layout_fourth, 11);
        viewIdToIndex.put(R.id.tv_layout_image_status, 12);
        viewIdToIndex.put(R.id.img_layout_first, 13);
        viewIdToIndex.put(R.id.bg_layout_image_status, 14);
        viewIdToIndex.put(R.id.layout_image_status, 15);
        viewIdToIndex.put(R.id.rv_images, 16);
        viewIdToIndex.put(R.id.btn_submit, 17);
    }

    /**
     * Snapshots and clears the dirty bits under the lock. Any change of the view model, a LiveData
     * emission or a full refresh leads to the same recomputation, because all of them share mask
     * 7.
     */
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PageSyncViewModel viewModel = this.mViewModel;
        String resonText = null;
        int detailRejectLayoutVisibility = 0;
        int progressLayoutVisibility;
        if((dirtyFlags & 7L) != 0L) {
            LiveData pagesLiveData;
            if(viewModel != null) {
                pagesLiveData = viewModel.getPagesLiveData();
            } else {
                pagesLiveData = null;
            }
            // Registering on every pass swaps the observer to the current view model's LiveData.
            // It also drops the old one when the view model or its LiveData is null, so later
            // emissions set bit 1 only for the current source.
            this.updateLiveDataRegistration(0, pagesLiveData);
            GetLayoutImageResponseBean pagesValue;
            if(pagesLiveData != null) {
                pagesValue = (GetLayoutImageResponseBean)pagesLiveData.getValue();
            } else {
                pagesValue = null;
            }
            // A null view model, LiveData, value or reason all end with resonText null and a
            // reason length of 0.
            if(pagesValue != null) {
                resonText = pagesValue.getRejectReason();
            }
            int reasonLength;
            if(resonText != null) {
                reasonLength = resonText.length();
            } else {
                reasonLength = 0;
            }
            // Example: a reason of "abc" gives a length of 3, so hasReason is true and noReason is
            // false. A null or empty reason gives the opposite.
            boolean hasReason = reasonLength != 0;
            boolean noReason = reasonLength == 0;
            if((dirtyFlags & 7L) != 0L) {
                if(hasReason) {
                    dirtyFlags = dirtyFlags | 64;
                } else {
                    dirtyFlags = dirtyFlags | 32;
                }
            }
            if((dirtyFlags & 7L) != 0L) {
                if(noReason) {
                    dirtyFlags = dirtyFlags | 16;
                } else {
                    dirtyFlags = dirtyFlags | 8;
                }
            }
            // With a reason, contentLayout is VISIBLE (0) and empty becomes GONE (8). Without one,
            // contentLayout is GONE and empty stays VISIBLE. The two layouts are never both shown.
            progressLayoutVisibility = hasReason ? 0 : 8;
            if(!noReason) {
                detailRejectLayoutVisibility = 8;
            }
        } else {
            progressLayoutVisibility = 0;
        }
        // The views are written only when something in mask 7 changed. The detail text receives
        // the reason, or null when there is none.
        if((dirtyFlags & 7L) != 0L) {
            this.empty.setVisibility(detailRejectLayoutVisibility);
            this.contentLayout.setVisibility(progressLayoutVisibility);
            TextViewBindingAdapter.setText(this.detailText, resonText);
        }
    }

    /**
     * Field id 0 is a change of the LiveData value itself. It sets bit 1 and returns true so that
     * the base class schedules a rebind; other ids return false.
     */
    private boolean onChangeViewModelPagesLiveData(LiveData<GetLayoutImageResponseBean> pagesLiveData, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags = dirtyFlags | 1;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Replacing the view model sets bit 2. The next pass then registers the new view model's
     * LiveData in place of the old one.
     */
    public final void setViewModel(@Nullable PageSyncViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags = dirtyFlags | 2;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
}
