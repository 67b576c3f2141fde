/*
 * Abstract binding for a layout with three constraint sections, a card, four icons, a
 * swipe-refresh list and two text views, plus four bindings of included layouts. It holds a
 * MainViewModel field whose setter a concrete subclass supplies, and it reserves eight observable
 * local field slots. Its getters return the same view fields under other names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.viewmodel.MainViewModel;

public abstract class MainListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  /**
   * headerBinding, filterBinding, firstSectionBinding and secondSectionBinding are bindings of included layouts, not views. Their
   * own pending bindings and invalidation are separate from this binding's.
   */
  @NonNull
  public final CardItemBinding headerBinding;

  @NonNull
  public final TitleBinding filterBinding;

  @NonNull
  public final CardBinding4 firstSectionBinding;

  @NonNull
  public final CardBinding4 secondSectionBinding;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * primaryText and secondaryText here are text views, not strings as in DetailTextBinding.
   */
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Plain public field; assigning it directly bypasses setViewModel.
   */
  public MainViewModel viewModel;

  public MainListBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout,
      CardView cardView, CardItemBinding headerBinding, TitleBinding filterBinding,
      CardBinding4 firstSectionBinding, CardBinding4 secondSectionBinding, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    // Eight local field slots are reserved for values a concrete subclass observes.
    super((Object) _bindingComponent, _root, 8);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.headerBinding = headerBinding;
    this.filterBinding = filterBinding;
    this.firstSectionBinding = firstSectionBinding;
    this.secondSectionBinding = secondSectionBinding;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * These accessors return the public fields under other names: getSwipeRefresh gives
   * swipeRefreshLayout, getRvHome gives recyclerView, getCvLabelNewOrder gives cardView, and the
   * four icon getters give firstIcon through fourthIcon in order.
   */
  public SwipeRefreshLayout getSwipeRefresh() { return swipeRefreshLayout; }

  public RecyclerView getRvHome() { return recyclerView; }

  public CardView getCvLabelNewOrder() { return cardView; }

  public AppCompatImageView getIvIconNotify() { return firstIcon; }

  public AppCompatImageView getIvService() { return secondIcon; }

  public AppCompatImageView getIvStoreManagement() { return thirdIcon; }

  public AppCompatImageView getIvStoreManagementWhite() { return fourthIcon; }

  /**
   * Left to a concrete binding; this class itself never reads viewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel ViewModel);
}
