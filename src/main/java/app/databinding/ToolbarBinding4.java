/*
 * Binds a toolbar layout with a back button, title, subtitle and fragment container, and sets the
 * toolbar's elevation when bindings run. The constructor maps seven slots, clears tags on the root
 * and toolbar, and calls invalidateAll. Its one dirty bit then makes executeBindings read the
 * elevation dimension from the toolbar's resources and pass it to ViewUtils. There are no
 * variables, so setVariable returns false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class ToolbarBinding4 extends ToolbarContainerBinding5  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id; the toolbar in slot 1 and the root in slot 0 are not in
        // this table.
        sViewsWithIds.put(ResourceIds.backButton, 2);
        sViewsWithIds.put(ResourceIds.toolbarLayout, 3);
        sViewsWithIds.put(ResourceIds.toolbarTitle, 4);
        sViewsWithIds.put(ResourceIds.toolbarSubtitle, 5);
        sViewsWithIds.put(ResourceIds.fragmentContainer, 6);
    }

    public final LinearLayout rootLayout;
    public ToolbarBinding4(DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    public ToolbarBinding4(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Argument order follows the superclass constructor, so slots are passed as 2, 6, 3, 1, 5,
        // 4 and the title in slot 4 goes last.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (FragmentContainerView) bindings[6]
            , (LinearLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
        );
        this.toolbar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, and the elevation call below runs
            // outside it.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // getDimension returns the resource value converted to pixels for the current display.
            ViewUtils.setViewElevation(this.toolbar, this.toolbar.getResources().getDimension(DimenIds.toolbarElevation));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
