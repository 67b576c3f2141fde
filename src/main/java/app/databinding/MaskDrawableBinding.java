/*
 * Abstract binding for a focus-frame layout that carries two drawable variables, a mask for the
 * mask layout and a background for a plain view, and exposes the three views as final fields. The
 * static inflate method inflates layout_guild_focus_frame through the default binding component
 * and returns the result typed as this class. The getters return mMaskDrawable and mBackground as
 * stored by the implementation's setters.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.view.MaskLayout;

public abstract class MaskDrawableBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public Drawable mMaskDrawable;

  public Drawable mBackground;

  public final ConstraintLayout layout;

  public final MaskLayout maskLayout;

  public final View backgroundView;

  static {
    // No observable fields are watched, so the count is zero, matching the 0 passed to the base
    // constructor.
    LOCAL_FIELD_COUNT = 0;
  }

  public MaskDrawableBinding(DataBindingComponent component, View view, ConstraintLayout layout,
      MaskLayout maskLayout, View backgroundView) {
    super((Object) component, view, 0);
    this.layout = layout;
    this.maskLayout = maskLayout;
    this.backgroundView = backgroundView;
  }

  public abstract void setMaskDrawable(Drawable pMaskDrawable);

  public abstract void setBackground(Drawable pValue);

  public Drawable getMaskDrawable() { return mMaskDrawable; }

  public Drawable getBackground() { return mBackground; }

  /**
   * Returns backgroundView, the same view the background drawable is applied to.
   */
  public View getVFocusFrame() { return backgroundView; }

  public static MaskDrawableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guild_focus_frame, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
