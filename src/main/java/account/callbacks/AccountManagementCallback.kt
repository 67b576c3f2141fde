/*
 * Handles the account management screen's callbacks, chosen by the `which` code. Account data goes
 * to a UI-thread task, and a list goes to the adapter. Errors go to showError, and a boolean
 * either runs the activity UI or resets the activity. Any other code posts a task.
 */
package account.callbacks

import account.AccountBean
import android.view.View
import app.common.TaskRunner
import app.tasks2.TaskRunnable
import com.obbezo.merchant.accountmanagement.navigation.AccountManagementFragment

// One class serves several callbacks of the account management screen; `which` selects the body.
class AccountManagementCallback(@JvmField val which: Int, @JvmField val fragment: AccountManagementFragment) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (which) {
            0 -> (p1 as AccountBean).let {
                fragment.requireActivity().runOnUiThread(TaskRunnable(22, fragment, it))
            }

            1 -> fragment.showError(p1 as Throwable, null)

            2 -> fragment.accountAdapter.submitList(p1 as List<AccountBean>?)

            3 -> (p1 as Boolean).let {
                if (it) fragment.runOnActivityUi()
                else fragment.resetActivity()
            }

            else -> {
                // The cast only checks that the argument is a View; the view itself is not used.
                p1 as View
                fragment.requireActivity().runOnUiThread(TaskRunner(fragment, 22))
            }
        }
        return Unit
    }
}
