/*
 * Binds a two-image card layout. Its single binding step gives the left image an elevation taken
 * from a dimension resource. The constructor maps three views, hands the two images to
 * AbstractImageBinding and keeps the CardView. invalidateAll then sets bit 0x4 and requests a
 * rebind. executeBindings takes and clears the flags and applies the elevation when that bit was
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

public class ImageCardBinding extends AbstractImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 2 comes from an id. Slots 0 and 1 (the CardView and the left image) are not in
        // the table and have their tags cleared.
        sViewsWithIds.put(ResourceIds.edge_divider, 2);
    }
    // views
    @NonNull
    public final CardView cardView;
    // variables
    public long mDirtyFlags = -1L;

    public ImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2, the highest index read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[2]);
        this.leftImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs last and replaces the initial -1 with 4, so the first pass applies the elevation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit executeBindings() checks. Setting any other bit here would skip the elevation.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object var, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            View view = this.leftImage;
            // getDimension returns the resource value already converted to pixels as a float, and
            // that float is what ViewUtils.setViewElevation receives.
            ViewUtils.setViewElevation(view, view.getResources().getDimension(DimenIds.card_elevation));
        }
    }
}
