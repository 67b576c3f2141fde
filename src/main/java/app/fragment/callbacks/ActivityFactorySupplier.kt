package app.fragment.callbacks

import com.obbezo.merchant.home.navigation.SettingFragment

/**
 * Factory provider used by the delegate blocks of SettingFragment.
 */
class ActivityFactorySupplier(
  val fragment: SettingFragment
) : () -> Any? {
  override fun invoke(): Any? {
    // This fails with IllegalStateException when called while the fragment is detached.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
