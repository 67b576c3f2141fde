/*
 * Base binding for a time picker layout that holds hour, minute and second NumberPickers and four
 * text views. inflate creates the binding for the date picker layout with the default binding
 * component. The cancel and OK getters return the first and second text views.
 */
package app.databinding;

import com.obbezo.merchant.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below.
     */
    public static final int NONE;

    public final NumberPicker pickerHour;

    public final NumberPicker pickerMinute;

    public final NumberPicker pickerSecond;

    public final AppCompatTextView textFirst;

    public final AppCompatTextView textSecond;

    public final AppCompatTextView textThird;

    public final AppCompatTextView textFourth;

    static {
        NONE = 0;
    }

    public TimePickerBinding(DataBindingComponent _bindingComponent, View _root, NumberPicker pickerHour, NumberPicker pickerMinute, NumberPicker pickerSecond, AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird, AppCompatTextView textFourth) {
        // 0 observable slots, so no values in this layout are watched for changes.
        super((Object) _bindingComponent, _root, 0);
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.pickerSecond = pickerSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    /**
     * The cancel button is the first text view.
     */
    public AppCompatTextView getTvBtnCancel() { return textFirst; }

    /**
     * The OK button is the second text view.
     */
    public AppCompatTextView getTvBtnOk() { return textSecond; }

    public static TimePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding generated for the date picker layout and casts it to
        // TimePickerBinding, so that layout's binding must be one. attachToRoot decides whether
        // the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.pxp_layout_date_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
