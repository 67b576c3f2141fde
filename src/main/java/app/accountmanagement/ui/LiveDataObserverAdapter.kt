package app.accountmanagement.ui

import androidx.lifecycle.Observer
import app.common.DispatchLambda
import app.core.FilterClickHandler
import app.changepassword.ConfirmPasswordClickHandler
import app.changepassword.MainPasswordHandler
import app.functions.ConfirmAction
import app.home2.HomeObserver
import app.login.LoginClickHandler
import app.order.ui.ActivityLauncherBinding
import app.order.ui.RefundSubmitHandler
import app.calnefen.CalneFenCallback
import kotlin.jvm.internal.FunctionAdapter

// Wraps one of several callback types, selected by kind, as a LiveData observer
class LiveDataObserverAdapter(private val kind: Int, private val delegate: ConfirmAction) :
    Observer<Any?>, FunctionAdapter {
    /**
     * kind must match the delegate's runtime type, or the cast throws on the first emission. Kinds
     * 10 and 11 both go to DispatchLambda, and any kind above 11 is treated as LoginClickHandler.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (delegate as ChooseRoleClickHandler).invoke(value)
            1 -> (delegate as ChooseStoreClickHandler).invoke(value)
            2 -> (delegate as app.core.FilterClickHandler).invoke(value)
            3 -> (delegate as app.home2.HomeObserver).invoke(value)
            4 -> (delegate as app.order.ui.ActivityLauncherBinding).invoke(value)
            5 -> (delegate as app.order.ui.RefundSubmitHandler).invoke(value)
            6 -> (delegate as app.changepassword.ConfirmPasswordClickHandler).invoke(value)
            7 -> (delegate as app.changepassword.MainPasswordHandler).invoke(value)
            8 -> (delegate as CalneFenCallback).invoke(value)
            9 -> (delegate as androidx.navigation.b).invoke(value)
            10 -> (delegate as DispatchLambda).invoke(value)
            11 -> (delegate as DispatchLambda).invoke(value)
            else -> (delegate as LoginClickHandler).invoke(value)
        }
    }

    /**
     * Every kind compares the same way: two adapters are equal when their delegates are equal,
     * whatever their kinds. LiveData looks up its observers with equals, so two adapters around
     * one delegate count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            1 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            2 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            3 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            4 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            5 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            6 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            7 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            8 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            9 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            10 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            11 -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
        }
    }

    /**
     * Exposes the delegate for FunctionAdapter equality. The cast follows kind, so equals and
     * hashCode throw just as onChanged does when kind and delegate type disagree.
     */
    override val functionDelegate: Function<*>
        get() = when (kind) {
            0 -> delegate as ChooseRoleClickHandler
            1 -> delegate as ChooseStoreClickHandler
            2 -> delegate as FilterClickHandler
            3 -> delegate as HomeObserver
            4 -> delegate as ActivityLauncherBinding
            5 -> delegate as RefundSubmitHandler
            6 -> delegate as ConfirmPasswordClickHandler
            7 -> delegate as MainPasswordHandler
            8 -> delegate as CalneFenCallback
            9 -> delegate as androidx.navigation.b
            10 -> delegate as DispatchLambda
            11 -> delegate as DispatchLambda
            else -> delegate as LoginClickHandler
        }

    /**
     * Matches equals by hashing only the delegate, so equal adapters hash alike.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> functionDelegate.hashCode()
            1 -> functionDelegate.hashCode()
            2 -> functionDelegate.hashCode()
            3 -> functionDelegate.hashCode()
            4 -> functionDelegate.hashCode()
            5 -> functionDelegate.hashCode()
            6 -> functionDelegate.hashCode()
            7 -> functionDelegate.hashCode()
            8 -> functionDelegate.hashCode()
            9 -> functionDelegate.hashCode()
            10 -> functionDelegate.hashCode()
            11 -> functionDelegate.hashCode()
            else -> functionDelegate.hashCode()
        }
    }
}
