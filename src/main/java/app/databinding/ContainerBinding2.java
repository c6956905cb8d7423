/*
 * Binds a layout whose only mapped view is the root LinearLayout: with no id table and a count of
 * one, mapBindings fills slot 0 alone. There are no variables, so the only state is dirtyFlags,
 * which invalidateAll sets to 1 and executeBindings clears, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding2 extends SimpleBinding {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because no view in this layout is looked up by id.
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ContainerBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, INCLUDES, sViewsWithIds));
    }

    public ContainerBinding2(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag once mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so the first hasPendingBindings call after construction returns
        // true.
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
        synchronized (this) {
            // No view depends on the flags, so clearing them is the complete pass.
            this.dirtyFlags = 0;
        }
    }

}
