/*
 * Connects an inflated card layout to typed view fields and evaluates no data expressions. The
 * one-argument constructor runs mapBindings over the root, which fills an 11-slot array: slot 0 is
 * the root and slots 1 to 10 come from sViewsWithIds. The array constructor then casts each slot
 * into BeldaVexCardBindingBase. The layout has no variables or observed fields, so the dirty flag
 * only records whether the scheduled rebind has run, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;

import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView;

public class BeldaVexCardBinding2 extends BeldaVexCardBindingBase {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the indices
     * cast in the array constructor, so headerImage at 1 becomes logoImage, cardBackground at 3
     * becomes backgroundView and cardTitle at 9 becomes titleText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.headerImage, 1);
        sViewsWithIds.put(ResourceIds.cardView, 2);
        sViewsWithIds.put(ResourceIds.cardBackground, 3);
        sViewsWithIds.put(ResourceIds.priceText, 4);
        sViewsWithIds.put(ResourceIds.dateText, 5);
        sViewsWithIds.put(ResourceIds.contentLayout, 6);
        sViewsWithIds.put(ResourceIds.footerText, 7);
        sViewsWithIds.put(ResourceIds.seatsText, 8);
        sViewsWithIds.put(ResourceIds.cardTitle, 9);
        sViewsWithIds.put(ResourceIds.timeText, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public BeldaVexCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BeldaVexCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (BeldaVexBackgroundView) bindings[3]
            , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is the only slot found by its tag rather than by id, so its tag is cleared once
        // the reference is stored.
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
        synchronized(this) {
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
        // Nothing is bound, so a rebind only clears the pending flag, under the same lock that
        // hasPendingBindings and invalidateAll use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
