/*
 * Holds an activity result launcher and a two-argument callback for permission requests, and
 * checks existing grants.
 */
package app.common;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function2;

public final class PermissionRequester
{
    public ActivityResultLauncher permissionLauncher;
    public Function2 permissionCallback;
    public final PermissionLauncherCallback launcherCallback;
    
    public PermissionRequester() {
        // The launcher callback is built with this requester and kind 0, once per instance.
        this.launcherCallback = new PermissionLauncherCallback(this, 0);
    }
    
    /**
     * Returns false at the first permission not granted; an empty list returns true.
     */
    public boolean hasPermissions(final Context context, final String... array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            // 0 is PackageManager.PERMISSION_GRANTED
            if (ContextCompat.checkSelfPermission(context, array[i]) != 0) {
                return false;
            }
        }
        return true;
    }
}
