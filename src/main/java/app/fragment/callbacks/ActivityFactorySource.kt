package app.fragment.callbacks

import com.obbezo.merchant.home.navigation.SettingFragment

/**
 * Factory provider used by the delegate blocks of SettingFragment.
 */
class ActivityFactorySource(
  val fragment: SettingFragment
) : () -> Any? {
  override fun invoke(): Any? {
    // Throws IllegalStateException through requireActivity if the fragment is not attached.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
