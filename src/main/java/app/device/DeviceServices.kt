/*
 * Picks the platform vibrator in the way the running API level supports, so callers get a Vibrator
 * without checking the version themselves.
 */
package app.device

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager

class DeviceServices {
    
    companion object{
        
        @JvmStatic
        fun getVibrator(context: Context): Vibrator {
            // From API 31 (S) the vibrator comes from VibratorManager's default; older releases
            // use the VIBRATOR_SERVICE lookup, which is deprecated on newer ones.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val manager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                manager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        }
    }
}
