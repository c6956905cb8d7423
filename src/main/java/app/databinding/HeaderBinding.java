/*
 * Binds a header layout of eight views to typed fields: a toolbar with its button and title, two
 * frames, a text and an image, all inherited from ToolbarFrameBinding, plus the root LinearLayout.
 * Seven of the eight slots are located through sViewsWithIds, and only the root in slot 0 has its
 * tag cleared. There are no variables or bound expressions, so executeBindings does nothing but
 * clear the dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;

public class HeaderBinding extends ToolbarFrameBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each resource id to its slot in the bindings array; slots 1 to 7 must match the
        // casts in the constructor, e.g. slot 1 is read as the Toolbar.
        sViewsWithIds.put(ResourceIds.toolbar, 1);
        sViewsWithIds.put(ResourceIds.headerButton, 2);
        sViewsWithIds.put(ResourceIds.toolbarTitle, 3);
        sViewsWithIds.put(ResourceIds.contentFrame, 4);
        sViewsWithIds.put(ResourceIds.overlayFrame, 5);
        sViewsWithIds.put(ResourceIds.headerText, 6);
        sViewsWithIds.put(ResourceIds.headerImage, 7);
    }

    public final LinearLayout rootLayout;
    public HeaderBinding(DataBindingComponent component, View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    public HeaderBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so slots are passed
        // as 2, 4, 5, 7, 6, 1, 3.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
        );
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false once a requested rebind
        // has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
