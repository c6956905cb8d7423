/*
 * Binding for a title and a subtitle inside a linear layout; it sets padding and fonts once per
 * full refresh. It takes no variables, so the only dirty bit is 0x1 from invalidateAll(). When
 * that bit is set, executeBindings() applies the horizontal and vertical content padding to the
 * root and the same font to both text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.DimenIds;
import app.util.ViewUtils;
import app.font.FontHelper;

public class FuturaTextBindingImpl extends TitleSubtitleBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; all three views come from tagged slots: the root in 0,
     * the title in 1 and the subtitle in 2.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public FuturaTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FuturaTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers always get false.
        return false;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int propertyId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Work runs only when 0x1 is set, so a rebind with no pending invalidateAll() changes
        // nothing. getDimension() gives the padding values in pixels.
        if ((dirtyFlags & 0x1L) != 0) {
    
                ViewUtils.setViewPadding(this.rootLayout, this.rootLayout.getResources().getDimension(DimenIds.content_padding_horizontal), this.rootLayout.getResources().getDimension(DimenIds.content_padding_vertical));
                FontHelper.setFont(this.subtitleView, "FuturaStd-Heavy");
                FontHelper.setFont(this.titleView, "FuturaStd-Heavy");
        }
    }
}
