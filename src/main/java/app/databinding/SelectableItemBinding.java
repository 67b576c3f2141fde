/*
 * Abstract binding for a store row with a title, a detail line, a selection indicator and a
 * disabled mark; the store, the selection mode and the checked flag are bound by a subclass
 * through the abstract setters. inflate builds it from R.layout.item_store with the default
 * component.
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

import app.merchant.selection.SelectionMode;
import app.home.notify.StoreInfoBean;

public abstract class SelectableItemBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * The container, indicator and mark may be null; the title and detail views may not.
     */
    @Nullable public final ConstraintLayout rootLayout;
    @Nullable public final AppCompatImageView selectIndicator;
    @Nullable public final AppCompatTextView disabledMark;

    public final AppCompatTextView detailView;
    public final AppCompatTextView titleView;

    /**
     * Last values given to the setters, read by SelectableItemFullBinding in executeBindings;
     * checked is a boxed Boolean, so it can be null.
     */
    public StoreInfoBean item;
    public Boolean checked;
    public SelectionMode selectionState;

    public SelectableItemBinding(DataBindingComponent component, View root,
                                 @Nullable ConstraintLayout rootLayout,
                                 @Nullable AppCompatImageView selectIndicator,
                                 @Nullable AppCompatTextView disabledMark,
                                 AppCompatTextView detailView,
                                 AppCompatTextView titleView) {
        super((Object) component, root, 0);
        this.rootLayout = rootLayout;
        this.selectIndicator = selectIndicator;
        this.disabledMark = disabledMark;
        this.detailView = detailView;
        this.titleView = titleView;
    }

    public abstract void setItem(StoreInfoBean storeInfoBean);

    public abstract void setSelectionState(SelectionMode selectionState);

    public abstract void setChecked(Boolean checked);

    /**
     * With attachToRoot false the parent only supplies layout parameters.
     */
    public static SelectableItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
