/*
 * Calling b, with any throwable or null, disposes the q handle of each element of l, in order.
 */
package ec

class DisposeHandlersOnCancel(
    val l: Array<c_2>
) : i {

    fun a() {
        for (node in l) node.q.dispose()
    }

    override fun b(e: Throwable?) = a()

    override fun toString(): String = "DisposeHandlersOnCancel[$l]"
}
