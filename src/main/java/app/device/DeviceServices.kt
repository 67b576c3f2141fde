package app.device

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import app.check.NullChecks
import app.component.ComponentDependency
import app.component.ComponentInstance
import app.container.DependencyContainer
import app.factory.InstanceFactory
import app.inject.InstanceSupplier
import com.google.firebase.perf.config.RemoteConfigManager

class DeviceServices :InstanceSupplier,InstanceFactory {
    
    /**
     * Returns the shared RemoteConfigManager, failing through NullChecks rather than returning
     * null.
     */
    override fun get(): Any {
        val remoteConfigManager = RemoteConfigManager.getInstance()
        NullChecks.requireNonNull(remoteConfigManager)
        return remoteConfigManager
    }
    
    /**
     * Every call returns a fresh ComponentInstance(0).
     */
    override fun provideComponent(container: DependencyContainer): Any {
        val dependency = container.get(ComponentDependency::class.java) as ComponentDependency
        return ComponentInstance(0)
    }
    
    
    companion object{
        
        @JvmStatic
        fun getVibrator(context: Context): Vibrator {
            // VibratorManager exists only from API 31 (S), so older devices use the deprecated
            // VIBRATOR_SERVICE.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // This cast throws if the service is missing instead of returning null.
                val manager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                manager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        }
    }
}
