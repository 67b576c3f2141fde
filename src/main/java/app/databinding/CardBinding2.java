package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for a card with a title and a value line. The icon, title and detail fields keep
 * the last values set, for subclasses to bind.
 */
public abstract class CardBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialCardView card;
    public final AppCompatTextView valueView;
    public final AppCompatTextView titleView;

    public Drawable icon;
    public String title;
    public String detail;

    public CardBinding2(DataBindingComponent component, View root, ConstraintLayout rootLayout,
                        MaterialCardView card, AppCompatTextView valueView, AppCompatTextView titleView) {
        // The parent is given 0 because this card tracks no observable fields.
        super((Object) component, root, 0);
        this.rootLayout = rootLayout;
        this.card = card;
        this.valueView = valueView;
        this.titleView = titleView;
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setTitle(String title);

    public abstract void setDetail(String detail);

}
