/*
 * Returns the hosting activity's default ViewModelProvider factory on each call; requireActivity
 * throws IllegalStateException if the fragment is not attached.
 */
package app.accountmanagement.ui

import com.obbezo.merchant.accountmanagement.view.ChooseRoleBottomSheetDialogFragment
import kotlin.jvm.internal.Lambda

class ChooseRoleFactoryLookup(
    private val fragment: ChooseRoleBottomSheetDialogFragment
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
