/*
 * Binding for an image view and a progress bar inside a frame layout. The constructor maps them
 * from a three-slot array, then marks the binding dirty with bit 0x1 so that a rebind is
 * requested. hasPendingBindings() reports true from that point until executeBindings() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

/**
 * Binding with a root FrameLayout in slot 0 and two views found by id. It has no variables, so executeBindings()
 * only clears flags.
 */
public class ProgressImageBindingImpl extends ImageProgressBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // progress_image_view goes to slot 1 and becomes the image argument, and progress_bar goes
        // to slot 2; the constructor below reads both indexes.
        sViewsWithIds.put(ResourceIds.progress_image_view, 1);
        sViewsWithIds.put(ResourceIds.progress_bar, 2);
    }
    // views
    public final FrameLayout frameLayout;

    public ProgressImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProgressImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        // The root is the only view placed without an id, so it is the only one whose tag is
        // cleared.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
