/*
 * Creates a navigation listener that, on each destination change, launches handleNavigation for
 * the new destination in the activity's lifecycleScope, so that pending work is cancelled when the
 * activity is destroyed.
 */
package app.bootstrap

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.obbezo.merchant.core.BaseActivity
import kotlinx.coroutines.launch

fun NavDestinationListener(activity: BaseActivity<*>): NavController.OnDestinationChangedListener {
    return NavController.OnDestinationChangedListener { _, destination, _ ->
        activity.lifecycleScope.launch {
            activity.handleNavigation(destination)
        }
    }
}
