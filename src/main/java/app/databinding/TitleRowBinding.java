/*
 * Binding for a title row with an icon, a background, a title and a subtitle under a
 * RelativeLayout root. The icon and background are found by id, and the title and subtitle by
 * their layout tags. The only binding work is setting a font on both texts during a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;
import app.res.ResourceIds;

public class TitleRowBinding extends AbstractTitleRowBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 and 2, the subtitle and the title, have no entry here and are found by tag.
        sparseIntArray.put(ResourceIds.titleRowIcon, 3);
        sparseIntArray.put(ResourceIds.titleRowBackground, 4);
    }

    public TitleRowBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public TitleRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 4 goes to the background, 2 to the title, 1 to the subtitle and 3 to the icon,
        // matching the base's parameter order.
        super(dataBindingComponent, view, 0, (View) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags on the views located by tag are cleared after mapping.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is set only by the initial value and by invalidateAll, so fonts are applied on the
        // first pass and after each later invalidateAll, never on other rebinds.
        if ((dirtyFlags & 1) != 0) {
            FontHelper.applyFont(this.titleView, "FuturaStd-Bold");
            FontHelper.applyFont(this.subtitleView, "FuturaStd-Bold");
        }
    }
}
