/*
 * Static one-line wrappers around platform calls for notification channels, job scheduling, color
 * spaces, camera output configurations, launch display and configuration color mode. The wrapped
 * platform APIs date from API level 26, so callers need a version check before using them on older
 * devices.
 */
package app.common;

import android.app.ActivityOptions;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.IBinder;
import android.util.Size;

import androidx.core.app.JobIntentService;

public abstract class CompatApi
{
    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }
    
    public static void enableChannelVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
    
    public static void checkChannelBadge(NotificationChannel channel) {
        channel.canShowBadge();
    }
    
    /**
     * Parameters arrive as importance, id, name but the constructor takes id, name, importance, so
     * callers must not pass them in constructor order.
     */
    public static NotificationChannel createNotificationChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }
    
    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
    
    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
    
    public static OutputConfiguration createOutputConfiguration(Size surfaceSize, Class<?> cls) {
        return new OutputConfiguration(surfaceSize, cls);
    }
    
    public static IBinder getServiceBinder(JobIntentService.JobServiceEngineImpl jobServiceEngine) {
        return jobServiceEngine.getBinder();
    }

    public static void doNothing() {

    }
    
    public static void setLaunchDisplay(ActivityOptions options, int displayId) {
        options.setLaunchDisplayId(displayId);
    }
    
    public static void setChannelShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
    
    public static void enqueueJobWork(JobScheduler scheduler, JobInfo info, JobWorkItem item) {
        // JobScheduler.enqueue adds the work item to the job described by info rather than
        // scheduling a separate job.
        scheduler.enqueue(info, item);
    }
    
    public static void setColorMode(Configuration configuration, int mode) {
        // Assigns the field directly with no checks, so the int passed replaces the whole
        // colorMode value, both its wide-gamut and HDR bits.
        configuration.colorMode = mode;
    }
}
