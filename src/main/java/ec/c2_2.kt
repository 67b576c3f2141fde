/*
 * A coroutine context element that serves as its own key. get returns the element only for that
 * key, fold applies the operation to it once, and minusKey with that key leaves an empty context.
 */
package ec

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object c2_2 : CoroutineContext.Element, CoroutineContext.Key<c2_2> {
    override val key: CoroutineContext.Key<*>
        get() = this

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        @Suppress("UNCHECKED_CAST")
        if (this.key == key) this as E else null

    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R
    ): R =
        operation(initial, this)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this
}
