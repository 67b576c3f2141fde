/*
 * Casts the argument by kind, to View for 0 and to String otherwise, and passes it on, discarding
 * the delegate's result.
 */
package app.common

import android.view.View

class ForwardingLambda(
    val kind: Int, val delegate: Function1<Any?, Any?>
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> { delegate(arg as View); return }
            else -> { delegate(arg as String); return }
        }
    }
}
