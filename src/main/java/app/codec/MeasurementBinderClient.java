/*
 * Hands a binder, a string and an int unchanged to the x_2 base constructor and adds no behaviour
 * of its own.
 */
package app.codec;

import android.os.IBinder;

public final class MeasurementBinderClient extends com.google.android.gms.internal.measurement.x_2 {
    public MeasurementBinderClient(IBinder binder, String s, int i) {
        super(binder, s, i);
    }
}
