/*
 * Binds a numeric keypad layout in which eleven key views and a back button each get a click
 * listener built with a fixed integer id. The public constructor collects the views into a 16-slot
 * array with mapBindings, hands slots 0 to 12 to the parent, clears their binding tags and builds
 * the twelve listeners, then calls invalidateAll so the next executeBindings attaches them.
 * executeBindings acts only when bit 0x2 is pending.
 */
package app.databinding;

import com.obbezo.merchant.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obbezo.merchant.core.ui.TouchToScaleImageView;
import com.obbezo.merchant.core.ui.TouchToScaleTextView;
import com.obbezo.merchant.core.view.NumberKeyBoard;

import j9.KeyClickListener;

public final class NumberKeyBoardBinding extends KeypadBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, the only
     * bit executeBindings acts on.
     */
    public long mDirtyFlags = -1L;

    @NonNull public final KeyClickListener fiveListener;

    @NonNull public final KeyClickListener tenListener;

    @NonNull public final KeyClickListener sevenListener;

    @NonNull public final KeyClickListener eightListener;

    @NonNull public final KeyClickListener sixListener;

    @NonNull public final KeyClickListener twelveListener;

    @NonNull public final KeyClickListener threeListener;

    @NonNull public final KeyClickListener oneListener;

    @NonNull public final KeyClickListener twoListener;

    @NonNull public final KeyClickListener nineListener;

    @NonNull public final KeyClickListener fourListener;

    @NonNull public final KeyClickListener elevenListener;

    /**
     * Maps view ids that carry no binding tag to array slots 13 to 15, past the 13 slots handed to
     * the parent constructor.
     */
    public static final SparseIntArray viewIdToTag;

    static {
        viewIdToTag = new SparseIntArray();
        viewIdToTag.put(R.id.number_key_0_image, 13);
        viewIdToTag.put(R.id.number_key_0_text, 14);
        viewIdToTag.put(R.id.number_key_dot_text, 15);
    }

    public NumberKeyBoardBinding(View root, DataBindingComponent component) {
        // 16 is the size of the slot array: slots 0 to 12 come from tagged views and 13 to 15 from
        // viewIdToTag.
        this(root, component, mapBindings(component, root, 16, null, viewIdToTag));
    }

    private NumberKeyBoardBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root,
                (TouchToScaleImageView) bindings[12],
                (ConstraintLayout) bindings[0],
                (TouchToScaleTextView) bindings[11],
                (TouchToScaleTextView) bindings[1],
                (TouchToScaleTextView) bindings[2],
                (TouchToScaleTextView) bindings[3],
                (TouchToScaleTextView) bindings[4],
                (TouchToScaleTextView) bindings[5],
                (TouchToScaleTextView) bindings[6],
                (TouchToScaleTextView) bindings[7],
                (TouchToScaleTextView) bindings[8],
                (TouchToScaleTextView) bindings[9],
                (TouchToScaleTextView) bindings[10]);
        // initialize
        this.backButton.setTag(null);
        // Clears the tags mapBindings used to locate the views, leaving the views' tags free;
        // setRootTag then attaches this binding to the root.
        this.root.setTag(null);
        this.numberKey1.setTag(null);
        this.numberKey2.setTag(null);
        this.numberKey3.setTag(null);
        this.numberKey4.setTag(null);
        this.numberKey5.setTag(null);
        this.numberKey6.setTag(null);
        this.numberKey7.setTag(null);
        this.numberKey8.setTag(null);
        this.numberKey9.setTag(null);
        this.numberKey0.setTag(null);
        this.numberKeyDot.setTag(null);
        setRootTag(root);
        // listeners
        elevenListener = new KeyClickListener(this, 11);
        eightListener = new KeyClickListener(this, 8);
        sixListener = new KeyClickListener(this, 6);
        fourListener = new KeyClickListener(this, 4);
        twoListener = new KeyClickListener(this, 2);
        twelveListener = new KeyClickListener(this, 12);
        tenListener = new KeyClickListener(this, 10);
        nineListener = new KeyClickListener(this, 9);
        sevenListener = new KeyClickListener(this, 7);
        fiveListener = new KeyClickListener(this, 5);
        threeListener = new KeyClickListener(this, 3);
        oneListener = new KeyClickListener(this, 1);
        // Runs after all listeners are assigned, so the rebind it requests finds every listener
        // non-null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view gets a listener whose id differs from its digit: key 1 gets id 11, keys 2 to 9
        // get ids 1 to 8, key 0 gets 9, the dot 10 and the back button 12. Example: a click on
        // numberKey5 reaches the listener built with id 4.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.twelveListener);
            this.numberKey1.setOnClickListener(this.elevenListener);
            this.numberKey2.setOnClickListener(this.oneListener);
            this.numberKey3.setOnClickListener(this.twoListener);
            this.numberKey4.setOnClickListener(this.threeListener);
            this.numberKey5.setOnClickListener(this.fourListener);
            this.numberKey6.setOnClickListener(this.fiveListener);
            this.numberKey7.setOnClickListener(this.sixListener);
            this.numberKey8.setOnClickListener(this.sevenListener);
            this.numberKey9.setOnClickListener(this.eightListener);
            this.numberKey0.setOnClickListener(this.nineListener);
            this.numberKeyDot.setOnClickListener(this.tenListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 38 is accepted, the id setKeyboard notifies; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setKeyboard((NumberKeyBoard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the keyboard and sets bit 0x1; since executeBindings tests only 0x2, this alone does
     * not re-attach listeners, though it keeps hasPendingBindings true until the next pass.
     */
    @Override
    public final void setKeyboard(@Nullable NumberKeyBoard keyboard) {
        this.keyboard = keyboard;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
}
