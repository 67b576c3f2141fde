/*
 * Supplies view model plumbing from the host activity: codes 0, 2 and 4 get its ViewModelStore,
 * and every other code gets its default CreationExtras.
 */
package app.order.ui

import com.obbezo.merchant.order.navigation.OrderRecordListFragment

/**
 * 由 Activity 提供 ViewModelStore（action 0、2、4）或 CreationExtras（其他）。
 */
class OrderRecordListViewModelProvider(val fragment: OrderRecordListFragment, val action: Int) : () -> Any {

    override fun invoke(): Any = when (action) {
        0, 2, 4 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
