/*
 * Binds the home screen to a MainViewModel. Four LiveData fields drive the notification icon, the
 * brand and store texts, a middle layout's visibility and the header's revenue title. Four
 * included sub-bindings get fixed titles, icons and backgrounds. Observers and setters record work
 * as bits in mDirtyFlags; executeBindings snapshots and clears those bits, recomputes only the
 * groups whose bits are set, writes the results to the views, then runs the sub-bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all pass on to the same four
 * sub-bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.notify.CurrentStoreRevenueInfoBean;
import app.home.notify.StoreInfoBean;
import app.home.viewmodel.MainViewModel;
import com.obbezo.merchant.R;

public final class FragmentHomeBinding extends MainListBinding {

    /**
     * Describes which binding slots hold included layouts rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits are 0x1 filter, 0x2 countLive, 0x4 header, 0x8 statusLive, 0x10 flagLive, 0x20
     * first section, 0x40 second section, 0x80 detailLive, 0x100 view model and 0x200 full
     * invalidation. Bits from 0x400 upward are set only on the local copy inside executeBindings,
     * to record which branch a value took.
     */
    public long mDirtyFlags;

    static {
        // 24 is the total number of binding slots, which is the highest slot used below, 23, plus
        // one.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The parent at slot 2 holds one include, placed at slot 7.
        sIncludes.setIncludes(2, new String[]{"item_store_layout_image_notice"}, new int[]{7}, new int[]{R.layout.item_store_layout_image_notice});
        // The parent at slot 5 holds three includes at slots 8, 9 and 10; the last two come from
        // the same layout.
        sIncludes.setIncludes(5, new String[]{"pxp_layout_merchant_card_shape", "pxp_layout_main_func", "pxp_layout_main_func"},
                new int[]{8, 9, 10}, new int[]{R.layout.pxp_layout_merchant_card_shape, R.layout.pxp_layout_main_func, R.layout.pxp_layout_main_func});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids take slots 11 to 23, after the included layouts.
        sViewsWithIds.put(R.id.cl_revenue, 11);
        sViewsWithIds.put(R.id.iv_revenue, 12);
        sViewsWithIds.put(R.id.iv_logo, 13);
        sViewsWithIds.put(R.id.swipe_refresh, 14);
        sViewsWithIds.put(R.id.cv_label_new_order, 15);
        sViewsWithIds.put(R.id.cl_recent_order, 16);
        sViewsWithIds.put(R.id.iv_notify, 17);
        sViewsWithIds.put(R.id.guideline_home, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.tv_recent_order, 20);
        sViewsWithIds.put(R.id.iv_switch_store, 21);
        sViewsWithIds.put(R.id.rv_home, 22);
        sViewsWithIds.put(R.id.v_bottom_space, 23);
    }

    /**
     * The views and sub-bindings arrive already resolved and go straight to MainListBinding; this
     * constructor neither maps views nor sets mDirtyFlags.
     */
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout empty, ConstraintLayout middleLayout, ConstraintLayout topLayout, CardView bottomLayout, CardItemBinding headerMerchant, TitleBinding titleBillingList, CardBinding4 titleMerchantList, CardBinding4 merchantList, AppCompatImageView billingList, AppCompatImageView merchantList2, AppCompatImageView iconFirst, AppCompatImageView iconSecond, RecyclerView container, SwipeRefreshLayout storeInfoLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, empty, middleLayout, topLayout, bottomLayout, headerMerchant, titleBillingList, titleMerchantList, merchantList, billingList, merchantList2, iconFirst, iconSecond, container, storeInfoLayout, titleText, subtitleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 replaces any pending bits. Every group mask in executeBindings includes it, so
            // the next pass recomputes everything and also applies the fixed texts and drawables
            // that only 0x200 triggers.
            mDirtyFlags = 512L;
        }
        // Each included binding is invalidated as well, so it refreshes when executeBindingsOn
        // runs it at the end of the next pass.
        filterBinding.invalidateAll();
        headerBinding.invalidateAll();
        firstSectionBinding.invalidateAll();
        secondSectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, and the included bindings are asked only when this binding
        // has nothing pending; any one of them pending is enough to return true.
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (firstSectionBinding.hasPendingBindings()) {
            return true;
        }
        if (secondSectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner down lets the included bindings observe their own LiveData with the
        // same lifecycle.
        super.setLifecycleOwner(owner);
        filterBinding.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
        firstSectionBinding.setLifecycleOwner(owner);
        secondSectionBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 69 is the view-model variable id, the same id setViewModel notifies; any other id is
        // reported as not handled.
        if (69 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the change of the whole object, and ORs in
     * its own bit. Other field ids return false, so they schedule no rebind.
     */
    private boolean onChangeFilterBinding(CardBinding4 FilterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlagLive(LiveData<Boolean> ViewModelFlagLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(TitleBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusLive(LiveData<StoreInfoBean> ViewModelStatusLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountLive(LiveData<Integer> ViewModelCountLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstSectionBinding(CardBinding4 FirstSectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondSectionBinding(CardItemBinding SecondSectionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetailLive(LiveData<CurrentStoreRevenueInfoBean> ViewModelDetailLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot used with updateLiveDataRegistration or for a
        // sub-binding, and its bit is 1 << id. For example, slot 3 (statusLive) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterBinding((CardBinding4) object, fieldId);
            case 1 :
                return onChangeViewModelCountLive((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeHeaderBinding((TitleBinding) object, fieldId);
            case 3 :
                return onChangeViewModelStatusLive((LiveData<StoreInfoBean>) object, fieldId);
            case 4 :
                return onChangeViewModelFlagLive((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeFirstSectionBinding((CardBinding4) object, fieldId);
            case 6 :
                return onChangeSecondSectionBinding((CardItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelDetailLive((LiveData<CurrentStoreRevenueInfoBean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every group mask, so a new view model rereads all four LiveData fields
            // and re-registers their observers.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while this method runs
        // sets fresh bits for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDetailLiveValueDayRevenueText = null;
        String viewModelStatusLiveValueBrandName = null;
        boolean viewModelDetailLiveValueNotNull = false;
        boolean viewModelFlagLiveValue = false;
        boolean viewModelFlagLiveValueNotNull = false;
        int viewModelFlagLiveValueViewHeaderMerchantMiddleLayoutGet = 0;
        int viewModelFlagLiveValueViewHeaderMerchantMiddleLayoutGet2 = 0;
        Integer viewModelCountLiveValue = null;
        Boolean viewModelFlagLiveValue2 = null;
        // The view model is read once into a local, so every group below uses the same instance.
        MainViewModel viewModel = this.viewModel;
        String viewModelStatusLiveValueStoreName = null;
        Drawable viewIconFirstDrawable = null;
        CurrentStoreRevenueInfoBean viewModelDetailLiveValue = null;
        int viewModelCountLiveValueInt0 = 0;
        StoreInfoBean viewModelStatusLiveValue = null;
        String viewModelDetailLiveValueNotNullViewHeaderMerchantTitleGetStringR2 = null;
        boolean viewModelCountLiveValueInt0Boolean = false;

        // 0x39a is the union of the four group masks 0x302, 0x308, 0x310 and 0x380; when none of
        // them is dirty, the whole block is skipped.
        if ((dirtyFlags & 0x39aL) != 0) {
            // Runs for a countLive change (0x2), a new view model (0x100) or a full invalidation
            // (0x200).
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.countLive
                LiveData<Integer> viewModelCountLive = null;
                if (viewModel != null) {
                    viewModelCountLive = viewModel.countLive;
                }

                // Registering in slot 1 makes later countLive changes call onFieldChange with
                // local field 1, which sets 0x2 and schedules a rebind.
                updateLiveDataRegistration(1, viewModelCountLive);


                // read viewModel.countLive.getValue()
                if (viewModelCountLive != null) {
                    viewModelCountLiveValue = viewModelCountLive.getValue();
                }


                // read viewModel.countLive.getValue() > 0
                viewModelCountLiveValueInt0Boolean = ViewDataBinding.safeUnbox(viewModelCountLiveValue) > 0;
                // A null count unboxes to 0, so it counts as not positive and selects the plain
                // notify icon; a count of 3 selects the unread icon. The branch bits 0x800 and
                // 0x400 go only into the local dirtyFlags.
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelCountLiveValueInt0Boolean) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // the icon drawable depends on whether the count is positive
                viewModelCountLiveValueInt0 = viewModelCountLiveValueInt0Boolean ? R.drawable.pxp_ic_notify_unread : R.drawable.pxp_ic_notify;
                // The drawable is loaded with the firstIcon view's own context.
                viewIconFirstDrawable = AppCompatResources.getDrawable(firstIcon.getContext(), viewModelCountLiveValueInt0);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.statusLive
                LiveData<StoreInfoBean> viewModelStatusLive = null;
                if (viewModel != null) {
                    viewModelStatusLive = viewModel.statusLive;
                }

                // Slot 3 matches case 3 in onFieldChange, so statusLive changes set 0x8.
                updateLiveDataRegistration(3, viewModelStatusLive);


                // read viewModel.statusLive.getValue()
                if (viewModelStatusLive != null) {
                    viewModelStatusLiveValue = viewModelStatusLive.getValue();
                }


                // With no view model, no LiveData or no value, both names stay null and the two
                // text views receive null.
                if (viewModelStatusLiveValue != null) {
                    // read viewModel.statusLive.getValue().getBrandName()
                    viewModelStatusLiveValueBrandName = viewModelStatusLiveValue.getBrandName();
                    // read viewModel.statusLive.getValue().getStoreName()
                    viewModelStatusLiveValueStoreName = viewModelStatusLiveValue.getStoreName();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.flagLive
                LiveData<Boolean> viewModelFlagLive = null;
                if (viewModel != null) {
                    viewModelFlagLive = viewModel.flagLive;
                }

                // Slot 4 matches case 4 in onFieldChange, so flagLive changes set 0x10.
                updateLiveDataRegistration(4, viewModelFlagLive);


                // read viewModel.flagLive.getValue()
                if (viewModelFlagLive != null) {
                    viewModelFlagLiveValue2 = viewModelFlagLive.getValue();
                }


                // read viewModel.flagLive.getValue() != null
                viewModelFlagLiveValueNotNull = (viewModelFlagLiveValue2) != (null);
                // A non-null flag adds 0x2000, which enables the unboxing block further down. A
                // null flag adds 0x1000, which nothing below tests, so that block is skipped.
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelFlagLiveValueNotNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.detailLive
                LiveData<CurrentStoreRevenueInfoBean> viewModelDetailLive = null;
                if (viewModel != null) {
                    viewModelDetailLive = viewModel.detailLive;
                }

                // Slot 7 matches case 7 in onFieldChange, so detailLive changes set 0x80.
                updateLiveDataRegistration(7, viewModelDetailLive);


                // read viewModel.detailLive.getValue()
                if (viewModelDetailLive != null) {
                    viewModelDetailLiveValue = viewModelDetailLive.getValue();
                }


                // read viewModel.detailLive.getValue() != null
                viewModelDetailLiveValueNotNull = (viewModelDetailLiveValue) != (null);
                // A present value adds 0x8000, which leads to the revenue-text call below; null
                // adds 0x4000 and leaves the fallback string to be chosen.
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModelDetailLiveValueNotNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // Runs only when detailLive held a value in this pass, so getDayRevenueText is called only
        // on a non-null bean.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read viewModel.detailLive.getValue().getDayRevenueText(getRoot().getContext())
                if (viewModelDetailLiveValue != null) {
                    viewModelDetailLiveValueDayRevenueText = viewModelDetailLiveValue.getDayRevenueText(getRoot().getContext());
                }
        }

        // Runs only when flagLive held a non-null value; true then gives GONE and false gives
        // VISIBLE.
        if ((dirtyFlags & 0x2000L) != 0) {


                // read viewModel.flagLive.getValue() == true
                viewModelFlagLiveValue = ViewDataBinding.safeUnbox(viewModelFlagLiveValue2);
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (viewModelFlagLiveValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.flagLive.getValue() == true ? View.GONE : View.VISIBLE
                viewModelFlagLiveValueViewHeaderMerchantMiddleLayoutGet2 = ((viewModelFlagLiveValue) ? (View.GONE) : (View.VISIBLE));
        }
        // The resulting visibility is GONE for a null flag, GONE for true and VISIBLE for false.
        // For example, a flag set to false makes middleLayout VISIBLE.
        if ((dirtyFlags & 0x310L) != 0) {
            // read viewModel.flagLive.getValue() != null ? (viewModel.flagLive.getValue() == true ? View.GONE : View.VISIBLE) : View.GONE
            viewModelFlagLiveValueViewHeaderMerchantMiddleLayoutGet = ((viewModelFlagLiveValueNotNull) ? (viewModelFlagLiveValueViewHeaderMerchantMiddleLayoutGet2) : (View.GONE));
        }
        // The title is detailLive's day revenue text when a value is present, and otherwise the
        // revenue_no_data string resource.
        if ((dirtyFlags & 0x380L) != 0) {
            // read viewModel.detailLive.getValue() != null ? viewModel.detailLive.getValue().getDayRevenueText(getRoot().getContext()) : fallback string
            viewModelDetailLiveValueNotNullViewHeaderMerchantTitleGetStringR2 = ((viewModelDetailLiveValueNotNull) ? (viewModelDetailLiveValueDayRevenueText) : (getRoot().getResources().getString(R.string.revenue_no_data)));
        }
        // Views are written only after all values are computed, each under the same mask that
        // produced its value.
        if ((dirtyFlags & 0x310L) != 0) {
            this.middleLayout.setVisibility(viewModelFlagLiveValueViewHeaderMerchantMiddleLayoutGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.headerBinding.setTitle(viewModelDetailLiveValueNotNullViewHeaderMerchantTitleGetStringR2);
        }
        // These are the fixed header and section texts, icons and backgrounds. Only invalidateAll
        // sets 0x200, so they are applied on the pass after a full invalidation and not on later
        // LiveData changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.headerBinding.setIconStart(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pxp_ic_arrow_right_bg_100));
            this.headerBinding.setIconEnd(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pxp_bg_color_primary_merchant_card_shape));
            this.headerBinding.setSubtitle(getRoot().getResources().getString(R.string.revenue_today));
            this.firstSectionBinding.setTitle(getRoot().getResources().getString(R.string.home_section_first_title));
            this.firstSectionBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pxp_ic_qrcode));
            this.firstSectionBinding.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pxp_bg_primary_op_40_radius_10));
            this.secondSectionBinding.setTitle(getRoot().getResources().getString(R.string.home_section_second_title));
            this.secondSectionBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pxp_ic_scan));
            this.secondSectionBinding.setBackground(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pxp_bg_primary_op_40_radius_10));
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.firstIcon, viewIconFirstDrawable);
        }
        // The brand name goes to primaryText and the store name to secondaryText.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, viewModelStatusLiveValueBrandName);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelStatusLiveValueStoreName);
        }
        // Included bindings run last, after this pass has handed them new titles, so their views
        // pick up those values in the same frame.
        executeBindingsOn(filterBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(firstSectionBinding);
        executeBindingsOn(secondSectionBinding);
    }
}
