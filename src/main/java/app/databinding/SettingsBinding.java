/*
 * Abstract base binding for a settings row with a switch, a status text, a container and a divider
 * view. It declares four bindable variables (icon, title, enabled, checked) whose setters a
 * subclass implements. It passes 0 local field observers, so no field of its own is watched.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBinding extends ViewDataBinding {
    public final SwitchMaterial switchView;
    public final AppCompatTextView statusText;
    public final ConstraintLayout container;
    public final View divider;
    public Drawable icon;
    public String title;
    public Boolean enabled;
    public Boolean checked;

    public SettingsBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout container
        , SwitchMaterial switchView
        , AppCompatTextView statusText
        , View divider
        ) {
        super((Object) bindingComponent, root, 0);
        this.switchView = switchView;
        this.statusText = statusText;
        this.container = container;
        this.divider = divider;
    }
    public abstract void setIcon(Drawable Icon);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setTitle(String title);
    public abstract void setChecked(Boolean checked);

    /**
     * Exposes the divider view under the selection-mask accessor name.
     */
    public View getVSelectionMask() { return divider; }
}
