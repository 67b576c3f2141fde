/*
 * Supplies view model plumbing from the host activity: code 0 returns its ViewModelStore and any
 * other code its default CreationExtras. requireActivity throws when the fragment is detached.
 */
package app.order.ui

import com.obbezo.merchant.order.navigation.AppropriationDetailFragment

/**
 * 由 Activity 提供 ViewModelStore（action 0）或 CreationExtras（其他）。
 */
class AppropriationDetailViewModelProvider(val fragment: AppropriationDetailFragment, val action: Int) : () -> Any {

   override fun invoke(): Any = when (action) {
       0 -> fragment.requireActivity().viewModelStore
       else -> fragment.requireActivity().defaultViewModelCreationExtras
   }
}
