package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;

/**
 * A label and value pair in a ConstraintLayout. Nothing is bound, so executeBindings() only clears the flags.
 */
public class ConstraintTextBinding extends LabelPairBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ConstraintTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    public ConstraintTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                 Object[] args) {

        // Per sViewsWithIds, args[2] is the value view and args[1] the label. They are passed to
        // super in that order.
        super(bindingComponent, root, 0, (TextView) args[2], (TextView) args[1]);

        dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags == 0L) {

                return false;

            }

        }

        return true;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // E keeps returning true until the next executeBindings() clears this bit.
            dirtyFlags = 1L;
        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override

    public boolean onFieldChange(int i, Object value, int fieldId) {

        return false;

    }

    @Override

    public void executeBindings() {

        // Nothing is bound here; only the pending flags are cleared
        synchronized (this) {

            this.dirtyFlags = 0L;

        }

    }

    // Views with ids but no bindings, mapped to their index in the bindings array
    static {

        sViewsWithIds = new SparseIntArray();

        // Indices 1 and 2 must match the args positions read in the constructor.
        sViewsWithIds.put(ResourceIds.label, 1);

        sViewsWithIds.put(ResourceIds.value, 2);

    }

}
