/*
 * Abstract binding for the period picker layout: the title and subtitle lines are always present,
 * while the container, icon and value line may be null, and getters give the views alternate
 * names.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlainRowBinding extends ViewDataBinding {

    public static final int NONE = 0;

    @Nullable public final ConstraintLayout rootLayout;
    @Nullable public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    @Nullable public final AppCompatTextView valueView;

    public PlainRowBinding(DataBindingComponent component, View root,
                           @Nullable ConstraintLayout rootLayout,
                           @Nullable AppCompatImageView iconView,
                           AppCompatTextView titleView, AppCompatTextView subtitleView,
                           @Nullable AppCompatTextView valueView) {
        // No observable local fields are tracked by this binding.
        super((Object) component, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /**
     * These return the same views under other names; getTvOpen and getIvDelete can return null
     * because their fields are nullable.
     */
    public AppCompatTextView getTvClose() { return titleView; }
    public AppCompatTextView getTvDash() { return subtitleView; }
    public AppCompatTextView getTvOpen() { return valueView; }
    public AppCompatImageView getIvDelete() { return iconView; }

    /**
     * Inflates R.layout.layout_period_picker with the default binding component; with attachToRoot
     * false the parent only supplies layout parameters, as with LayoutInflater.
     */
    public static PlainRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_period_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
