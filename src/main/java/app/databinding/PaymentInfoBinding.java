/*
 * Binds a detail row of four texts: a title, an optional subtitle, an optional label and a plain
 * value. Each setter stores into the base field, ORs its bit (label 0x1, subtitle 0x2, value 0x4,
 * title 0x8) and requests a rebind; invalidateAll sets 0x10, which every mask includes.
 * executeBindings snapshots and clears the bits. It then shows the subtitle and the label only
 * when they are non-null and non-empty, and writes each view only when its mask overlaps the
 * snapshot.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.obbezo.merchant.R;

public final class PaymentInfoBinding extends AbstractDetailTextBinding {
    /**
     * Slot 5 holds the info container found by id; this class itself receives its views through
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.cl_info, 5);
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.title = title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        super.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        super.label = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.label;
        CharSequence subtitle = this.subtitle;
        String value = this.value;
        CharSequence title = this.title;
        // Mask 0x11 is the label bit plus full invalidation; the subtitle uses 0x12 in the same
        // way.
        long labelDirty = dirtyFlags & 0x11L;
        boolean subtitleNull = true;
        int subtitleVisibility = 0;
        boolean labelNull;
        if (labelDirty != 0L) {
            labelNull = label == null;
            if (labelDirty != 0L) {
                if (labelNull) {
                    // Bit 0x400 (label null) or 0x200 (label non-null) is set only in the local
                    // copy, to gate the emptiness check below.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            labelNull = false;
        }
        long subtitleDirty = dirtyFlags & 0x12L;
        if (subtitleDirty != 0L) {
            if (subtitle != null) {
                subtitleNull = false;
            }
            if (subtitleDirty != 0L) {
                if (subtitleNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            // When the subtitle is not dirty its visibility is never written, so this default has
            // no effect.
            subtitleNull = false;
        }
        // subtitle is not null: hide it when empty
        long subtitleNotNullDirty = dirtyFlags & 0x800L;
        int subtitleEmptyVisibility;
        if (subtitleNotNullDirty != 0L) {
            // Runs only when the subtitle is non-null, so isEmpty here only tells empty from
            // non-empty.
            boolean empty = TextUtils.isEmpty(subtitle);
            if (subtitleNotNullDirty != 0L) {
                dirtyFlags |= empty ? 0x40L : 0x20L;
            }
            subtitleEmptyVisibility = empty ? View.GONE : View.VISIBLE;
        } else {
            subtitleEmptyVisibility = 0;
        }
        // label is not null: hide it when empty
        long labelNotNullDirty = dirtyFlags & 0x200L;
        int labelVisibility;
        if (labelNotNullDirty != 0L) {
            // Example: label "" sets 0x200, isEmpty is true, so the label is GONE; label "Fee"
            // gives VISIBLE.
            boolean empty = TextUtils.isEmpty(label);
            if (labelNotNullDirty != 0L) {
                dirtyFlags |= empty ? 0x100L : 0x80L;
            }
            labelVisibility = empty ? View.GONE : View.VISIBLE;
        } else {
            labelVisibility = 0;
        }
        long labelBindDirty = dirtyFlags & 0x11L;
        // A null label never reaches the emptiness check, so its visibility is forced to GONE
        // here; together the two steps hide a null or empty label.
        if (labelBindDirty != 0L) {
            if (labelNull) {
                labelVisibility = View.GONE;
            }
        } else {
            labelVisibility = 0;
        }
        long subtitleBindDirty = dirtyFlags & 0x12L;
        if (subtitleBindDirty != 0L) {
            // Null hides the subtitle outright; otherwise the emptiness result decides.
            subtitleVisibility = subtitleNull ? View.GONE : subtitleEmptyVisibility;
        }
        // The title is written on its own bit 0x8 or on a full invalidation; the value below uses
        // 0x4 the same way.
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.firstTextView, title);
        }
        if (subtitleBindDirty != 0L) {
            // Text and visibility are written under one mask, so they never disagree after a pass.
            TextViewBindingAdapter.setText(this.secondTextView, subtitle);
            this.secondTextView.setVisibility(subtitleVisibility);
        }
        if (labelBindDirty != 0L) {
            TextViewBindingAdapter.setText(this.thirdTextView, label);
            this.thirdTextView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.plainTextView, value);
        }
    }

    @Override
    public final void setValue(String value) {
        super.value = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assignment is enough, since 0x10 is included in every mask read by
                // executeBindings.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 44, 14, 50 and 13 match those the setters notify; other ids return false.
        if (44 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setSubtitle((java.lang.CharSequence) variable);
        }
        else if (50 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public PaymentInfoBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView firstTextView0
            , AppCompatTextView secondTextView0
            , AppCompatTextView thirdTextView0
            , TextView plainTextView0
            ) {
        super(bindingComponent, root, firstTextView0
            , secondTextView0
            , thirdTextView0
            , plainTextView0
            );
    }
}
