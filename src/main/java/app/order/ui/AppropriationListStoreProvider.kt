/*
 * Hands the appropriation list its host activity's ViewModelStore for types 0 and 2 and the
 * activity's default creation extras otherwise, so its view models live in the activity's scope.
 */
package app.order.ui

import com.obbezo.merchant.order.navigation.AppropriationListFragment

class AppropriationListStoreProvider(
    private val fragment: AppropriationListFragment, private val type:Int):() -> Any{
    override fun invoke(): Any = when(type){
        0->fragment.requireActivity().viewModelStore
        1->fragment.requireActivity().defaultViewModelCreationExtras
        2->fragment.requireActivity().viewModelStore
        else->fragment.requireActivity().defaultViewModelCreationExtras
    }
}
