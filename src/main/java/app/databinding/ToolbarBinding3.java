/*
 * Maps a toolbar layout's views for data binding. mapBindings resolves four slots; three are
 * handed to AbstractToolbarBinding and the ConstraintLayout at slot 0 is kept here. No data is
 * bound. The constructor ends with invalidateAll, so a first, empty rebind is queued.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

/**
 * Toolbar binding with no variables: invalidateAll(), hasPendingBindings() and executeBindings() only maintain the single dirty bit.
 */
public class ToolbarBinding3 extends AbstractToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 3. Slot 0 is not in this table; it is the ConstraintLayout whose tag
        // the constructor clears.
        sViewsWithIds.put(ResourceIds.toolbar_title_layout, 1);
        sViewsWithIds.put(ResourceIds.toolbar_right_button, 2);
        sViewsWithIds.put(ResourceIds.toolbar, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public ToolbarBinding3(@NonNull DataBindingComponent root, @NonNull View rootView) {
        // Size 4 covers slots 0 to 3. The first parameter, root, is the DataBindingComponent and
        // is passed on as such.
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 go to the superclass in that order. The local field count is 0 because
        // no fields are observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3],
                (ImageButton) bindings[2], (Toolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last and replaces the initial -1 with 1 before scheduling the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and hasPendingBindings() stays true until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object var, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock without reading it, since there is nothing to apply.
            mDirtyFlags = 0;
        }
    }
}
