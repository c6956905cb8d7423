/*
 * Binds an overlay layout that can have several root views, with a frame layout, a label and a
 * divider and no data variables. Construction maps the views across all roots, clears the tags on
 * two of them, tags the roots with this binding and schedules one pass. executeBindings only
 * clears the dirty flag, so hasPendingBindings is true until that first pass runs and false
 * afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class OverlayBinding2 extends OverlayBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Sends the view with this ID to slot 2 of the bindings array, which the constructor casts to
     * the label.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Z7, 2);
    }
    /**
     * Starts non-zero, so a check made before the first pass reports pending work; the constructor
     * then sets it to 1 through invalidateAll.
     */
    public long dirtyFlags = -1;
    public OverlayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings searches every root and returns an array of 3 slots, which the second
        // constructor casts by index.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, 
                sIncludes, sViewsWithIds));
    }
    public OverlayBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[2]
                , (View) bindings[1]
                );
        // Drops the tags on the frame layout and divider once the mapping has found them;
        // setRootTag then ties this binding to each root.
        this.frameLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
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

    /**
     * This layout has no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int localFieldVariant) {
        return false;
    }
}
