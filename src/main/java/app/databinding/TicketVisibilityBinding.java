/*
 * Binding for a ticket row whose two Boolean variables drive visibility: flagA controls a content
 * view and flagB the title text, and fonts are set only on a full rebind. Each setter, or
 * setVariable with id 25 or 60, stores the value, sets its own dirty bit (0x1 or 0x2), notifies
 * the property and requests a rebind, while invalidateAll sets 0x4. executeBindings then touches
 * only the views whose bits are pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;
import app.font.FontHelper;

public class TicketVisibilityBinding extends TicketBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the badge image, slot 6, is found by id; slots 0 to 5 come from binding tags,
        // giving the 7 slots mapped.
        sViewsWithIds.put(ResourceIds.badgeImage, 6);
    }

    // views for binding
    public final android.view.View contentView;
    public final android.widget.LinearLayout linearLayout;

    public TicketVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TicketVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.contentView = (View) bindings[5];
        this.contentView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setFlagA(java.lang.Boolean flagA) {
        this.flagA = flagA;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setFlagB(java.lang.Boolean flagB) {
        this.flagB = flagB;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 25 and 60 return false; a value that is not a Boolean throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setFlagA((java.lang.Boolean) variable);
        } else if (60 == variableId) {
            setFlagB((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean flagA = this.flagA;
        java.lang.Boolean flagB = this.flagB;

        // flagA hides the content view but keeps its space
        long flagAChanged = dirtyFlags & 0x5L;
        int titleVisibility = 0;
        int contentVisibility;
        // 0x5 joins flagA's bit 0x1 with the full-rebind bit 0x4. A null flagA unboxes to false,
        // so the content view stays VISIBLE until flagA is set to true.
        if (flagAChanged != 0) {
            boolean flagAValue = safeUnbox(flagA);
            if (flagAChanged != 0) {
                dirtyFlags |= flagAValue ? 0x40L : 0x20L;
            }
            if (flagAValue) {
                contentVisibility = View.INVISIBLE;
            } else {
                contentVisibility = View.VISIBLE;
            }
        } else {
            // When neither bit is pending this value is never applied, because the same 0x5 mask
            // guards setVisibility below.
            contentVisibility = 0;
        }

        // the title is shown only while flagB is set
        long flagBChanged = dirtyFlags & 0x6L;
        // 0x6 joins flagB's bit 0x2 with 0x4; titleVisibility starts at 0 (VISIBLE) and becomes
        // GONE when flagB is false or null.
        if (flagBChanged != 0) {
            boolean flagBValue = safeUnbox(flagB);
            if (flagBChanged != 0) {
                dirtyFlags |= flagBValue ? 0x10L : 0x8L;
            }
            if (!flagBValue) {
                titleVisibility = View.GONE;
            }
        }

        // Example: after construction the bits are 0x4 and both flags are null, so the content
        // view is VISIBLE, the title GONE and the fonts set. A later setFlagB(true) leaves only
        // bit 0x2, so just the title is updated, to VISIBLE, and the content view and fonts stay
        // as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            FontHelper.setFont(this.subtitleText, "FuturaStd-Book");
            FontHelper.setFont(this.detailText, "FuturaStd-Bold");
            FontHelper.setFont(this.footerText, "FuturaStd-Heavy");
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
