/*
 * Declares a binding for two text views and keeps their string values in `mFirstText` and
 * `mSecondText`. Subclasses implement the two setters; the implementation stores the value,
 * notifies listeners and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public String mSecondText;
    public String mFirstText;
    public final AppCompatTextView firstView;
    public final AppCompatTextView secondView;

    public TwoTextBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView firstView, AppCompatTextView secondView) {
        super((Object) _bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public abstract void setFirstText(String Text);

    public abstract void setSecondText(String Text);
}
