/*
 * Base dialog that, once created, centers its window, applies a drawable background, drops the
 * title and blocks cancelling; show is guarded against a second display.
 */
package app.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.content.res.AppCompatResources;
import com.obbezo.merchant.R;

public abstract class CenteredDialog extends Dialog {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WindowManager.LayoutParams attrs;
    Window window = this.getWindow();
    // Styling and the non-cancellable setup run only when a window with attributes exists;
    // otherwise the dialog keeps the platform defaults.
    if (window != null && (attrs = window.getAttributes()) != null) {
      // Gravity value 17 is Gravity.CENTER.
      attrs.gravity = 17;
      window = this.getWindow();
      if (window != null) {
        window.setAttributes(attrs);
      }
      if ((window = this.getWindow()) != null) {
        window.setBackgroundDrawable(AppCompatResources.getDrawable(this.getContext(), R.drawable.pxp_solid_radius_12_white));
      }

      this.setTitle(null);
      this.setCancelable(false);
      this.setOnCancelListener(null);
    }
  }

  @Override
  public void show() {
    // Avoids calling show again on a dialog that is already visible.
    if (this.isShowing()) {
      return;
    }
    super.show();
  }

  public CenteredDialog(Context context, int n) {
    super(context, n);
  }
}
