/*
 * Binds a poster card layout: a LinearLayout root plus eleven views found by resource id and
 * handed to CardItemBinding's fields in that class's parameter order. No variables, fonts or
 * values are bound. executeBindings only clears the dirty flags, so hasPendingBindings is true
 * only between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.RotatingLineView;

import app.res.ResourceIds;

public class PosterCardBinding extends CardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their binding indices
    static{
        // Slots 1 to 11 are all found by id. Slot 0, the root, is the only tagged view and the
        // only one whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.posterLoadingView, 1);
        sViewsWithIds.put(ResourceIds.posterCard, 2);
        sViewsWithIds.put(ResourceIds.posterContentFrame, 3);
        sViewsWithIds.put(ResourceIds.posterBadgeImage, 4);
        sViewsWithIds.put(ResourceIds.posterPriceText, 5);
        sViewsWithIds.put(ResourceIds.posterDurationText, 6);
        sViewsWithIds.put(ResourceIds.posterIconImage, 7);
        sViewsWithIds.put(ResourceIds.posterImage, 8);
        sViewsWithIds.put(ResourceIds.posterTitleText, 9);
        sViewsWithIds.put(ResourceIds.posterSubtitleText, 10);
        sViewsWithIds.put(ResourceIds.posterActionButton, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PosterCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at index 0 plus the eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PosterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the order: slot 3, the content frame id, becomes contentFrame, and slot 1,
        // the loading view id, becomes loadingView. A swap between same-typed slots would still
        // compile.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (CardView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (Button) bindings[11]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (RotatingLineView) bindings[1]
                , (ImageView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            // Bit 0x1 only marks the binding as pending; no step tests it.
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
