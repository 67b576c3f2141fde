/*
 * Base binding for a card layout holding the card view and two text views, title and subtitle. It
 * declares no bound variables, so subclasses only manage the rebind flags, and inflate builds it
 * from the layout resource with the default binding component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
	@NonNull
	public final MaterialCardView cardView;
	@NonNull
	public final AppCompatTextView titleView;
	@NonNull
	public final AppCompatTextView subtitleView;

    public CardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull MaterialCardView cardView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
        // No observed fields are registered, hence a local field count of zero.
        super((Object) bindingComponent, root, 0);

        this.cardView = cardView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
    }

    public static CardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the caller must add the returned root to root or to another
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_seven_days_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
