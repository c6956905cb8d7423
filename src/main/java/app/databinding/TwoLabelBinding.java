/*
 * Binds a small layout made of a root RelativeLayout and three texts, two of which belong to the
 * base class, and sets their typefaces on a full invalidation. It tracks no variables.
 * invalidateAll sets the single dirty bit 0x1, and executeBindings clears the flags under the lock
 * before applying fonts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.font.FontHelper;

public class TwoLabelBinding extends TwoTextBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView labelText;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Null, so mapBindings locates no view by id and takes every slot from binding tags.
        sViewsWithIds = null;
    }

    public TwoLabelBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots, indices 0 to 3: the root, the label, and the two texts passed to the base
        // class.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, TwoLabelBinding.sIncludes, TwoLabelBinding.sViewsWithIds));
    }

    public TwoLabelBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (TextView)array[2], (TextView)array[3]);
        // Replaced by 1 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView)array[1];
        this.labelText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding tests, so this value triggers the font pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x1 comes from invalidateAll, so fonts are applied on the first bind and after each
        // full invalidation.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            FontHelper.setFont(this.labelText, "FuturaStd-Bold");
            FontHelper.setFont(this.firstText, "FuturaStd-Heavy");
            FontHelper.setFont(this.secondText, "FuturaStd-Medium");
        }
    }
}
