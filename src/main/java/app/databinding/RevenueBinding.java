/*
 * Fills four included revenue cards inside a scroll view from the main view model's profile
 * LiveData. setViewModel marks bit 0x20 and rebinds. executeBindings re-registers observation of
 * profileLive on local slot 0 and reads its current value. For each of the four revenue figures it
 * picks a formatted amount or a no-data string, pushes these details into the cards and runs each
 * card's own bindings. Icons and titles are set only on full refresh, bit 0x40, and invalidation,
 * pending checks and the lifecycle owner are forwarded to all four cards.
 */
package app.databinding;

import com.obbezo.merchant.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.math.BigDecimal;

import app.home.notify.StoreRevenueInfoBean;
import app.home.viewmodel.MainViewModel;

public final class RevenueBinding extends ScrollCardsBinding  {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    // There are seven slots: the scroll view root at 0, the linear layout at 1 whose includes are
    // the four cards at 2 to 5, and the toolbar at 6 from the id map.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(1, 
      new String[] {"pxp_layout_revenue_card_shape", "pxp_layout_revenue_card_shape", "pxp_layout_revenue_card_shape", "pxp_layout_revenue_card_shape"},
      new int[] {2, 3, 4, 5},
      new int[] {R.layout.pxp_layout_revenue_card_shape, R.layout.pxp_layout_revenue_card_shape, R.layout.pxp_layout_revenue_card_shape, R.layout.pxp_layout_revenue_card_shape});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 6);
  }

  public long dirtyFlags = -1;

  public RevenueBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private RevenueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cards are passed in a crossed order: slot 4 becomes cardOne, 2 becomes cardTwo, 5
    // becomes cardThree and 3 becomes cardFour. The field names therefore do not follow layout
    // order.
    super(bindingComponent, root
        , (CardBinding2) bindings[4] , (CardBinding2) bindings[2]
        , (CardBinding2) bindings[5] , (CardBinding2) bindings[3]
        , (ScrollView) bindings[0] );
    // Each card is made a contained binding, so its rebind requests go through this binding and
    // executeBindingsOn can run it.
    setContainedBinding(cardOne);
    setContainedBinding(cardTwo);
    setContainedBinding(cardThree);
    setContainedBinding(cardFour);
    ((LinearLayout) bindings[1]).setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    // The initial invalidateAll sets bit 0x40, so the first pass writes titles, icons and details.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops any pending bits and leaves only 0x40, which falls inside both the 0x61
        // detail mask and the 0x40 title mask.
        dirtyFlags = 0x40L;
    }
    cardOne.invalidateAll();
    cardTwo.invalidateAll();
    cardThree.invalidateAll();
    cardFour.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this mask or any card has unapplied changes, checking the cards in
   * order and stopping at the first hit.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (cardOne.hasPendingBindings()) {
        return true;
    }
    if (cardTwo.hasPendingBindings()) {
        return true;
    }
    if (cardThree.hasPendingBindings()) {
        return true;
    }
    if (cardFour.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model id is accepted; other ids return false.
    if (69 == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is forwarded so each card can observe LiveData under the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    cardOne.setLifecycleOwner(lifecycleOwner);
    cardTwo.setLifecycleOwner(lifecycleOwner);
    cardThree.setLifecycleOwner(lifecycleOwner);
    cardFour.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the profile LiveData and slots 1 to 4 are the cards. Each handler sets its own bit
    // when the field id is 0.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProfileLive((LiveData<StoreRevenueInfoBean>) object, fieldId);
      case 1 :
        return onChangeCardOne((CardBinding2) object, fieldId);
      case 2 :
        return onChangeCardTwo((CardBinding2) object, fieldId);
      case 3 :
        return onChangeCardThree((CardBinding2) object, fieldId);
      case 4 :
        return onChangeCardFour((CardBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProfileLive(LiveData<StoreRevenueInfoBean> ViewModelProfileLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardOne(CardBinding2 CardOne, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardTwo(CardBinding2 CardTwo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardThree(CardBinding2 CardThree, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardFour(CardBinding2 CardFour, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    MainViewModel viewModel = mViewModel;
    StoreRevenueInfoBean viewModelProfileLiveGetValue = null;
    boolean monthRevenueNotNull = false;
    boolean previousMonthRevenueNotNull = false;
    boolean yesterdayRevenueNotNull = false;
    boolean dayRevenueNotNull = false;

    // 0x61 combines the LiveData (0x1), the view model (0x20) and full refresh (0x40). A card-only
    // change such as 0x2 skips recomputing the details.
    if ((dirtyFlags & 0x61L) != 0) {
        LiveData<StoreRevenueInfoBean> viewModelProfileLive = null;
        if (viewModel != null) {
            viewModelProfileLive = viewModel.profileLive;
        }
        // Re-registering on each pass follows the current view model's LiveData and drops the old
        // one when the model or its field is null.
        updateLiveDataRegistration(0, viewModelProfileLive);

        if (viewModelProfileLive != null) {
            viewModelProfileLiveGetValue = viewModelProfileLive.getValue();
        }

        BigDecimal viewModelProfileLiveCurrentMonthRevenue = null;
        BigDecimal viewModelProfileLivePreviousMonthRevenue = null;
        BigDecimal viewModelProfileLiveYesterdayRevenue = null;
        BigDecimal viewModelProfileLiveDayRevenue = null;
        if (viewModelProfileLiveGetValue != null) {
            viewModelProfileLiveCurrentMonthRevenue = viewModelProfileLiveGetValue.getCurrentMonthRevenue();
            viewModelProfileLivePreviousMonthRevenue = viewModelProfileLiveGetValue.getPreviousMonthRevenue();
            viewModelProfileLiveYesterdayRevenue = viewModelProfileLiveGetValue.getYesterdayRevenue();
            viewModelProfileLiveDayRevenue = viewModelProfileLiveGetValue.getDayRevenue();
        }

        // A missing value leaves all four figures null, so every card falls back to the no-data
        // string.
        monthRevenueNotNull = viewModelProfileLiveCurrentMonthRevenue != null;
        previousMonthRevenueNotNull = viewModelProfileLivePreviousMonthRevenue != null;
        yesterdayRevenueNotNull = viewModelProfileLiveYesterdayRevenue != null;
        dayRevenueNotNull = viewModelProfileLiveDayRevenue != null;

        // the set bits below select which formatted values are read
        if (monthRevenueNotNull) {
            // These high bits live only in the local copy, and each figure sets exactly one bit of
            // a present/absent pair. For example, a non-null current month sets 0x1000 and its
            // partner 0x800 stays clear.
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
        if (previousMonthRevenueNotNull) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
        if (yesterdayRevenueNotNull) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
        if (dayRevenueNotNull) {
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x2000L;
        }
    }

    // A formatted string is computed only when its present bit is set and the value exists. For
    // example, a null yesterday figure sets 0x80 rather than 0x100, so formatYesterdayRevenue is
    // skipped and the string stays null.
    String viewModelProfileLiveFormatYesterdayRevenueGetRootContext = (dirtyFlags & 0x100L) != 0 && viewModelProfileLiveGetValue != null
        ? viewModelProfileLiveGetValue.formatYesterdayRevenue(getRoot().getContext()) : null;
    String viewModelProfileLiveFormatPreviousMonthRevenueGetRootContext = (dirtyFlags & 0x400L) != 0 && viewModelProfileLiveGetValue != null
        ? viewModelProfileLiveGetValue.formatPreviousMonthRevenue(getRoot().getContext()) : null;
    String viewModelProfileLiveFormatDayRevenueGetRootContext = (dirtyFlags & 0x4000L) != 0 && viewModelProfileLiveGetValue != null
        ? viewModelProfileLiveGetValue.formatDayRevenue(getRoot().getContext()) : null;
    String viewModelProfileLiveFormatCurrentMonthRevenueGetRootContext = (dirtyFlags & 0x1000L) != 0 && viewModelProfileLiveGetValue != null
        ? viewModelProfileLiveGetValue.formatCurrentMonthRevenue(getRoot().getContext()) : null;

    String cardOneDetail = null;
    String cardTwoDetail = null;
    String cardThreeDetail = null;
    String cardFourDetail = null;
    if ((dirtyFlags & 0x61L) != 0) {
        // Each card's detail is either its formatted figure or the no-data string: cardOne this
        // month, cardTwo today, cardThree last month and cardFour yesterday, matching the titles
        // set below.
        cardFourDetail = yesterdayRevenueNotNull ? viewModelProfileLiveFormatYesterdayRevenueGetRootContext : getRoot().getResources().getString(R.string.revenue_no_data);
        cardThreeDetail = previousMonthRevenueNotNull ? viewModelProfileLiveFormatPreviousMonthRevenueGetRootContext : getRoot().getResources().getString(R.string.revenue_no_data);
        cardOneDetail = monthRevenueNotNull ? viewModelProfileLiveFormatCurrentMonthRevenueGetRootContext : getRoot().getResources().getString(R.string.revenue_no_data);
        cardTwoDetail = dayRevenueNotNull ? viewModelProfileLiveFormatDayRevenueGetRootContext : getRoot().getResources().getString(R.string.revenue_no_data);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // Setting the detail marks the card's own dirty bit and schedules its rebind; the card
        // writes the text when executeBindingsOn runs below.
        cardOne.setDetail(cardOneDetail);
        cardTwo.setDetail(cardTwoDetail);
        cardThree.setDetail(cardThreeDetail);
        cardFour.setDetail(cardFourDetail);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // Every card gets the same background drawable and a fixed title, written only under full
        // refresh.
        cardOne.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pxp_bg_white_op_50_merchant_card_shape));
        cardOne.setTitle(getRoot().getResources().getString(R.string.revenue_this_month));
        cardTwo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pxp_bg_white_op_50_merchant_card_shape));
        cardTwo.setTitle(getRoot().getResources().getString(R.string.revenue_today));
        cardThree.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pxp_bg_white_op_50_merchant_card_shape));
        cardThree.setTitle(getRoot().getResources().getString(R.string.revenue_last_month));
        cardFour.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pxp_bg_white_op_50_merchant_card_shape));
        cardFour.setTitle(getRoot().getResources().getString(R.string.revenue_yesterday));
    }
    // Each card's pending bindings run now, so the cards' views update in the same pass as this
    // layout.
    executeBindingsOn(cardTwo);
    executeBindingsOn(cardFour);
    executeBindingsOn(cardOne);
    executeBindingsOn(cardThree);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.profileLive
      flag 1 (0x2L): cardOne
      flag 2 (0x4L): cardTwo
      flag 3 (0x8L): cardThree
      flag 4 (0x10L): cardFour
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
