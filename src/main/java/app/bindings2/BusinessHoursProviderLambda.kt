/*
 * Supplies the host activity's ViewModelStore in mode 0, and its default CreationExtras in any
 * other mode, so the view model is scoped to the activity.
 */
package app.bindings2

import com.obbezo.merchant.management.navigation.BusinessHoursFragment

class BusinessHoursProviderLambda(val target: BusinessHoursFragment, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> target.requireActivity().viewModelStore
            else -> target.requireActivity().defaultViewModelCreationExtras
        }
    }
}
