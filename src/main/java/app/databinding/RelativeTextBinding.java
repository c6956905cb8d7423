/*
 * Styles a card layout with fonts on three text views and has no bindable variables. Construction
 * maps five slots, clears the binding tags on the root and the three text views, and calls
 * invalidateAll, which sets dirty bit 1 and requests a rebind. executeBindings then takes and
 * clears the bit and applies the fonts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.R;
import app.font.FontHelper;

public class RelativeTextBinding extends CardBinding2 {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Only the detail image, in slot 4, is located by view id; slots 0 to 3 come from binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detailImage, 4);
    }

    public long mDirtyFlags = -1L;

    public RelativeTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public RelativeTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[0], (ImageView) objArr[4],
                (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[1]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected and nothing is rebound.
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
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // After construction, bit 1 comes only from invalidateAll, so the fonts are set on a full
        // invalidation and not otherwise.
        if ((j & 1L) != 0L) {
            FontHelper.setFont(titleText, "FuturaStd-Bold");
            FontHelper.setFont(subtitleText, "FuturaStd-Heavy");
            FontHelper.setFont(detailText, "FuturaStd-Heavy");
        }
    }
}
