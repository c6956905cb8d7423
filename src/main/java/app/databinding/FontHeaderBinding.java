/*
 * Binds a three-view header with no variables: the binding pass sets the root layout's padding
 * from dimension resources and gives the two text views bold and heavy typefaces.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.DimenIds;
import app.font.FontHelper;
import app.util.ViewUtils;

public class FontHeaderBinding extends EmptyStateBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view needs an id lookup; all three slots come from binding tags.
     */
    public static final SparseIntArray viewsWithIds = null;
    // views
    public final TextView boldText;
    public final TextView heavyText;
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public FontHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the bold text and 2 the heavy text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public FontHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields to the base.
        super(bindingComponent, root, 0);


        rootLayout = ((LinearLayout) bindings[0]);
        rootLayout.setTag(null);

        boldText = ((TextView) bindings[1]);
        boldText.setTag(null);

        heavyText = ((TextView) bindings[2]);
        heavyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit used, and only this method sets it.
                dirtyFlags = 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs only after invalidateAll, first from the constructor. getDimension returns each
        // padding in pixels as a float, read from the root layout's resources.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setViewPadding(this.rootLayout, rootLayout.getResources().getDimension(DimenIds.headerHorizontalPadding), rootLayout.getResources().getDimension(DimenIds.headerVerticalPadding));
            FontHelper.setTypeface(this.boldText, "FuturaStd-Bold");
            FontHelper.setTypeface(this.heavyText, "FuturaStd-Heavy");
        }
    }
}
