/*
 * Base binding for a screen made of an included header binding and a FrameLayout content area. It
 * has no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final HeaderBindingBase header;

    public FrameBinding(DataBindingComponent _bindingComponent, View _root, HeaderBindingBase header, FrameLayout frame) {
        // One local field is reserved, so that the base class can observe the included header
        // binding that is passed in.
        super((Object) _bindingComponent, _root, 1);
        this.header = header;
        this.frame = frame;
    }
}
