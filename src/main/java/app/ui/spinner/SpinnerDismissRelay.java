/*
 * Relays a popup window dismissal to the dismiss listener set on the spinner view held as the
 * task's target.
 */
package app.ui.spinner;

import android.widget.PopupWindow;

import com.skydoves.powerspinner.PowerSpinnerView;

import app.tasks.TaskRunnable;

public final class SpinnerDismissRelay implements PopupWindow.OnDismissListener {
    public final TaskRunnable binding;

    public SpinnerDismissRelay(TaskRunnable taskRunnable) {
        this.binding = taskRunnable;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // The target is cast to PowerSpinnerView, so it must be one or a ClassCastException
        // follows; if no listener is set, nothing happens.
        SpinnerDismissListener onSpinnerDismissListener = ((PowerSpinnerView) this.binding.target).getOnSpinnerDismissListener();
        if (onSpinnerDismissListener != null) {
            onSpinnerDismissListener.onDismiss();
        }
    }
}
