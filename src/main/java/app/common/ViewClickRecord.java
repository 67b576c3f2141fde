/*
 * Mutable holder pairing a view with a long timestamp, both set directly.
 */
package app.common;

import android.view.View;

public final class ViewClickRecord {
    public long timestamp;
    public View target;
}
