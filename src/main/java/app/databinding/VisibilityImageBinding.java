/*
 * Declares the binding for an image upload layout with two image views and a shapeable image view,
 * plus the `mVisible` flag that subclasses read. `setVisible` is left to subclasses. `getVisible`
 * returns the stored flag and `getIvUpload` returns the shapeable view. No fields are observed, so
 * the base constructor gets zero. `inflate` inflates the upload layout with the default binding
 * component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class VisibilityImageBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * Nullable; the implementation treats null as false.
     */
    public Boolean mVisible;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final ShapeableImageView shapeImage;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public VisibilityImageBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView firstImage, AppCompatImageView secondImage, ShapeableImageView shapeImage) {
        super((Object) _bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.shapeImage = shapeImage;
    }

    public abstract void setVisible(Boolean visible);

    public Boolean getVisible() { return mVisible; }

    public ShapeableImageView getIvUpload() { return shapeImage; }

    public static VisibilityImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_image_uploader, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
