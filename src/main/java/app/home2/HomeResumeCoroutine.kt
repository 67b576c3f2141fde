/*
 * Swaps the home activity's fragment container to the given fragment. It gives up when its job has
 * been cancelled or the activity is not resumed. If initialFlag is not set, it waits 100 ms first.
 * On the main thread it then hides the other home or setting fragment if that fragment is added,
 * and shows or adds the target in one transaction. initialFlag is cleared on every path.
 */
package app.home2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.obbezo.merchant.R
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.home.navigation.HomeFragment
import com.obbezo.merchant.home.navigation.SettingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.homeResumeCoroutine(activity: HomeActivity, transferee: Fragment) {
    if (coroutineContext[Job]?.isActive == false ||
        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED).not()
    ) {
        activity.initialFlag = false
        return
    }
    if (activity.initialFlag.not()) delay(100L)
    withContext(Dispatchers.Main) {
        // Committing after the state is saved throws IllegalStateException. return@withContext
        // leaves only this block, so initialFlag is still cleared below.
        if (activity.supportFragmentManager.isStateSaved) return@withContext

        val fragmentTransaction = activity.supportFragmentManager.beginTransaction()

        if (transferee is HomeFragment) {
            activity.settingFragment.takeIf { attachedOrNot ->
                attachedOrNot.isAdded
            }?.let { fragmentTransaction.hide(it) }
        } else if (transferee is SettingFragment) {
            activity.homeFragment.takeIf { attachedOrNot->
                attachedOrNot.isAdded
            }?.let { fragmentTransaction.hide(it) }
        }

        if (transferee.isAdded) {
            fragmentTransaction.show(transferee)
        } else {
            // Zero animation resources make the first add appear without a transition.
            fragmentTransaction.setCustomAnimations(0, 0).add(R.id.fragmentContainerView, transferee)
        }

        fragmentTransaction.commit()
    }
    activity.initialFlag = false
}
