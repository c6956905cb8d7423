/*
 * Binds a CardView root that holds a FrameLayout and a LinearLayout, both found by resource id and
 * handed to SimpleContainerBinding's fields. There are no variables or styling, so a binding pass
 * only clears the dirty flags. The flags matter only to hasPendingBindings, which reports true
 * between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class CardContainerBinding extends SimpleContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static{
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the LinearLayout and slot 2 the FrameLayout; slot 0 is the CardView
        // root.
        sViewsWithIds.put(ResourceIds.containerLinearLayout, 1);
        sViewsWithIds.put(ResourceIds.containerFrameLayout, 2);
    }
    // views
    @NonNull
    public final CardView cardView;

    public CardContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CardContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows SimpleContainerBinding's parameters, so frameContainer gets slot 2 and
        // linearContainer gets slot 1.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is never tested; its only effect is to make hasPendingBindings true until
            // the next pass.
            mDirtyFlags = 0x40L;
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
        // Nothing is bound here, so clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
