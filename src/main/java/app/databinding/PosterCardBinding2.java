/*
 * Binds a poster card layout whose root is a ConstraintLayout, passing a CardView, an ImageView, a
 * ProgressBar and a ScrollView up to CardScrollBinding. It declares no data variables. The
 * constructor maps five views, keeps the root, tags it with this binding and schedules one pass.
 * That pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class PosterCardBinding2 extends CardScrollBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each ID sends one view to a slot from 1 to 4 of the bindings array; slot 0 holds the
        // root layout and is not looked up by ID.
        sViewsWithIds.put(ResourceIds.y0, 1);
        sViewsWithIds.put(ResourceIds.de, 2);
        sViewsWithIds.put(ResourceIds.s8, 3);
        sViewsWithIds.put(ResourceIds.U0, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts non-zero, so hasPendingBindings is true until the first executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public PosterCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, 
                sIncludes, sViewsWithIds));
    }
    public PosterCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast out of numeric order to fit the parent's parameter order, so slot 1
        // goes first and slot 4 second.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ImageView) bindings[4]
                , (ProgressBar) bindings[3]
                , (ScrollView) bindings[2]
                );
        // Only this subclass keeps the root layout, which the parent constructor does not receive.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int localFieldVariant) {
        return false;
    }
}
