/*
 * Computes the row's text and visibilities from three inputs: the store item, the selection mode
 * and the checked flag. Each setter sets one input bit (0x1 item, 0x2 mode, 0x4 checked) and
 * invalidateAll sets 0x8. executeBindings snapshots and clears them, then recomputes only the
 * outputs whose masks include a changed input. While evaluating, it ORs branch bits into its local
 * copy so later steps can tell which way a comparison went; these never reach mDirtyFlags.
 */
package app.databinding;

import com.obbezo.merchant.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.merchant.selection.SelectionMode;
import app.home.notify.StoreInfoBean;

public final class SelectableItemFullBinding extends SelectableItemBinding {

    public long mDirtyFlags;

    public SelectableItemFullBinding(DataBindingComponent component, View root,
                                     ConstraintLayout rootLayout,
                                     AppCompatImageView selectIndicator,
                                     AppCompatTextView disabledMark,
                                     AppCompatTextView detailView,
                                     AppCompatTextView titleView) {
        super(component, root, rootLayout, selectIndicator, disabledMark, detailView, titleView);
    }

    public static final SparseIntArray viewIdToTag;

    static {
        viewIdToTag = new SparseIntArray();
        // Maps the divider's id to binding slot 5.
        viewIdToTag.put(R.id.selection_divider, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreInfoBean item = this.item;
        SelectionMode selectionState = this.selectionState;
        java.lang.Boolean checked = this.checked;
        java.lang.String storeName = null;
        int selectIndicatorVisibility = 0;
        int disabledMarkVisibility = 0;
        boolean itemEnable = false;
        boolean itemHasBusinessHours = false;
        boolean selectionStateNOT_SELECTABLE = false;
        boolean selectionStateSELECTABLE = false;
        boolean checkedBoolean = false;
        int itemEnableViewGONEViewVISIBLE = 0;
        int itemHasBusinessHoursViewGONEViewVISIBLE = 0;
        int checkedBooleanViewVISIBLEViewGONE = 0;

        // Mask 0x9 (item or full rebind) drives the detail line and the title. A null item leaves
        // itemEnable false and storeName null, so the detail line shows and the title gets null
        // text.
        if ((dirtyFlags & 0x9L) != 0) {


            if (item != null) {
                // read StoreInfoBean.enable
                itemEnable = item.isEnableStore();
                // read StoreInfoBean.storeName
                storeName = item.getStoreName();
            }
            // The inner test repeats the outer one and always holds; it records the branch as
            // 0x200 for enabled or 0x100 for not.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemEnable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // val itemEnableViewGONEViewVISIBLE
                itemEnableViewGONEViewVISIBLE = ((itemEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xb (item, mode or full rebind) covers the disabled mark, which depends on both
            // the mode and the item's business hours; bit 0x80 records that the mode is
            // NOT_SELECTABLE.
            if((dirtyFlags & 0xbL) != 0) {
                // read (selectionState) == (NOT_SELECTABLE)
                selectionStateNOT_SELECTABLE = (selectionState) == (SelectionMode.NOT_SELECTABLE);
                if((dirtyFlags & 0xbL) != 0) {
                    if(selectionStateNOT_SELECTABLE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Mask 0xe (mode, checked or full rebind) covers the selection indicator; bit 0x800
            // records that the mode is SELECTABLE. A null mode matches neither constant, so both
            // the indicator and the mark end up GONE.
            if((dirtyFlags & 0xeL) != 0) {
                // read (selectionState) == (SELECTABLE)
                selectionStateSELECTABLE = (selectionState) == (SelectionMode.SELECTABLE);
                if((dirtyFlags & 0xeL) != 0) {
                    if(selectionStateSELECTABLE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // Business hours are read only when the mode is NOT_SELECTABLE in this pass; with a null
        // item the flag stays false, which maps to VISIBLE.
        if ((dirtyFlags & 0x80L) != 0) {

            if(item != null) {
                // read StoreInfoBean.hasBusinessHours
                itemHasBusinessHours = item.getHasBusinessHours();
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(itemHasBusinessHours) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // val itemHasBusinessHoursViewGONEViewVISIBLE
                itemHasBusinessHoursViewGONEViewVISIBLE = ((itemHasBusinessHours) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // checked is unboxed only when the mode is SELECTABLE; safeUnbox turns null into false, so
        // an unset flag hides the indicator.
        if ((dirtyFlags & 0x800L) != 0) {
            // read safeUnbox(checked)
            checkedBoolean = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x800L) != 0) {
                if(checkedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // val checkedBooleanViewVISIBLEViewGONE
                checkedBooleanViewVISIBLEViewGONE = ((checkedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: mode NOT_SELECTABLE and an item without business hours gives VISIBLE; with
            // business hours, or under any other mode, the mark is GONE.
            disabledMarkVisibility = ((selectionStateNOT_SELECTABLE) ? (itemHasBusinessHoursViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: mode SELECTABLE with checked true gives VISIBLE; checked false or null, or
            // any other mode, gives GONE.
            selectIndicatorVisibility = ((selectionStateSELECTABLE) ? (checkedBooleanViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both optional views are dereferenced without a null check, so this binding needs a
            // layout that contains them.
            this.selectIndicator.setVisibility(selectIndicatorVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.disabledMark.setVisibility(disabledMarkVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // An enabled store hides the detail line; a disabled one shows it.
            this.detailView.setVisibility(itemEnableViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, storeName);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 59, 67 and 26 match the ids the three setters notify; any other id returns false, and a
     * value of the wrong type fails its cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setItem((StoreInfoBean) variable);
        } else if (67 == variableId) {
            setSelectionState((SelectionMode) variable);
        } else if (26 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable StoreInfoBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public final void setSelectionState(@Nullable SelectionMode selectionState) {
        this.selectionState = selectionState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setChecked(@Nullable java.lang.Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
