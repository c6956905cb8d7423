/*
 * Concrete binding for the icon-and-text item layout. The static table tells mapBindings which
 * slot each view with an id goes into, and the second constructor casts those slots into the
 * base-class fields. The dirty-flag methods only track whether a first pass is pending, because
 * the layout has no variables and executeBindings binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class IconTextItemBinding extends IconTextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-rebind bit 1.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.iconTextEndIcon, 1);
        sparseIntArray.put(ResourceIds.iconTextStartIcon, 2);
        sparseIntArray.put(ResourceIds.iconTextTitle, 3);
    }

    public IconTextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public IconTextItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots are reordered for the base: slot 2 is the start icon, 3 the title and 1 the
        // end icon.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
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
        synchronized (this) {
            // There is nothing to bind, so clearing the flags only ends the pending state reported
            // by hasPendingBindings.
            this.mDirtyFlags = 0;
        }
    }
}
