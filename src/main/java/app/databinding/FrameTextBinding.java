/*
 * Abstract binding over a frame layout that keeps one text variable, mText, which
 * FrameTextBindingImpl writes into its text view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public String mText;

  public FrameTextBinding(DataBindingComponent component, View view, FrameLayout frame) {
    super((Object) component, view, 0);
    this.frame = frame;
  }
}
