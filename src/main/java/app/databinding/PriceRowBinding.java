/*
 * Data binding for a row of three text views driven by two Boolean variables, enabled and visible.
 * Each setter stores its value, sets its dirty bit, notifies the property ID and requests a
 * rebind. executeBindings then reads both fields. It recolors all three texts when enabled changed
 * or a full rebind is pending, and shows or hides the title when visible changed or a full rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ColorIds;

/**
 * Bits of mDirtyFlags: 1 enabled, 2 visible, 4 full rebind. The masks 5 = 1|4 and 6 = 2|4
 * pick which views executeBindings updates.
 */
public class PriceRowBinding extends BooleanToggleBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public PriceRowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public PriceRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Four slots: the root LinearLayout in 0 and the three texts in 1 to 3, passed to the base
        // in the order 2, 3, 1.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20 and 28 are the same IDs that setEnabled and setVisible pass to notifyPropertyChanged.
        // Any other ID returns false and changes nothing.
        if (20 == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setEnabled((Boolean) variable);
        } else if (28 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            // ORing keeps any bit that is still pending, so setting enabled and then visible
            // before a pass yields 3, and both branches run.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean bool) {
        this.visible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.enabled;
        Boolean bool2 = this.visible;
        // Example: after setEnabled alone, j is 1, so 5 & j is 1 and the colors are computed,
        // while 6 & j is 0 and the title's visibility is left alone. After invalidateAll, j is 4
        // and both branches run.
        long j2 = 5 & j;
        int visibility = 0;
        if (j2 != 0) {
            // A null enabled counts as false, so all three texts take the default color.
            boolean z = ViewDataBinding.safeUnbox(bool);
            if (j2 != 0) {
                // None of the bits ORed into j here or below is 1, 2 or 4, so they do not change
                // which views get updated.
                j |= z ? 1344 : 672;
            }
            i2 = ViewDataBinding.getColorFromResource(this.subtitleText, z ? ColorIds.highlightedText : ColorIds.defaultText);
            i = ViewDataBinding.getColorFromResource(this.titleText, z ? ColorIds.highlightedText : ColorIds.defaultText);
            if (z) {
                i3 = ViewDataBinding.getColorFromResource(this.actionText, ColorIds.highlightedText);
            } else {
                i3 = ViewDataBinding.getColorFromResource(this.actionText, ColorIds.defaultText);
            }
        } else {
            // These zeros are never applied, because the setTextColor block below tests the same
            // mask.
            i3 = 0;
            i2 = 0;
            i = 0;
        }
        long j3 = 6 & j;
        if (j3 != 0) {
            // A null visible counts as false, so the title is hidden unless visible is set to
            // true.
            boolean visible = ViewDataBinding.safeUnbox(bool2);
            if (j3 != 0) {
                j |= visible ? 16 : 8;
            }
            if (!visible) {
                // 8 = View.GONE
                visibility = 8;
            }
        }
        if ((j & 5) != 0) {
            this.titleText.setTextColor(i);
            this.subtitleText.setTextColor(i2);
            this.actionText.setTextColor(i3);
        }
        if ((j & 6) != 0) {
            this.titleText.setVisibility(visibility);
        }
    }
}
