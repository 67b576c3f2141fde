/*
 * Abstract binding for the message item layout. It keeps eight views as final fields and four
 * bindable variables; subclasses implement the abstract setters, while the getters read the stored
 * fields directly. inflate builds the binding from item_pxp_message with the default binding
 * component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.message.MessageInfoBean;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public static final int NO_ID;
    @Bindable
    public MessageInfoBean mDetail;
    @Bindable
    public Boolean mExpanded;
    @Bindable
    public Boolean mActive;
    @Bindable
    public String mLabel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView noteText;

    static {
        NO_ID = 0;
    }

    /**
     * Each view argument is stored as passed. The final zero tells ViewDataBinding that no
     * observable fields are tracked.
     */
    public DetailScreenBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout rootLayout, ConstraintLayout bodyLayout, LinearLayout infoLayout,
        ConstraintLayout footerLayout, AppCompatTextView nameText, AppCompatTextView valueText,
        AppCompatTextView statusText, AppCompatTextView noteText) {
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    public abstract void setDetail(@Nullable MessageInfoBean Detail);

    public abstract void setExpanded(@Nullable Boolean Expanded);

    public abstract void setActive(@Nullable Boolean Active);

    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public MessageInfoBean getDetail() { return mDetail; }

    @Nullable
    public Boolean getExpanded() { return mExpanded; }

    @Nullable
    public Boolean getActive() { return mActive; }

    @Nullable
    public String getLabel() { return mLabel; }

    /**
     * inflateInternal is generic, so the result is cast to DetailScreenBinding on return. If the
     * layout maps to another binding type, this fails at runtime with ClassCastException.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pxp_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
