/*
 * Base binding for an item with an icon, a title and a subtitle. It holds the caption, label and
 * icon values last set and leaves the setters to a subclass, which stores each value and schedules
 * the matching view to be rebound.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    // views
	@NonNull
	public final AppCompatImageView iconView;
	@NonNull
	public final AppCompatTextView titleView;
	@NonNull
	public final AppCompatTextView subtitleView;
    // variables
    public String caption;
    public String label;
    public Drawable icon;

    // model setters

    public abstract void setCaption(@Nullable String caption);
    public abstract void setLabel(@Nullable String label);
    public abstract void setIcon(@Nullable Drawable icon);

    public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
        // The three values are plain fields rather than observed ones, so no local field slots are
        // reserved.
        super((Object) bindingComponent, root, 0);

        this.iconView = iconView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
    }

}
