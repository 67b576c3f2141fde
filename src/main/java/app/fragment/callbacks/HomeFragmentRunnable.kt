/*
 * Deferred layout work posted to a view: every case recomputes the header height, and any index
 * other than 0 or 1 also appends serviceAdapter to the end of concatAdapter.
 */
package app.fragment.callbacks

import com.obbezo.merchant.home.navigation.HomeFragment

class HomeFragmentRunnable(val fragment: HomeFragment, val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                fragment.updateHeaderHeight()
            }

            1 -> {
                fragment.updateHeaderHeight()
            }

            else -> {
                fragment.updateHeaderHeight()

                val adapters = fragment.concatAdapter.adapters
                // The contains check stops repeated runs from adding serviceAdapter more than
                // once.
                if (!adapters.contains(fragment.serviceAdapter)) {
                    fragment.concatAdapter.addAdapter(fragment.serviceAdapter)
                }
            }
        }
    }
}
