package androidx.camera.camera2.interop

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.obbezo.merchant.home.HomeActivity
import com.obbezo.merchant.home.view.HomeBottomNavigationBar

/**
 * The app's merged lambda class (it only sits in this package); [kind] picks the body.
 */
class d(private val kind: Int, private val target: Any, private val arg: Any?) :
    NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (kind) {
            // HomeActivity's bottom bar: the first menu item is the home tab, any other item the
            // settings tab.
            13 -> {
                val activity = target as HomeActivity
                val menu = (arg as HomeBottomNavigationBar).binding.navView.menu
                val isHome = menu.size() == 0 || menu.getItem(0).itemId == item.itemId
                activity.showHomeTab = isHome
                activity.switchFragment(if (isHome) activity.homeFragment else activity.settingFragment)
            }
        }
        return true
    }
}
