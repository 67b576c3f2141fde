/*
 * Supplies fragments to a ViewPager2 for either the store settings screen or the message list,
 * depending on which constructor built it. For store settings, items holds two factories that each
 * build a new store-info or business-hours fragment carrying the store code. createFragment
 * invokes the factory at that position, and getItemCount reports 2. For the message list, items is
 * a SparseArray read by position.
 */
package app.bindings2

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obbezo.merchant.management.navigation.BusinessHoursFragment
import com.obbezo.merchant.management.navigation.StoreInfoFragment
import com.obbezo.merchant.management.navigation.StoreInfoSettingFragment
import com.obbezo.merchant.message.navigation.MessageListFragment

/**
 * kind picks how items is read: 0 means a List of tab fragment factories, any other value a SparseArray.
 * createFragment and getItemCount must cast the same way.
 */
class StoreFragmentAdapter private constructor(
    fragment: Fragment,
    val kind: Int,
    val items: Any
) : FragmentStateAdapter(fragment) {

    /**
     * The SparseArray starts empty, so as built here getItemCount returns 0.
     */
    constructor(fragment: MessageListFragment) : this(
        fragment,
        1,
        SparseArray<Fragment>()
    )

    constructor(storeCode: String, fragment: StoreInfoSettingFragment) : this(
        fragment,
        0,
        listOf<() -> Fragment>(
            { storeInfoTab(storeCode) },
            { businessHoursTab(storeCode) }
        )
    )

    override fun createFragment(position: Int): Fragment = when (kind) {
        // The factory runs on every call, so each recreated page gets a new fragment instance.
        0 -> @Suppress("UNCHECKED_CAST") ((items as List<*>)[position] as () -> Fragment)()
        else -> (items as SparseArray<*>)[position] as Fragment
    }

    override fun getItemCount(): Int = when (kind) {
        0 -> (items as List<*>).size
        else -> (items as SparseArray<*>).size()
    }

    companion object {

        private fun storeInfoTab(storeCode: String): StoreInfoFragment =
            StoreInfoFragment().apply {
                arguments = Bundle().apply {
                    // StoreInfoActions kind 6 reads this same key back and falls back to an empty
                    // string.
                    putString("PARAM_STORE_CODE", storeCode)
                }
            }

        private fun businessHoursTab(storeCode: String): BusinessHoursFragment =
            BusinessHoursFragment().apply {
                arguments = Bundle().apply {
                    putString("PARAM_STORE_CODE", storeCode)
                }
            }
    }
}
