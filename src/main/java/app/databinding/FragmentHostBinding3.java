/*
 * Binds a host layout of a toolbar, an image button, a title TextView, a fragment container and a
 * button, passing them to FragmentHostBinding2. The only work in a pass is applying the toolbar
 * elevation from a dimension resource when bit 0x1 of dirtyFlags is set. invalidateAll, which the
 * constructor calls, is the only code here that sets that bit. dirtyFlags is read and cleared
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class FragmentHostBinding3 extends FragmentHostBinding2 {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5 are found by id; slot 0 becomes rootLayout, and slot 1, the Toolbar, has no
        // id entry, so mapBindings finds it by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbarBackButton, 2);
        sViewsWithIds.put(ResourceIds.toolbarTitle, 3);
        sViewsWithIds.put(ResourceIds.fragmentContainer, 4);
        sViewsWithIds.put(ResourceIds.actionButton, 5);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentHostBinding3(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, sViewsWithIds));
    }

    public FragmentHostBinding3(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (Button) bindings[5]
                , (FragmentContainerView) bindings[4]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag mapBindings used to find the toolbar, as is done for rootLayout above.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Copies and zeroes the field under the lock, so a flag set while the pass runs schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after invalidateAll the copy is 1, so 1 & 0x1 is nonzero and the elevation is
        // applied; a later pass without invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

            // getDimension returns the resource value in pixels as a float, which is passed with
            // the toolbar to ViewUtils.setViewElevation.
            ViewUtils.setViewElevation(this.toolbar, this.toolbar.getResources().getDimension(DimenIds.toolbarElevation));
        }
    }

}
