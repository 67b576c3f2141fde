/*
 * Binds a settings row. A switch shows the checked value, a text view shows the title, a divider
 * takes the icon as its background, and an extra view is hidden when the row is not enabled. Each
 * setter stores its value, sets its dirty bit, notifies its property id and schedules a rebind.
 * executeBindings consumes the bits and updates only the views tied to them; bit 16 reaches all
 * four. The constructor maps the views, clears their binding tags and calls invalidateAll, so the
 * first pass binds everything.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchRowBinding extends SettingsBinding {

    // Dirty bits: 1 checked, 2 title, 4 icon, 8 enabled, 16 full rebind.
    public long mDirtyFlags = -1L;

    public final View extraView;

    public SwitchRowBinding(DataBindingComponent bindingComponent, View[] rootView) {
        // mapBindings walks the root views and collects the five tagged views into an array, which
        // the private constructor unpacks.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, null));
    }

    private SwitchRowBinding(DataBindingComponent bindingComponent, View[] rootView, Object[] bindings) {
        // Slot 0 is the container, 1 the divider, 2 the title text and 3 the switch; slot 4, the
        // extra view, is kept by this class.
        super(bindingComponent, rootView[0], (ConstraintLayout) bindings[0], (SwitchMaterial) bindings[3],
                (AppCompatTextView) bindings[2], (View) bindings[1]);
        // The tags that mapBindings used to find each view are cleared once the view is captured;
        // setRootTag then records this binding on the root views.
        container.setTag(null);
        extraView = (View) bindings[4];
        extraView.setTag(null);
        switchView.setTag(null);
        statusText.setTag(null);
        divider.setTag(null);
        setRootTag(rootView);
        // The first executeBindings sees bit 16 and sets every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged: 36 checked, 9 title, 5
        // icon, 55 enabled. Any other id returns false.
        if (36 == variableId) {
            setChecked((Boolean) variable);
            return true;
        }
        if (9 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (5 == variableId) {
            setIcon((Drawable) variable);
            return true;
        }
        if (55 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean checked;
        String title;
        Drawable icon;
        Boolean enabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        checked = this.checked;
        title = this.title;
        icon = this.icon;
        enabled = this.enabled;
        // 0x11 is the checked bit plus the full-rebind bit. safeUnbox turns null into false, so a
        // null checked value shows the switch off.
        long checkedDirty = dirtyFlags & 0x11L;
        int visibility = 0;
        boolean isChecked;
        if (checkedDirty != 0L) {
            isChecked = ViewDataBinding.safeUnbox(checked);
            if (checkedDirty != 0L) {
                dirtyFlags |= isChecked ? 256L : 128L;
            }
        } else {
            isChecked = false;
        }
        // 0x18 is the enabled bit plus the full-rebind bit. Example: setEnabled(false) sets bit 8,
        // safeUnbox gives false, and visibility becomes 8 (View.GONE), hiding the extra view. Null
        // hides it too, while true leaves 0 (View.VISIBLE).
        long enabledDirty = dirtyFlags & 0x18L;
        if (enabledDirty != 0L) {
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                dirtyFlags |= isEnabled ? 64L : 32L;
            }
            if (!isEnabled) {
                visibility = 8;
            }
        }
        if ((0x18L & dirtyFlags) != 0L) {
            extraView.setVisibility(visibility);
        }
        // The switch, title and icon masks each pair their own bit with 16, so a setEnabled call
        // on its own leaves those three views untouched.
        if ((dirtyFlags & 0x11L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(switchView, isChecked);
        }
        if ((0x12L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(statusText, title);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // The icon is applied as the divider's background, so a null icon clears that
            // background.
            ViewBindingAdapter.setBackground(divider, icon);
        }
    }
}
