/*
 * Concrete binding for a container layout with a toolbar, a back button and a navigation host
 * FragmentContainerView under a ConstraintLayout root. It maps the three views with ids and the
 * root into four slots and passes them to the base class. With no variables, executeBindings only
 * clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res.ResourceIds;
import com.selsabex.R;

public class ToolbarContainerBinding2 extends AbstractToolbarContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.containerToolbar, 1);
        sparseIntArray.put(ResourceIds.containerBackButton, 2);
        // The container is keyed by the app's R.id rather than by ResourceIds, unlike the other
        // two entries.
        sparseIntArray.put(R.id.nav_host_fragment, 3);
    }

    public ToolbarContainerBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarContainerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 is the back button, 0 the root, 3 the container and 1 the toolbar, in the base's
        // parameter order.
        super(dataBindingComponent, view, 0, (ImageButton) bindings[2], (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[3], (Toolbar) bindings[1]);
        // The root has no id entry and was found by its tag, which is cleared here.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; this only ends the pending state.
            this.mDirtyFlags = 0;
        }
    }
}
