/*
 * Binds the location-selection layout. mapBindings fills eight slots: three are found by tag (the
 * root, the toolbar and the action button) and five by id. The array constructor passes the
 * toolbar and the id-mapped views to the base class. The constructor creates mCallback1 before
 * invalidateAll, so the first executeBindings, triggered by bit 2, can attach it to the button and
 * set the toolbar elevation. Nothing else in this class sets bit 2, so later rebinds repeat that
 * work only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

import com.selsabex.generated.callback.OnClickListener;
import com.selsabex.ui.selectlocation.SelectLocationViewModel;

/**
 * Binds the location-selection screen. Its only dynamic work is the action button click, which
 * reaches the view model through _internalCallbackOnClick.
 */
public class SelectLocationBinding extends AbstractSelectLocationBinding implements OnClickListener.Listener {

    /**
     * Created once in the constructor with source id 1 and reused on every rebind.
     * _internalCallbackOnClick does not branch on sourceId, so any source routes to the same
     * view-model call.
     */
    public final View.OnClickListener mCallback1;
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.toolbarTitle, 3);
        sViewsWithIds.put(ResourceIds.headerLayout, 4);
        sViewsWithIds.put(ResourceIds.locationList, 5);
        sViewsWithIds.put(ResourceIds.placeholderLayout, 6);
        sViewsWithIds.put(ResourceIds.footerLayout, 7);
    }
    public final RelativeLayout rootLayout;
    public final Button actionButton;
    public long mDirtyFlags = -1L;

    public SelectLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SelectLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must follow the mCallback1 assignment, since the rebind it schedules installs that
        // listener on actionButton.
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
        synchronized(this) {
            mDirtyFlags = 2L;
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
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the field once into a local so the null check and the call use the same reference.
        // With no view model set, a click does nothing.
        SelectLocationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.fetchAllLocations();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the click listener and elevation are applied on
        // the first bind and after each full invalidation. getDimension returns the
        // toolbarElevation dimension already converted to pixels for the current display.
        if ((dirtyFlags & 2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            ViewUtils.setViewElevation(this.toolbar, this.toolbar.getResources().getDimension(DimenIds.toolbarElevation));
        }
    }
}
