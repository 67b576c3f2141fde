/*
 * Code 0 returns the DEEP_LINK_ROUTER_TYPE argument and throws if it is absent or of another type.
 * Any other code finishes the host activity, if there is one, and returns Unit.
 */
package deeplink.callbacks

import com.obbezo.merchant.deeplink.DeepLinkMainFragment

class DeepLinkArgsProvider(@JvmField val which: Int, @JvmField val fragment: DeepLinkMainFragment) : () -> Any {

    override fun invoke(): Any {
        return when (which) {
            0 -> fragment.arguments?.getSerializable("DEEP_LINK_ROUTER_TYPE") as DeepLinkRouterType
            else -> {
                fragment.activity?.finish()
                Unit
            }
        }
    }
}
