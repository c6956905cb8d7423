/*
 * Binds the same toolbar-and-fragment layout as ToolbarBinding, with the same id-to-slot map and
 * argument order, but through a superclass whose root field is contentLayout. No variables exist,
 * and each pass only clears the dirty flags that the constructor's invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selsabex.R;

public class ToolbarContainerBinding extends MainScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ids take slots 1–5. Slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.navHostFragment, 5);
    }
    public long mDirtyFlags = -1L;

    public ToolbarContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches ToolbarBinding: back button, root, fragment container, action bar,
        // toolbar, title.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[5]
            , (LinearLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the root's binding tag; the children were found by id.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
            // The bit only keeps hasPendingBindings true until the next pass.
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
        requestRebind();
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
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
            return false;
    }
}
