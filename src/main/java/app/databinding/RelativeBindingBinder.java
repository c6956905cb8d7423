/*
 * Binding for a RelativeLayout with a button and three TextViews whose only work is setting their
 * fonts. invalidateAll sets bit 0x1, and the next executeBindings applies the fonts and clears the
 * bit. setVariable and onFieldChange accept nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;

public class RelativeBindingBinder extends SummaryBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five views, slots 0 to 4, are found through their binding tags, matching
     * the count of 5 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // views for binding
    public final android.widget.RelativeLayout rootLayout;

    public RelativeBindingBinder(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RelativeBindingBinder(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is cast to Button and slots 2, 3 and 1 to TextView, passed to the superclass
        // in that order; slot 0 is the root layout kept here.
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );
        this.button.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryStatusText.setTag(null);
        this.summarySubText.setTag(null);
        this.summarySubText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a concurrent invalidateAll is kept for
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // fonts are applied only on a full rebind
        if ((dirtyFlags & 0x1L) != 0) {
            FontHelper.setFont(this.button, "FuturaStd-Bold");
            FontHelper.setFont(this.summaryStatusText, "FuturaStd-Heavy");
            FontHelper.setFont(this.summarySubText, "FuturaStd-Medium");
            FontHelper.setFont(this.summarySubText2, "FuturaStd-Bold");
        }
    }


    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
