/*
 * Wraps a DispatchLambda as a navigation-bar listener that drops quick repeat selections, keeping
 * as its only state the time of the last selection it passed on.
 */
package app.common

import android.os.SystemClock
import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

class ThrottledListener : NavigationBarView.OnItemSelectedListener {
    private val kind: Int
    private val source: Any
    private var timestamp: Long = 0L

    // Ignores a selection made within 500 ms of the previous accepted one.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (SystemClock.elapsedRealtime() - this.timestamp < 500) {
            // Returning false tells the navigation bar not to show the tapped item as selected.
            return false
        }
        this.timestamp = SystemClock.elapsedRealtime()
        (this.source as DispatchLambda).invoke(item)
        return true
    }

    constructor(n: DispatchLambda) {
        this.kind = 0
        this.source = n
    }
}
