/*
 * Returns the host activity's default ViewModel factory, so the view model is shared with the
 * activity; requireActivity throws when the fragment is detached.
 */
package app.bindings2

import com.obbezo.merchant.management.navigation.BusinessHoursFragment

class BusinessHoursFactoryLambda(val target: BusinessHoursFragment) : () -> Any {
    override fun invoke(): Any {
        return target.requireActivity().defaultViewModelProviderFactory
    }
}
