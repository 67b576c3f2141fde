package ec

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine

/**
 * Coroutine start options.
 */
enum class b0_2 {
    /**
     * Immediately schedules the coroutine for execution according to its context.
     */
    DEFAULT,

    /**
     * Starts the coroutine lazily.
     */
    LAZY,

    /**
     * Atomically (in a non-cancelable way) schedules the coroutine for execution according to its context.
     */
    ATOMIC,

    /**
     * Immediately executes the coroutine until its first suspension point _in the current thread_.
     */
    UNDISPATCHED;

    /**
     * Starts [block] with [receiver] and [completion] according to this start option; [LAZY] does nothing.
     */
    public fun <R, T> invoke(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        when (this) {
            DEFAULT -> try {
                // If creating or dispatching throws, completion is failed and the exception is
                // also rethrown to the caller.
                jc.a_2.h(Unit, block.createCoroutineUnintercepted(receiver, completion).intercepted())
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
            ATOMIC -> block.startCoroutine(receiver, completion)
            UNDISPATCHED -> {
                val value = try {
                    val context = completion.context
                    // The value returned here is handed back in finally, even when block throws.
                    val oldValue = jc.a_2.l(context, null)
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, completion)
                    } finally {
                        jc.a_2.g(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // Unlike DEFAULT, the failure goes only to completion and is not rethrown.
                    completion.resumeWith(Result.failure(e))
                    return
                }
                // A result produced without suspending is passed to completion on this thread.
                // When the block suspends, completion is resumed later by the coroutine itself.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    completion.resume(value as T)
                }
            }
            LAZY -> Unit
        }
    }

    /**
     * Value of this property is `true` if [this] is [LAZY] and `false` otherwise.
     */
    val isLazy: Boolean
        get() = this === LAZY
}
