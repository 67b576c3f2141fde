/*
 * Abstract binding for the number keypad layout. It holds a back button, the root ConstraintLayout
 * and eleven key views (digits 0 to 9 and a dot), plus a NumberKeyBoard variable declared through
 * the abstract setKeyboard. The static inflate method builds it from layout_number_keyboard with
 * the default binding component.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbezo.merchant.core.ui.TouchToScaleImageView;
import com.obbezo.merchant.core.ui.TouchToScaleTextView;
import com.obbezo.merchant.core.view.NumberKeyBoard;

public abstract class KeypadBinding extends ViewDataBinding {
    public static final int DEFAULT;
    @NonNull
    public final TouchToScaleImageView backButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TouchToScaleTextView numberKey1;
    @NonNull
    public final TouchToScaleTextView numberKey2;
    @NonNull
    public final TouchToScaleTextView numberKey3;
    @NonNull
    public final TouchToScaleTextView numberKey4;
    @NonNull
    public final TouchToScaleTextView numberKey5;
    @NonNull
    public final TouchToScaleTextView numberKey6;
    @NonNull
    public final TouchToScaleTextView numberKey7;
    @NonNull
    public final TouchToScaleTextView numberKey8;
    @NonNull
    public final TouchToScaleTextView numberKey9;
    @NonNull
    public final TouchToScaleTextView numberKey0;
    @NonNull
    public final TouchToScaleTextView numberKeyDot;
    /**
     * Writing this field directly schedules no rebind; setKeyboard is the declared way to change
     * it.
     */
    public NumberKeyBoard keyboard;

    static {
        DEFAULT = 0;
    }

    public KeypadBinding(DataBindingComponent _bindingComponent, View _root,
            TouchToScaleImageView backButton, ConstraintLayout root,
            TouchToScaleTextView numberKey1, TouchToScaleTextView numberKey2,
            TouchToScaleTextView numberKey3, TouchToScaleTextView numberKey4,
            TouchToScaleTextView numberKey5, TouchToScaleTextView numberKey6,
            TouchToScaleTextView numberKey7, TouchToScaleTextView numberKey8,
            TouchToScaleTextView numberKey9, TouchToScaleTextView numberKey0,
            TouchToScaleTextView numberKeyDot) {
        // The 0 passed here means no observable local fields, so only variable setters can mark
        // this binding dirty.
        super((Object) _bindingComponent, _root, 0);
        this.backButton = backButton;
        this.root = root;
        this.numberKey1 = numberKey1;
        this.numberKey2 = numberKey2;
        this.numberKey3 = numberKey3;
        this.numberKey4 = numberKey4;
        this.numberKey5 = numberKey5;
        this.numberKey6 = numberKey6;
        this.numberKey7 = numberKey7;
        this.numberKey8 = numberKey8;
        this.numberKey9 = numberKey9;
        this.numberKey0 = numberKey0;
        this.numberKeyDot = numberKeyDot;
    }

    public abstract void setKeyboard(@Nullable NumberKeyBoard keyboard);

    /**
     * Returns the same root field under another name.
     */
    public ConstraintLayout getLlKeyboard() { return root; }

    public static KeypadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
        // the view is not added to root, and root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_number_keyboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
