/*
 * Abstract binding base for a card layout: a concrete subclass passes in the root
 * ConstraintLayout, image view and text view, and implements the setters for icon, label,
 * highlight, enabled and visible state, whose values sit in the public fields. Both getters return
 * the same root layout.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public Drawable icon;
    public String label;
    public Boolean highlighted;
    public Boolean enabled;
    public Boolean visible;
    
    public AbstractCardBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout root, final AppCompatImageView imageView, final AppCompatTextView textView) {
        // The zero is the local field count, so the base class tracks no observable fields for
        // this binding.
        super((Object) dataBindingComponent, view, 0);
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }
    
    public abstract void setIcon(final Drawable icon);
    
    public abstract void setHighlighted(final Boolean highlighted);
    
    public abstract void setLabel(final String label);
    
    public abstract void setEnabled(final Boolean enabled);
    
    public abstract void setVisible(final Boolean visible);

    public ConstraintLayout getClRoot() { return root; }

    public ConstraintLayout getRootLayout() { return root; }
}
