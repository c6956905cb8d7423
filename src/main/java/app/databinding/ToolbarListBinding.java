/*
 * Binding for a toolbar screen with two linear layouts and three texts under a LinearLayout root.
 * Views with ids fill slots 2 to 6, and the toolbar and root are found by tag. On a full rebind,
 * executeBindings reads the toolbar elevation dimension and applies it through ViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class ToolbarListBinding extends AbstractToolbarListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title text at slot 2 becomes the base's third text view; slot 1, the toolbar, has no
        // id entry here.
        sparseIntArray.put(ResourceIds.toolbarListTitle, 2);
        sparseIntArray.put(ResourceIds.toolbarListFirstText, 3);
        sparseIntArray.put(ResourceIds.toolbarListFirstLayout, 4);
        sparseIntArray.put(ResourceIds.toolbarListSecondText, 5);
        sparseIntArray.put(ResourceIds.toolbarListSecondLayout, 6);
    }

    public ToolbarListBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ToolbarListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Layouts 4 and 6 and texts 3 and 5 go to the first and second fields, followed by the
        // toolbar at slot 1 and the title at slot 2.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (Toolbar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both the root and the toolbar were located by tag, so both tags are cleared.
        this.toolbar.setTag(null);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // getDimension returns the resource value converted to pixels, so the elevation
            // follows screen density.
            ViewUtils.setViewElevation(this.toolbar, this.toolbar.getResources().getDimension(DimenIds.toolbarElevation));
        }
    }
}
