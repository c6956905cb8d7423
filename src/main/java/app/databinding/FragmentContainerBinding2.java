/*
 * Binds a toolbar container layout that has no bindable variables; its only job is to give the
 * toolbar an elevation taken from a dimension resource. Construction maps seven slots, tags the
 * root and calls invalidateAll, which sets dirty bit 1 and requests a rebind. executeBindings then
 * takes and clears that bit and applies the elevation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selsabex.R;
import app.util.ViewUtils;

public class FragmentContainerBinding2 extends ToolbarContainerBinding6 {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 6 are found by view id. Slots 0 and 1, the root and the toolbar, come from
     * binding tags, which the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rightButtonImage, 2);
        sViewsWithIds.put(R.id.toolbarViewContainer, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.toolbarSubtitle, 5);
        sViewsWithIds.put(R.id.navHostFragment, 6);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentContainerBinding2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, sIncludes, sViewsWithIds));
    }

    public FragmentContainerBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageButton) objArr[2], (FragmentContainerView) objArr[6],
                (LinearLayout) objArr[3], (Toolbar) objArr[1], (TextView) objArr[5], (TextView) objArr[4]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock keeps this in step with invalidateAll and executeBindings,
            // which change the flags under the same lock.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((j & 1L) != 0) {
            // getDimension converts the resource to pixels as a float, so the elevation follows
            // the screen density.
            ViewUtils.setViewElevation(this.toolbar, this.toolbar.getResources().getDimension(R.dimen.toolbar_elevation));
        }
    }
}
