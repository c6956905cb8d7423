/*
 * Binding for a button and a text label inside a frame layout, with no variables to bind. The
 * button and label are found by id into slots 1 and 2, and the root sits in slot 0.
 * invalidateAll() sets a dirty bit so that a rebind is scheduled, and executeBindings() only
 * clears it, which leaves hasPendingBindings() false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class ProgressButtonBindingImpl extends ButtonTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the constructor: action_button goes to
        // slot 1 and action_text to slot 2.
        sViewsWithIds.put(ResourceIds.action_button, 1);
        sViewsWithIds.put(ResourceIds.action_text, 2);
    }
    // views
    public final FrameLayout frameLayout;

    public ProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // Only the root has its tag cleared, since the other two views are found by id.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding marks its first pass with 0x2. The bit is never tested, since executeBindings()
                // only clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int propertyId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
