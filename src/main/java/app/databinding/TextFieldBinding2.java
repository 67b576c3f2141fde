/*
 * Base binding for a title and subtitle text pair with an enabled flag. Subclasses implement the
 * three setters, and the getters return the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding2 extends ViewDataBinding {

    /**
     * Starts null; the getters return these fields as stored, so each one stays null until a
     * setter assigns it.
     */
    public Boolean mEnabled;

    public String mTitle;

    public String mSubtitle;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public TextFieldBinding2(DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // 0 observable slots, so the title, subtitle and enabled values are plain fields and are
        // not watched for changes.
        super((Object) _bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setEnabled(@androidx.annotation.Nullable java.lang.Boolean Enabled);
    public abstract void setTitle(@androidx.annotation.Nullable java.lang.String Title);
    public abstract void setSubtitle(@androidx.annotation.Nullable java.lang.String Subtitle);

    @androidx.annotation.Nullable
    public java.lang.Boolean getEnabled() {
        return mEnabled;
    }

    @androidx.annotation.Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @androidx.annotation.Nullable
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }
}
