package app.bindings2

import androidx.viewpager2.widget.ViewPager2
import com.obbezo.merchant.management.navigation.StoreInfoSettingFragment

/**
 * Keeps the store setting screen's current page in step with its pager, so the save button and the
 * tab guards act on the tab that is shown.
 */
class PageChangeCallback(private val fragment: StoreInfoSettingFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.currentPage = position
    }
}
