package app.actions

import app.bindings2.StoreListCallback
import app.merchant.selection.SelectionMode
import app.merchant.selection.StoreAdapter
import com.obbezo.merchant.management.navigation.StoreListFragment

/**
 * Lazy initializers of fragment members; [kind] selects the member. Kind 5 builds the store list
 * adapter, whose row taps go to StoreListCallback kind 0.
 */
class FragmentLambdas(
    private val fragment: Any,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            else -> StoreAdapter(SelectionMode.NOT_SELECTABLE).apply {
                val callback = StoreListCallback(fragment as StoreListFragment, 0)
                listener = { callback(it) }
            }
        }
    }
}
