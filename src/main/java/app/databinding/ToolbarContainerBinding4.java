/*
 * Concrete binding for a layout with a toolbar, a title text and a FragmentContainerView inside a
 * root LinearLayout. mapBindings fills four slots: the title and fragment container are found by
 * id, the root and toolbar through binding tags. The only bound value is the toolbar elevation,
 * read from a dimension resource and applied when invalidateAll has set the single dirty bit; no
 * variables or observed fields are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res.DimenIds;
import app.res.ViewIds;
import com.selsabex.R;

public class ToolbarContainerBinding4 extends FragmentContainerBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.toolbarTitle, 2);
        sViewsWithIds.put(R.id.nav_host_fragment, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ToolbarContainerBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    public ToolbarContainerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (FragmentContainerView) bindings[3]
              , (Toolbar) bindings[1]
              , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The toolbar is slot 1 with no id entry, so it is a tagged view; its tag is cleared once
        // it is captured.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only dirty bit here, so it is assigned rather than ORed.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the bits under the lock; an invalidateAll that runs meanwhile sets
            // the bit again for another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns the resource converted to pixels as a float for the current
            // display metrics, which setViewElevation receives unchanged.
            app.util.ViewUtils.setViewElevation(this.toolbar, this.toolbar.getResources().getDimension(DimenIds.toolbarElevation));
        }
    }
}
