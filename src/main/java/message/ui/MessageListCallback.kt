/*
 * Handles the result of loading message categories. Counter 0 resets the activity and shows the
 * error. Any other counter builds one MessageFragment per category, stores them by index in the
 * pager adapter's items, and binds the pager and tabs.
 */
package message.ui

import android.util.SparseArray
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.common.PermissionLauncherCallback
import com.google.android.material.tabs.TabLayoutMediator
import app.message.TypeInfoBean
import com.obbezo.merchant.message.navigation.MessageFragment
import com.obbezo.merchant.message.navigation.MessageListFragment

class MessageListCallback(private val fragment: MessageListFragment, private val counter: Int): (Any?) -> Any {
    override operator fun invoke(param: Any?): Any = when (counter) {
        0 -> { fragment.resetActivity(); fragment.showError(param as Throwable, null) }
        else -> {
            // prepare content
            val content = param as List<TypeInfoBean>
            with(fragment) {
                // With no adapter, no pages are created, but the pager and tabs are still bound.
                adapter?.let { adapter ->
                    content.forEachIndexed { index, page ->
                        (adapter.items as SparseArray<Fragment>).put(index, MessageFragment().apply {
                            // The category type goes under the key that MessageFragmentSupplier
                            // reads back as a MessageTagType.
                            arguments = bundleOf("param_tag_type" to page.type)
                        })
                    }
                }
                // bind contents with layout
                binding.viewPager.let { pager ->
                    pager.adapter = this@with.adapter
                    // -1 is ViewPager2's default limit, which leaves offscreen pages to
                    // RecyclerView's normal caching.
                    pager.offscreenPageLimit = -1
                    pager.registerOnPageChangeCallback(PageChangeListener(this@MessageListCallback.fragment))
                }
                // TabLayoutMediator.attach throws if the pager has no adapter, so the tabs are
                // bound after the pager.
                binding.tabLayout.let { layout ->
                    TabLayoutMediator(layout, binding.viewPager, PermissionLauncherCallback(content, 19)).attach()
                }
            }
        }
    }
}
