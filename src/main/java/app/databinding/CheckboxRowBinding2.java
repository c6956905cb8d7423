/*
 * Data binding for a checkbox row. mapBindings fills four slots: the root ConstraintLayout is kept
 * here, and the checkbox, title and description go to the base class. The row has no variables and
 * binds nothing, so executeBindings only clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class CheckboxRowBinding2 extends CheckBoxTextBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the checkbox, title and description to slots 1, 2 and 3, with the root in slot 0;
     * the count of 4 passed to mapBindings must cover the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ResourceIds.rowCheckBox, 1);
        sViewsWithIds.put(ResourceIds.rowTitle, 2);
        sViewsWithIds.put(ResourceIds.rowDescription, 3);
    }

    public CheckboxRowBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public CheckboxRowBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base class receives the checkbox, title and description, from slots 1, 2 and 3.
        // Swapping the two text views would still compile.
        super(dataBindingComponent, view, 0, (CheckBox) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a rebind is pending. hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1;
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
        // Every variable ID is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
