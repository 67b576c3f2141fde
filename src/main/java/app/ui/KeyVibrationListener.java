/*
 * Touch listener for a number keyboard that gives haptic feedback on touch down, choosing the
 * vibration API by the device's SDK level.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.view.MotionEvent;
import android.view.View;

import com.obbezo.merchant.core.view.NumberKeyBoard;

import app.device.DeviceServices;

public final class KeyVibrationListener implements View.OnTouchListener {
    public final Context context;
    public final NumberKeyBoard keyBoard;

    public KeyVibrationListener(NumberKeyBoard numberKeyBoard, Context context) {
        this.keyBoard = numberKeyBoard;
        this.context = context;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so feedback fires once as the finger lands, not on
        // move or on release.
        if (event.getAction() == 0) {
            Context context = this.context;
            // API 29 and up uses the predefined click effect; API 26 to 28 uses a 50 ms one-shot
            // effect; older devices get a plain 50 ms vibration.
            if (Build.VERSION.SDK_INT >= 29) {
                VibrationEffect effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
                DeviceServices.getVibrator(context).vibrate(effect);
            } else if (Build.VERSION.SDK_INT >= 26) {
                DeviceServices.getVibrator(context).vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                DeviceServices.getVibrator(context).vibrate(50L);
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal press and click
        // handling still runs.
        return false;
    }
}
