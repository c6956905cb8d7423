/*
 * Binds a ConstraintLayout root holding a content frame and an overlay view, both located by
 * resource ID. With no variables, dirtyFlags only records whether the pending pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class ContainerBindingImpl extends OverlayBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds the content frame and slot 2 the overlay, so mapBindings needs three slots
        // with the root in slot 0.
        sViewsWithIds.put(ResourceIds.contentFrame, 1);
        sViewsWithIds.put(ResourceIds.overlayView, 2);
    }
    public final ConstraintLayout container;
    public long dirtyFlags = -1L;

    public ContainerBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public ContainerBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The base constructor takes the overlay before the frame, the reverse of their slot
        // numbers, hence bindings[2] then bindings[1].
        super(component, root, 0,
                (android.view.View) bindings[2],
                (android.widget.FrameLayout) bindings[1]
        );

        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the lock reads dirtyFlags under the same monitor that invalidateAll
            // and executeBindings write it under.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
