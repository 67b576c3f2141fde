/*
 * Lazily supplies activity-scoped ViewModel plumbing: caseIndex 0, 2, 4 and 6 return the host
 * activity's viewModelStore, while every other value, including 1, 3, 5 and anything out of range,
 * returns its defaultViewModelCreationExtras. Values are read fresh on each invoke, and
 * requireActivity throws when the fragment is unattached.
 */
package app.fragment.callbacks

import com.obbezo.merchant.home.navigation.HomeFragment

class HomeStoreExtrasProvider(val fragment: HomeFragment, val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }

            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }

            2 -> {
                fragment.requireActivity().viewModelStore
            }

            3 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }

            4 -> {
                fragment.requireActivity().viewModelStore
            }

            5 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }

            6 -> {
                fragment.requireActivity().viewModelStore
            }

            else -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
        }
    }
}
