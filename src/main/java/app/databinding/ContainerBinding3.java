/*
 * Binds a layout with a ConstraintLayout root and hands its frame and overlay views to
 * FrameOverlayBinding. The layout declares no variables or expressions, so the dirty-flag cycle
 * only tracks whether a pass is due. invalidateAll marks the pass, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.Ids;

public class ContainerBinding3 extends FrameOverlayBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids Ids.g8 and Ids.X5 to slots 1 and 2 of the array that mapBindings fills.
     * Slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(Ids.g8, 1);
        sViewsWithIds.put(Ids.X5, 2);
    }

    public ContainerBinding3(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the bindings array and must stay above the highest slot used, which is
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the overlay and slot 1 the frame. If a layout change puts another view
        // type in slot 1, this cast throws ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[2], (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout root2 = (ConstraintLayout) bindings[0];
        this.rootLayout = root2;
        root2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
            this.mDirtyFlags = 0;
        }
    }
}
