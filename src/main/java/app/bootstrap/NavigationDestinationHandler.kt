/*
 * Updates the activity's toolbar when the navigation destination changes. It waits 20 ms, then
 * records the fragment shown by the nav host and its header view. It styles and configures the
 * toolbar from the destination's arguments and sizes the top spacing view. Last, it stores the
 * destination and attaches the fragment's header actions.
 */
package app.bootstrap

import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDestination
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.BaseFragment
import com.obbezo.merchant.core.ui.PXPToolbar
import com.obbezo.merchant.core.ui.ToolBarState
import kotlinx.coroutines.delay

internal suspend fun BaseActivity<*>.handleNavigation(destination: NavDestination) {
    val navHost = navHostFragment ?: return

    delay(20)

    // Find the fragment currently shown by the nav host
    val container = findFirstChildFragment(navHost)
    var actions: View? = null
    // If the child is not a BaseFragment, currentFragment keeps its previous value and no actions
    // are attached.
    if (container is BaseFragment<*>) {
        currentFragment = container
        actions = container.getHeaderView()
    }

    // clear old toolbar actions
    getToolbar()?.actionContainer?.removeAllViews()
    applyToolbarTheme(destination)

    // Parse toolbar default value
    val visibility = destination.arguments["toolBarVisibility"]?.defaultValue.toString()
    val theme = destination.arguments["toolBarTheme"]?.defaultValue.toString()
    // The elevation is -1 when the argument is missing or is not an Int.
    val elevation = destination.arguments["toolBarElevation"]?.defaultValue as? Int ?: -1
    val status = destination.arguments["topSpacingVisibility"]?.defaultValue.toString()

    // Get NavLeftIcon args
    val iconStr = destination.arguments["navLeftIcon"]?.defaultValue.toString()
    // first throws when no entry's type matches, for example for "null". The catch then falls back
    // to ACTION_BACK.
    val icon = try {
        PXPToolbar.ToolbarIconType.entries.first { it.type == iconStr }
    } catch (e : Exception) {
        PXPToolbar.ToolbarIconType.ACTION_BACK
    }
    toolbarAction = icon

    // Update Toolbar status
    val toolbar = getToolbar()
    toolbar?.setToolBarStatus(ToolBarState(
        leftIconType = toolbarAction,
        title = destination.label?.toString() ?: "",
        visibilityStatus = visibility,
        barElevation = elevation,
        theme = theme,
        topSpacing = getTopSpacingView(),
        topSpacingVisibilityStatus = status
    ))

    // Add click listener for toolbar left icon
    toolbar?.setNavigationOnClickListener {
        onBackPressedDispatcher.onBackPressed()
    }

    // Update Status Bar height if needed
    if (statusBarHeight > 0) {
        // The top spacing view is resized only when statusBarHeight is positive.
        getTopSpacingView()?.let { view ->
            val lp = view.layoutParams as ViewGroup.LayoutParams
            lp.height = statusBarHeight
            view.layoutParams = lp
        }
    }

    dispatchFragmentEvent(statusBarHeight, navigationBarHeight)

    // remember current destination
    currentDestination = destination

    // bind actions from current fragment to toolbar
    if (actions != null) {
        // With no header view, the action container is cleared a second time, so the toolbar shows
        // no stale actions.
        getToolbar()?.addActions(actions)
    } else {
        getToolbar()?.actionContainer?.removeAllViews()
    }
}
