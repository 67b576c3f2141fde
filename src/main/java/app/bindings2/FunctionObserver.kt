package app.bindings2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val mode: Int, val callback: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    /**
     * Forwards each new LiveData value to the wrapped function.
     *
     * @param value The new data
     */
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Equality follows the wrapped function. Two wrappers of one function count as the same
     * observer, for example when removing it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }

    /**
     * This matches equals by hashing only the wrapped function.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
