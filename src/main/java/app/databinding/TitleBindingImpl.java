/*
 * Binds a LinearLayout holding two text views and an icon, with no variables. Its one job is to
 * set fonts on the two text views during a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;
import app.res.ResourceIds;

public class TitleBindingImpl extends IncludedLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon is the only view found by resource ID. Slots 1 and 2 come from their tags and
        // slot 0 is the root, hence the count of 4 given to mapBindings.
        sViewsWithIds.put(ResourceIds.titleIcon, 3);
    }
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout container;

    public TitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only bit any method sets. Every executeBindings after an invalidateAll,
            // including the one the constructor schedules, therefore reapplies both fonts.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // titleView and subtitleView get different font names. Once dirtyFlags is zero, a
            // later pass does nothing until invalidateAll runs again.
            FontHelper.applyFont(this.titleView, "FuturaStd-Book");
            FontHelper.applyFont(this.subtitleView, "FuturaStd-Bold");
        }
    }
}
