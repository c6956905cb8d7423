/*
 * Binds a button layout and applies two fonts when bindings run. Construction maps four views,
 * clears the tags of the views not found through the id table, and calls invalidateAll;
 * executeBindings then sets the button and label fonts. There are no variables and no observed
 * fields, so invalidateAll is the only way to make the fonts run again. mDirtyFlags, guarded by
 * synchronized(this), carries the single pending bit between invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.font.FontHelper;
import app.res.ResourceIds;

public class FontButtonBinding extends ButtonTextImageBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is located by id, in slot 3; slots 0 to 2 are not in this table and are
        // the views whose tags the constructor clears.
        sViewsWithIds.put(ResourceIds.buttonImage, 3);
    }

    public final FrameLayout rootFrame;
    public FontButtonBinding(DataBindingComponent component, View root) {
        // Four slots, read by the casts below as 0 root frame, 1 label, 2 button and 3 image.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public FontButtonBinding(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
        );
        this.button.setTag(null);
        this.label.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules executeBindings, which applies both fonts.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            FontHelper.setFont(this.button, "FuturaStd-Heavy");
            FontHelper.setFont(this.label, "FuturaStd-Medium");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
