/*
 * Colours three text views in a LinearLayout from a boxed Boolean flag held by the base class, and
 * sets their fonts. The public constructor maps the root and the three texts into four slots.
 * invalidateAll marks bit 0x2 and schedules a rebind. executeBindings reads the flag once, picks
 * and applies the colours, and applies fonts only on a full rebind. setVariable accepts no ids, so
 * this class only reads the flag and never sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;
import app.res.ColorIds;

public class TicketPriceBindingImpl extends TripleTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long dirtyFlags = -1L;
    public TicketPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three texts at 1 to 3; no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));}
    public TicketPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

, (android.widget.TextView) bindings[1]

, (android.widget.TextView) bindings[2]

, (android.widget.TextView) bindings[3]

);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags of all bound views are cleared after mapping; setRootTag then records the binding
        // on the root.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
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
            // 0x2 is the full-rebind bit. It is part of the 0x3 colour mask and is the only
            // condition for the font step.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, so the flag cannot be set through generic variable ids on this class.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so an invalidation during the pass is not lost.
            this.dirtyFlags = 0;
        }
        Boolean showFlag1 = this.showFlag;

        int firstTextColor = 0;
        int secondTextColor = 0;
        int thirdTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showFlag)
                boolean showFlagSafeUnbox = ViewDataBinding.safeUnbox(showFlag1);
            if((dirtyFlags & 0x3L) != 0) {
                if(showFlagSafeUnbox) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Worked case: flag true makes all three texts transparent. False or null gives grey,
            // grey and black for the first, second and third text. Each colour is resolved through
            // that view's own resources.
            firstTextColor = ViewDataBinding.getColorFromResource(firstText, showFlagSafeUnbox ? ColorIds.transparent : ColorIds.grey);
            secondTextColor = ViewDataBinding.getColorFromResource(secondText, showFlagSafeUnbox ? ColorIds.transparent : ColorIds.grey);
            thirdTextColor = ViewDataBinding.getColorFromResource(thirdText, showFlagSafeUnbox ? ColorIds.transparent : ColorIds.black);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setTextColor(firstTextColor);
            this.secondText.setTextColor(secondTextColor);
            this.thirdText.setTextColor(thirdTextColor);
        }
        // Fonts are set only when bit 0x2 is present, which here comes only from invalidateAll.
        // The first text gets the heavy face and the other two the medium face.
        if ((dirtyFlags & 0x2L) != 0) {
                FontHelper.applyFont(this.firstText, "FuturaStd-Heavy");
                FontHelper.applyFont(this.secondText, "FuturaStd-Medium");
                FontHelper.applyFont(this.thirdText, "FuturaStd-Medium");
        }
    }
}
