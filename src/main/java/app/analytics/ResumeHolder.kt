/*
 * Holds a select clause's owner, key, function and helpers plus the result and index its
 * registration produced, so dispose can release that result.
 */
package app.analytics

import ec.p0_2
import jc.s_2
import kotlin.jvm.internal.FunctionReferenceImpl
import tb.q_2

/** State kept for one select clause; [dispose] releases whatever [result] holds. */
class ResumeHolder(
    owner: SelectImpl<*>,
    clauseObject: Any?,
    function: q_2,
    ifClosed: q_2?,
    store: com.google.gson.internal.e?,
    scope: mb.i?,
    options: gc.b?
) {
    val owner = owner
    val key = clauseObject
    val function: FunctionReferenceImpl = function as FunctionReferenceImpl
    val block = ifClosed
    val store = store
    val scope = scope
    var result: Any? = null
    var index: Int = -1

    /**
     * Results other than s_2 or p0_2, including null, need no release.
     */
    fun dispose() {
        val res = result
        if (res is s_2) {
            res.h(index, owner.context)
        } else if (res is p0_2) {
            res.dispose()
        }
    }
}
