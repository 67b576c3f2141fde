/*
 * Abstract binding for a layout with a PXPMaterialButton, a GuardedTabLayout, a header text view
 * and a ViewPager2, plus a title string whose setter a concrete subclass supplies. It reserves no
 * local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obbezo.merchant.core.ui.GuardedTabLayout;
import com.obbezo.merchant.core.view.PXPMaterialButton;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final PXPMaterialButton actionButton;

  @NonNull
  public final GuardedTabLayout tabLayout;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Plain public field; writing it directly skips setTitle and any rebind that setter would
   * request.
   */
  public String title;

  public TabPagerBinding2(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      PXPMaterialButton actionButton, GuardedTabLayout tabLayout, AppCompatTextView headerText,
      ViewPager2 pager) {
    super((Object) _bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.tabLayout = tabLayout;
    this.headerText = headerText;
    this.pager = pager;
  }

  public abstract void setTitle(@Nullable String Title);
}
