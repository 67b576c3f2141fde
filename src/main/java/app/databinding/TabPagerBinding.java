/*
 * Abstract binding giving direct access to a tab layout and a ViewPager2 in one layout, with no
 * variables and no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obbezo.merchant.core.ui.PXPTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final PXPTabLayout tabLayout;
    public final ViewPager2   viewPager;

    public TabPagerBinding(DataBindingComponent component, View root, PXPTabLayout tabLayout, ViewPager2 viewPager) {
        super((Object) component, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
