/*
 * Connects a toolbar-and-fragment-container layout to the fields of ToolbarContainerBindingBase,
 * with no data expressions. mapBindings fills four slots: the ConstraintLayout root is found by
 * tag at 0, and three views are found by id at 1 to 3. The dirty flag only records whether the
 * scheduled rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.res.ResourceIds;

public class ToolbarContainerBinding3 extends ToolbarContainerBindingBase {

    public static final IncludedLayouts sIncludes = null;
    /**
     * backButton at slot 2 is passed as cancelButton and navHostFragment at slot 3 as
     * fragmentContainer. Renaming a field or an id must keep the slot numbers aligned with the
     * casts in the array constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.backButton, 2);
        sViewsWithIds.put(ResourceIds.navHostFragment, 3);
    }
    public long mDirtyFlags = -1L;

    public ToolbarContainerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToolbarContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[3]
            , (Toolbar) bindings[1]
        );
        // container is slot 0, the root, which is found by tag; its tag is cleared once the
        // reference is held.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a rebind only resets the flag that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
