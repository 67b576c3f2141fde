/*
 * Runs the action on a click unless the last accepted click came less than 1000 ms earlier, in
 * which case the click is dropped.
 */
package app.common

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    @JvmField val action: (view: View) -> Unit
) : View.OnClickListener {

    @JvmField var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1_000) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()

        action(v)
    }
}
