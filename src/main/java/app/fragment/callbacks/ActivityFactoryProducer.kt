package app.fragment.callbacks

import com.obbezo.merchant.home.navigation.SettingFragment

/**
 * Factory provider used by the delegate blocks of SettingFragment.
 */
class ActivityFactoryProducer(
  val fragment: SettingFragment
) : () -> Any? {
  override fun invoke(): Any? {
    // requireActivity makes this throw IllegalStateException before attach or after detach.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
