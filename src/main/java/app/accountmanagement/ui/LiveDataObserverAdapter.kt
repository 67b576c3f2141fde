/*
 * Lets a function object act as a LiveData Observer: onChanged forwards each emitted value to the
 * delegate, cast to the type that kind names, and equals and hashCode go through
 * getFunctionDelegate, so two adapters around the same delegate count as the same observer.
 * LiveData finds observers by equality, so removing an observer with a fresh adapter that wraps
 * the registered delegate still matches the registered one.
 */
package app.accountmanagement.ui

import androidx.lifecycle.Observer
import app.common.DispatchLambda
import app.home2.HomeObserver
import app.login.LoginClickHandler
import app.order.ui.RefundSubmitHandler
import app.calnefen.CalneFenCallback
import kotlin.jvm.internal.FunctionAdapter

// Wraps one of several callback types, selected by kind, as a LiveData observer
class LiveDataObserverAdapter(private val kind: Int, private val delegate: Function<*>) :
    Observer<Any?>, FunctionAdapter {
    /**
     * kind must match the delegate's runtime type, or the cast throws on the first emission. Kinds
     * 10 and 11 both go to DispatchLambda, and any other kind is treated as LoginClickHandler.
     */
    override fun onChanged(value: Any?) {
        // Kinds 2, 4, 6 and 7 have no branch of their own and land in else.
        when (kind) {
            0 -> (delegate as ChooseRoleClickHandler).invoke(value)
            1 -> (delegate as ChooseStoreClickHandler).invoke(value)
            3 -> (delegate as app.home2.HomeObserver).invoke(value)
            5 -> (delegate as app.order.ui.RefundSubmitHandler).invoke(value)
            8 -> (delegate as CalneFenCallback).invoke(value)
            9 -> (delegate as androidx.navigation.ViewEventLambda).invoke(value)
            10 -> (delegate as DispatchLambda).invoke(value)
            11 -> (delegate as DispatchLambda).invoke(value)
            else -> (delegate as LoginClickHandler).invoke(value)
        }
    }

    /**
     * Every branch runs the same test, so kind never changes the result: another object is equal
     * when it is both an Observer and a FunctionAdapter and its delegate equals this one's. The
     * two adapters' kinds are not compared, so adapters of kinds 10 and 11 around one
     * DispatchLambda are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            1 -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            3 -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            5 -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            8 -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            9 -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            10 -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            11 -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    /**
     * Each cast throws ClassCastException if delegate is not the type that kind names, so a
     * mismatched kind makes equals and hashCode throw as well, not only onChanged.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> delegate as ChooseRoleClickHandler
            1 -> delegate as ChooseStoreClickHandler
            3 -> delegate as HomeObserver
            5 -> delegate as RefundSubmitHandler
            8 -> delegate as CalneFenCallback
            9 -> delegate as androidx.navigation.ViewEventLambda
            10 -> delegate as DispatchLambda
            11 -> delegate as DispatchLambda
            else -> delegate as LoginClickHandler
        }

    /**
     * Hashes the delegate alone, matching equals, so adapters that are equal through a shared
     * delegate also share a hash code.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> getFunctionDelegate().hashCode()
            1 -> getFunctionDelegate().hashCode()
            3 -> getFunctionDelegate().hashCode()
            5 -> getFunctionDelegate().hashCode()
            8 -> getFunctionDelegate().hashCode()
            9 -> getFunctionDelegate().hashCode()
            10 -> getFunctionDelegate().hashCode()
            11 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}
