/*
 * Keeps a list of activities that finishAll can close together, with one shared instance held in a
 * static field.
 */
package app.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityStack {
    public static ActivityStack instance;
    public ArrayList activities;
    public static final DateUtils monitor;
    
    public final void finishAll() {
        final Iterator iterator = this.activities.iterator();
        while (iterator.hasNext()) {
            final Activity activity = (Activity)iterator.next();
            // Activities already finishing are skipped, so finish is called at most once on each.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
    
    static {
        monitor = DateUtils.INSTANCE;
    }
}
