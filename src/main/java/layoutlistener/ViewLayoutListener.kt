package layoutlistener

import android.view.View
import com.obbezo.merchant.core.view.scanner.GraphicOverlay
import com.obbezo.merchant.home.view.HomeBottomNavigationBar

/**
 * This class handles various layout change events for different UI components.
 * It includes logic for handling layout changes in the GraphicOverlay and the home bottom navigation bar.
 */
class ViewLayoutListener(
    val component: Any,
    val layoutChangedKey: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The key decides which type component is cast to: 1 is the overlay. Any other key means the
        // bottom bar. A mismatch throws ClassCastException.
        when (layoutChangedKey) {
            1 -> {
                val graphicOverlayComponent = component as GraphicOverlay
                graphicOverlayComponent.layoutChanged = true
            }

            else -> {
                val bottomAppBarComponent = component as HomeBottomNavigationBar
                val selectedItem = bottomAppBarComponent.selectedMenuItem
                if (selectedItem != null) {
                    // This is declared non-null, so a selected item with no matching view in
                    // menuContainer throws here.
                    val menuItemView: View = bottomAppBarComponent.binding.menuContainer.findViewById(selectedItem.itemId)
                    val targetTranslation =
                        bottomAppBarComponent.calculateCenterOffset(menuItemView).toFloat()

                    // Nothing is posted when the view already sits at the target or the indicator
                    // is visible. The update runs after the current layout pass.
                    if (v.x != targetTranslation && !bottomAppBarComponent.isIndicatorVisible) {
                        v.post {
                            v.x = targetTranslation
                        }
                    }
                }
            }
        }
    }
}
