/*
 * Abstract binding for a card list item. It holds the root layout, a MaterialCardView, an icon
 * view and title and subtitle text views. It also keeps title, subtitle and start and end icon
 * values, which are set through abstract setters. The 0 passed to ViewDataBinding means no
 * observable local fields are tracked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    /**
     * Writing these public fields directly schedules no rebind; the abstract setters are the
     * declared way to change them.
     */
    public String title;
    public String subtitle;
    public Drawable iconStart;
    public Drawable iconEnd;

    public CardItemBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout root, MaterialCardView card, AppCompatImageView icon,
            AppCompatTextView subtitleView, AppCompatTextView titleView) {
        super((Object) _bindingComponent, _root, 0);
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Returns the same card field under another name.
     */
    public MaterialCardView getCvRoot() { return card; }

    public abstract void setIconStart(@Nullable Drawable iconStart);

    public abstract void setIconEnd(@Nullable Drawable iconEnd);

    public abstract void setSubtitle(@Nullable String subtitle);
}
