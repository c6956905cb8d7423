/*
 * Binds the search form layout's views into fields and, in its binding pass, sets a font on the
 * search input and an elevation on the toolbar. The two-argument constructor maps the view tree
 * into an 11-slot array, the three-argument one casts slots into the superclass fields, and
 * invalidateAll then marks the work as due. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.font.FontHelper;
import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class EditFormBindingImpl extends SearchToolbarBinding {
    
    public static final IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    
    // views
    public final LinearLayout contentLayout;
    
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the mask to bit 2.
     */
    public long mDirtyFlags = -1;
    
    static {
        // Slots 0 to 2 get no id entry here, so mapBindings fills them from layout tags instead of
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.clear_text_button, 3);
        sViewsWithIds.put(ResourceIds.search_input, 4);
        sViewsWithIds.put(ResourceIds.submit_button, 5);
        sViewsWithIds.put(ResourceIds.empty, 6);
        sViewsWithIds.put(ResourceIds.match, 7);
        sViewsWithIds.put(ResourceIds.no_match, 8);
        sViewsWithIds.put(ResourceIds.search_toolbar, 9);
        sViewsWithIds.put(ResourceIds.search_toolbar_title, 10);
    }
    
    public EditFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    
    public EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (Button) bindings[10], (ImageButton) bindings[3], (EditText) bindings[6], (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (Toolbar) bindings[1], (TextView) bindings[4]);
        // The tags served only to let mapBindings find these views, so they are cleared once the
        // views are held.
        this.searchInput.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.searchToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests.
            this.mDirtyFlags = 2L;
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
        long bindingFlags;
        synchronized (this) {
            // Taking and clearing the mask in one locked step means an invalidateAll that arrives
            // mid-pass is kept for the next pass.
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after invalidateAll the mask is 2, and 2 & 2 is nonzero, so the block runs once
        // and leaves the mask at 0.
        if ((bindingFlags & 2L) != 0L) {
            FontHelper.setFont(this.searchInput, "FuturaStd-Book");
            View toolbarView = this.searchToolbar;
            ViewUtils.setViewElevation(toolbarView, toolbarView.getResources().getDimension(DimenIds.toolbar_elevation));
        }
    }
}
