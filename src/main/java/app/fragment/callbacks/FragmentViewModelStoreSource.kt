package app.fragment.callbacks

import com.obbezo.merchant.home.navigation.SettingFragment

/**
 * Supplies the host activity's view model store or creation extras to SettingFragment.
 *
 * @property kind discriminator selecting which handler body runs.
 */
class FragmentViewModelStoreSource(
    val fragment: SettingFragment,
    val kind: Int
) : () -> Any? {
    /**
     * Even kinds 0, 2, 4 and 6 return the activity's ViewModelStore. All other kinds return its
     * default creation extras. Throws if the fragment is detached.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().defaultViewModelCreationExtras
            4 -> fragment.requireActivity().viewModelStore
            5 -> fragment.requireActivity().defaultViewModelCreationExtras
            6 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
