/*
 * Abstract binding around one text view that declares four variables, a label, a subtitle, a hint
 * and a visibility flag, with abstract setters left for an implementation; it registers no local
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledTextBinding extends ViewDataBinding {
  public final AppCompatTextView textView;

  public String mLabel;

  public String mSubtitle;

  public String mHint;

  public Boolean mVisible;

  public LabeledTextBinding(DataBindingComponent component, View view, AppCompatTextView textView) {
    super((Object) component, view, 0);
    this.textView = textView;
  }

  public abstract void setLabel(String pLabel);

  public abstract void setSubtitle(String pSubtitle);

  public abstract void setHint(String pHint);

  public abstract void setVisible(Boolean pVisible);
}
