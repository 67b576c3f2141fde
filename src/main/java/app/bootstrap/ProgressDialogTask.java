/*
 * Runnable that shows the activity's AnimatedDialog when type is 0 and cancels that dialog for any
 * other type.
 */
package app.bootstrap;

import com.obbezo.merchant.core.BaseActivity;

import app.datepicker.AnimatedDialog;

public final class ProgressDialogTask implements Runnable {
    public final int type;
    public final BaseActivity activity;

    public ProgressDialogTask(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity = this.activity;
        // Any type other than 0, including negative values, takes the cancel branch.
        switch (this.type) {
            case 0:
                int showFlags = BaseActivity.STATE_FLAGS;
                ((AnimatedDialog) baseActivity.dialogLazy.getValue()).show();
                break;
            default:
                int cancelFlags = BaseActivity.STATE_FLAGS;
                ((AnimatedDialog) baseActivity.dialogLazy.getValue()).cancel();
                break;
        }
    }
}
