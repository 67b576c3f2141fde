package app.fragment.callbacks

import com.obbezo.merchant.home.navigation.SettingFragment

/**
 * Factory provider used by the delegate blocks of SettingFragment.
 */
class ActivityFactoryLookup(
  val fragment: SettingFragment
) : () -> Any? {
  override fun invoke(): Any? {
    // requireActivity throws IllegalStateException when the fragment has no attached activity.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
