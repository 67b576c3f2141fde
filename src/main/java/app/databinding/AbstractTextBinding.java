/*
 * Abstract binding base for a two-text row: the subclass supplies the title and subtitle views and
 * implements setters for selected, title and subtitle, whose values are kept in the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public Boolean selected;
    public String title;
    public String subtitle;

    public AbstractTextBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatTextView titleView, final AppCompatTextView subtitleView) {
        // Zero local fields, so no observable fields are watched.
        super((Object) dataBindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    
    public abstract void setSelected(final Boolean selected);
    
    public abstract void setTitle(final String title);
    
    public abstract void setSubtitle(final String subtitle);
}
