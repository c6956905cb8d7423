/*
 * Concrete binding for a quantity row whose root is a LinearLayout. The public constructor maps
 * the root and five id-keyed children into a six-slot array, and the second constructor passes
 * them to the QuantityBinding base in the order it expects. One variable, id 71, is accepted and
 * stored. executeBindings only clears the dirty flags, so binding never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class QuantityBindingImpl extends QuantityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are keyed by view id; slot 0 holds the root.
        sViewsWithIds.put(ResourceIds.quantityTitle, 1);
        sViewsWithIds.put(ResourceIds.quantityPrice, 2);
        sViewsWithIds.put(ResourceIds.quantityModifier, 3);
        sViewsWithIds.put(ResourceIds.quantitySubtitle, 4);
        sViewsWithIds.put(ResourceIds.quantityDivider, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    public QuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));}
    public QuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the base out of slot order: divider 5, title 1, price 2, subtitle 4,
        // then modifier 3.
        super(bindingComponent, root, 0

, (android.view.View) bindings[5]

, (android.widget.TextView) bindings[1]

, (android.widget.TextView) bindings[2]

, (android.widget.TextView) bindings[4]

, (com.selsabex.ui.view.QuantityModifierView) bindings[3]

);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit set in this class. setShowFlag sets no bit and requests no
            // rebind, so a flag change alone leaves hasPendingBindings as it was.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-Boolean value for id 71 throws ClassCastException at the cast; other ids return
        // false.
        if (71 == variableId) {
            setShowFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    // only stores the value; no view is bound to it
    @Override
    public void setShowFlag(Boolean showDetails) {
        this.showFlag = showDetails;
    }
}
