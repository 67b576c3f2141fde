/*
 * While loaded is true, each page selection posts FragmentRunnable onto the list view of the
 * selected message page. A call made while loaded is false only sets it to true.
 */
package message.ui

import android.util.SparseArray
import androidx.viewpager2.widget.ViewPager2
import app.databinding.GroupListBinding
import com.obbezo.merchant.message.navigation.MessageFragment
import com.obbezo.merchant.message.navigation.MessageListFragment

class PageChangeListener(private val fragment: MessageListFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        with(fragment) {
            if (this@PageChangeListener.fragment.loaded) {
                adapter?.let { pagerAdapter ->
                    val page = (pagerAdapter.items as SparseArray<*>).get(position) as MessageFragment
                    // A page that is not yet added has no view to post to.
                    if (page.isAdded) {
                        (page.binding as GroupListBinding).list
                            .post(FragmentRunnable(page, 1))
                    }
                }
            }; loaded = true
        }
    }
}
