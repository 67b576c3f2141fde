/*
 * Reads from the hosting activity when invoked rather than when built, so the fragment must be
 * attached at call time; requireActivity throws IllegalStateException otherwise, for either kind.
 */
package app.accountmanagement.ui

import com.obbezo.merchant.accountmanagement.view.ChooseStoreBottomSheetDialogFragment
import kotlin.jvm.internal.Lambda

// kind 0 supplies the activity's ViewModelStore, any other kind its default CreationExtras
class ChooseStoreStoreLookup(
    private val fragment: ChooseStoreBottomSheetDialogFragment,
    private val kind: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
