/*
 * Binds a layout of a root ConstraintLayout, an ImageView, a TextView and two plain views, handing
 * the four inner views to CardHeaderBinding. There are no variables, so the only state is
 * dirtyFlags: invalidateAll sets it to 1 and executeBindings clears it, both under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class PromoBinding extends CardHeaderBinding {

    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are found by id; slot 0 has no entry and becomes rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.cardHeaderTopDivider, 1);
        sViewsWithIds.put(ResourceIds.cardHeaderBottomDivider, 2);
        sViewsWithIds.put(ResourceIds.cardHeaderIcon, 3);
        sViewsWithIds.put(ResourceIds.cardHeaderTitle, 4);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PromoBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, INCLUDES, sViewsWithIds));
    }

    public PromoBinding(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // Passed as slots 3, 4, 2, 1, the order of CardHeaderBinding's parameters rather than slot
        // order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (View) bindings[2]
                , (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings returns true until the first pass.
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
            // Nothing reads the flags, so clearing them is the complete pass.
            this.dirtyFlags = 0;
        }
    }

}
