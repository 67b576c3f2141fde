package app.fragment.callbacks

import com.obbezo.merchant.home.navigation.StoreRevenueFragment

/**
 * Receiver for action callbacks registered by StoreRevenueFragment.
 *
 * @property kind discriminator selecting which handler body runs.
 */
class StoreRevenueActionHandler(
    val fragment: StoreRevenueFragment,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Kind 0 expects a Throwable in arg and handles it after hiding loading. Every other kind only
     * hides loading and ignores arg.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val throwable = arg as Throwable
                fragment.resetActivity()
                fragment.showError(throwable, null)
            }
            else -> {
                fragment.resetActivity()
            }
        }
        return Unit
    }
}
