/*
 * Binds a section header layout with no variables: three views found by id go to the base class,
 * and the tagged root layout stays here. Binding passes only clear the dirty flags, as there are
 * no expressions to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class SectionBinding extends SectionHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Title, subtitle and divider take slots 1 to 3; slot 0 is the root.
        viewsWithIds.put(ResourceIds.sectionTitleText, 1);
        viewsWithIds.put(ResourceIds.sectionSubtitleText, 2);
        viewsWithIds.put(ResourceIds.sectionDivider, 3);
    }
    // views
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public SectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public SectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the divider, is passed as a plain View between the two text views to match the
        // base parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No variables, so any id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
