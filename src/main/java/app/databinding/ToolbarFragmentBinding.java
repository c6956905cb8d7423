/*
 * Wraps a layout with a toolbar, a back button, title and subtitle text and a fragment container,
 * and does one piece of work: giving the toolbar its elevation. Nothing is bound to data, so
 * setVariable() and onFieldChange() refuse everything. Construction ends with invalidateAll(),
 * which sets bit 1. The scheduled executeBindings() clears the mask and, when bit 1 was set, reads
 * the elevation dimension and applies it.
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
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.res.DimenIds;
import app.res.ResourceIds;
import com.selsabex.R;
import app.util.ViewUtils;

public class ToolbarFragmentBinding extends FragmentHostBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags;

    public ToolbarFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Six slots, indexes 0 to 5: the root and toolbar come from binding tags, and slots 2 to 5
        // from the id map below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    public ToolbarFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                  Object[] args) {

        // Slot order follows the id map: 2 is the back button, 5 the fragment host, 3 the view
        // with id title and 4 the one with id subtitle.
        super(bindingComponent, root, 0, (ImageButton) args[2], (FragmentContainerView) args[5], (Toolbar) args[1],
                (TextView) args[4], (TextView) args[3]);

        dirtyFlags = -1L;

        rootLayout = (LinearLayout) args[0];
        rootLayout.setTag(null);

        // Only the two tag-located views, root and toolbar, have their tags cleared.
        toolbar.setTag(null);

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

            // executeBindings() tests bit 1 only, so invalidateAll() must set that same bit.
            dirtyFlags = 1L;
        }

        requestRebind();

    }

    @Override

    public boolean onFieldChange(int i, Object value, int fieldId) {

        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override

    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0L;

        }

        if ((dirtyFlags & 1L) != 0L) {

            // getDimension returns the resource in pixels as a float, scaled for the display,
            // which becomes the toolbar's elevation.
            ViewUtils.setViewElevation(toolbar, toolbar.getResources().getDimension(DimenIds.toolbar_elevation));

        }

    }

    // Views with ids but no bindings, mapped to their index in the bindings array
    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ResourceIds.back_button, 2);

        sViewsWithIds.put(R.id.navigationHost, 5);

        sViewsWithIds.put(ResourceIds.title, 3);

        sViewsWithIds.put(ResourceIds.subtitle, 4);

    }

}
