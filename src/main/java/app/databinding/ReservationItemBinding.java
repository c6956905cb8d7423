/*
 * Connects an inflated reservation item layout to typed view fields and evaluates no data
 * expressions. mapBindings fills six slots: the root is found by tag at 0 and five views by id at
 * 1 to 5. The array constructor casts those slots into ReservationItemBindingBase. The rest of the
 * class only tracks whether the constructor's scheduled rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;

public class ReservationItemBinding extends ReservationItemBindingBase {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts in the array constructor. itemIcon at 4 becomes iconImage,
     * headerImage at 2 becomes badgeImage, itemSubtitle at 3 becomes subtitleText, and itemDivider
     * at 1 is kept as a plain View.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.itemDivider, 1);
        sViewsWithIds.put(ResourceIds.headerImage, 2);
        sViewsWithIds.put(ResourceIds.itemSubtitle, 3);
        sViewsWithIds.put(ResourceIds.itemIcon, 4);
        sViewsWithIds.put(ResourceIds.itemTitle, 5);
    }
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ReservationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ReservationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is the only view found by tag, so it is the only one whose tag is cleared.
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
        // No expressions exist, so a rebind only resets the flag that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
