/*
 * Concrete avatar row binding. The public constructor locates the views with mapBindings, clears
 * their binding tags and marks everything dirty. Setting the account item through setAvatarInfo or
 * setVariable records a dirty bit under the object lock and requests a rebind. executeBindings
 * then takes and clears the bits and, if the item changed (bit 0x1) or a full invalidation is
 * pending (bit 0x2), writes the name and a selected or unselected check drawable into the views.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import account.AccountListItem;
import com.obbezo.merchant.R;

public final class AvatarBindingImpl extends AvatarBinding  {

    /**
     * Maps the container and guideline ids, which are found by id rather than by binding tag, to
     * slots 3 and 4 of the array mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_container, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }

    // runtime flag variables
    public long dirtyFlags = -1L;

    public AvatarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {

        // mapBindings returns five slots: 0 is the LinearLayout root, 1 the name view, 2 the
        // avatar image, and 3 and 4 the id-mapped container and guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[3]), ((AppCompatImageView) bindings[2]), ((AppCompatTextView) bindings[1]));
        // Clearing the tags drops the markers the layout used to locate these views.
        this.avatar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings binds every view, even before an item is set.
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them; 0x2 alone already matches the 0x3 mask
            // used in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 6 is the only one this binding accepts; any other id is left unhandled and
        // returns false.
        if (6 == variableId) {
            setAvatarInfo((AccountListItem) variable);
            return true;
        }
        return false;
    }

    @Override
        public final void setAvatarInfo(@Nullable AccountListItem AvatarInfo) {
            this.avatarInfo = AvatarInfo;
            synchronized(this) {
                // The bit is set under the lock because executeBindings reads and clears the flags
                // under the same lock.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing the field in one locked step means a setter that
            // runs after this point leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountListItem avatarInfo = this.avatarInfo;
        String avatarName = null;
        boolean active = false;
        Drawable avatarDrawable = null;
        Context avatarContext = null;

        // Mask 0x3 covers both the item bit and the invalidate-all bit. For example, after the
        // constructor the flags are 0x2; 0x2 & 0x3 is nonzero, so the views are bound.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the name stays null and active stays false, so the text is cleared
            // and the disabled check drawable is shown.
            if (avatarInfo != null) {
                avatarName = avatarInfo.getName();
                active = avatarInfo.getSelected();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(active) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the avatar background depends on whether the account is active
                avatarContext = this.avatar.getContext();
                avatarDrawable = AppCompatResources.getDrawable(avatarContext, active ? R.drawable.pxp_ic_check_enabled : R.drawable.pxp_ic_check_disabled);
        }
        // Both views are written only under the same mask, so a pass with no pending bits leaves
        // them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, avatarDrawable);
            TextViewBindingAdapter.setText(this.nameView, avatarName);
        }
    }

}
