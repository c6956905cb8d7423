/*
 * Binds three boxed Boolean variables to the visibility of a sound, VIP and IMAX icon inside a
 * frame. Each setter stores its value, marks its own dirty bit and schedules a rebind.
 * executeBindings then snapshots the bits, derives each visibility and writes only the icons whose
 * inputs changed. The VIP icon depends on both the VIP and the IMAX value, so its mask covers both
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconToggleBindingImpl extends IconToggleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so the binding reports pending work before the first pass.
     */
    public long dirtyFlags = -1L;
    public IconToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, in the order the super constructor reads them: container 0, sound
        // 1, VIP 2 and IMAX 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));}
    public IconToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

, (android.widget.FrameLayout) bindings[0]

, (androidx.appcompat.widget.AppCompatImageView) bindings[1]

, (androidx.appcompat.widget.AppCompatImageView) bindings[2]

, (androidx.appcompat.widget.AppCompatImageView) bindings[3]

);

        // Each bound view's tag is cleared after mapping; setRootTag then records this binding on
        // the root.
        this.iconContainer.setTag(null);
        this.soundIcon.setTag(null);
        this.vipIcon.setTag(null);
        this.imaxIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the invalidate-all bit, separate from the per-variable bits 0x1 (hide sound),
            // 0x2 (show IMAX) and 0x4 (show VIP). Every mask in executeBindings includes 0x8, so a
            // full rebind refreshes all three icons.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 18, 54 and 56 go to the matching setter. A non-Boolean value throws
        // ClassCastException at the cast, and any other id returns false.
        if (18 == variableId) {
            setHideSoundIcon((Boolean) variable);
        } else if (54 == variableId) {
            setShowVipIcon((Boolean) variable);
        } else if (56 == variableId) {
            setShowImaxIcon((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setHideSoundIcon(@Nullable Boolean hideSoundIcon) {
        // Stores the value, sets its own dirty bit under the lock, notifies observers with the
        // same id setVariable uses, and schedules a rebind. The views change only later, in
        // executeBindings.
        this.hideSoundIcon = hideSoundIcon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShowVipIcon(@Nullable Boolean showVipIcon) {
        this.showVipIcon = showVipIcon;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowImaxIcon(@Nullable Boolean showImaxIcon) {
        this.showImaxIcon = showImaxIcon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass marks new
            // work instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean hideSoundIcon = this.hideSoundIcon;
        java.lang.Boolean showImaxIcon = this.showImaxIcon;
        java.lang.Boolean showVipIcon = this.showVipIcon;

        int soundIconVisibility = 0;
        boolean showImaxIconSafeUnbox = false;
        int imaxIconVisibility = 0;
        boolean showBothIcons = false;
        int vipIconVisibility = 0;

        // 0x9 means hide-sound changed or a full rebind was requested. safeUnbox turns null into
        // false, so a null value leaves the sound icon visible.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hideSoundIcon)
                    boolean hideSoundIconSafeUnbox = ViewDataBinding.safeUnbox(hideSoundIcon);
            if((dirtyFlags & 0x9L) != 0) {
                if(hideSoundIconSafeUnbox) {
                        // Bits 0x10 to 0x800 record which branch of each condition was taken; of
                        // these, only 0x200 is read later in this method.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hideSoundIcon) ? View.GONE : View.VISIBLE
            soundIconVisibility = ((hideSoundIconSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xe covers the IMAX bit, the VIP bit and the full-rebind bit, because the VIP icon's
        // visibility depends on both values.
        if ((dirtyFlags & 0xeL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showImaxIcon)
                showImaxIconSafeUnbox = ViewDataBinding.safeUnbox(showImaxIcon);
            if((dirtyFlags & 0xaL) != 0) {
                if(showImaxIconSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(showImaxIconSafeUnbox) {
                        // 0x200 marks IMAX as true, which gates the read of showVipIcon below. For
                        // example, after setShowVipIcon alone the flags are 0x4; this block runs,
                        // and with IMAX true it adds 0x200.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // GONE only when the IMAX bit or the full-rebind bit is set and the value is false;
            // otherwise VISIBLE. The result is applied below only under 0xa.
            imaxIconVisibility = (((dirtyFlags & 0xaL) != 0) && !showImaxIconSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Without 0x200, showBothIcons keeps its false default, so the VIP value is never read
        // while IMAX is false or null.
        if ((dirtyFlags & 0x200L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showVipIcon)
                showBothIcons = ViewDataBinding.safeUnbox(showVipIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the VIP icon needs the IMAX flag as well
            if (!showImaxIconSafeUnbox) {
                showBothIcons = false;
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(showBothIcons) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Worked case: IMAX true and VIP true give VISIBLE. If IMAX is null, safeUnbox gives
            // false, showBothIcons stays false, and the VIP icon is GONE whatever VIP holds.
            vipIconVisibility = ((showBothIcons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each icon is touched only when one of its inputs changed, so a VIP change alone leaves
        // the sound and IMAX icons as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            this.soundIcon.setVisibility(soundIconVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.vipIcon.setVisibility(vipIconVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.imaxIcon.setVisibility(imaxIconVisibility);
        }
    }
}
