/*
 * Abstract binding for a title line and a subtitle line with a title color; the fields keep the
 * last values given to the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public String subtitle;
    public String title;
    /**
     * A color int in ARGB form; as an int field it defaults to 0.
     */
    @ColorInt public int titleColor;

    public TitleSubtitleBinding(DataBindingComponent component, View root,
                                AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super((Object) component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String title);

    public abstract void setTitleColor(int color);

    public abstract void setSubtitle(String subtitle);

}
