/*
 * Base binding for a card layout with a MaterialCardView, an icon, a label and a constraint root.
 * It exposes icon drawable, background drawable and title as bindable variables. A concrete
 * subclass implements the three setters and applies the stored values to the views during its
 * binding pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding4 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final ConstraintLayout root;
    /**
     * The three bindable fields start null and are written only by the subclass setters, so the
     * views show layout defaults until a setter runs and a rebind happens.
     */
    @Bindable
    public Drawable mIcon;
    @Bindable
    public Drawable mBackground;
    @Bindable
    public String mTitle;

    public CardBinding4(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root, MaterialCardView card, AppCompatImageView icon, AppCompatTextView label) {
        // 0 local fields: the card observes no observable or LiveData values of its own.
        super((Object) _bindingComponent, _root, 0);
        this.root = root;
        this.card = card;
        this.icon = icon;
        this.label = label;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setBackground(@Nullable Drawable background);

    public abstract void setTitle(@Nullable String title);
}
