/*
 * Registers a timeout clause with a select. invoke receives the clause and the select instance,
 * then either finishes the select at once or schedules a task on the context's delay to run after
 * timeMillis. In the second case it stores the returned handle on the select as its
 * disposableHandle.
 */
package app.analytics

import ec.f0_2
import ec.i0
import gb.z_2
import kotlin.jvm.internal.FunctionReferenceImpl
import tb.q_2

/** Reference to the register function of [TimeoutClause], used to register a timeout clause with a select. */
class SelectRegistrar(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), q_2 {

    override fun invoke(receiver: Any?, instance: Any?, param: Any?): Any? {
        val timeoutClause = receiver as TimeoutClause
        val select = instance as SelectInstance<*>
        val timeMillis = timeoutClause.timeMillis
        val unit = z_2.a
        // With timeMillis 0 or -5 nothing is scheduled, and the unit value is stored as the
        // select's result.
        if (timeMillis <= 0L) {
            // A non-positive timeout completes at once.
            (select as SelectImpl<*>).result = unit
            return unit
        }
        val task = f4.a_2(9, select, timeoutClause)
        val selectImpl = select as SelectImpl<*>
        val context = selectImpl.context
        // Uses the context's own delay element when present, else the f0_2.a default.
        val delay = context.get(kb.f.l) as? i0
        selectImpl.disposableHandle = (delay ?: f0_2.a).t(timeMillis, task, context)
        return unit
    }

    companion object {
        @JvmField
        val INSTANCE: SelectRegistrar = SelectRegistrar(
            3,
            TimeoutClause::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
