/*
 * Binding for a summary layout of three rows, each with an icon, a title and a detail text, under
 * a ConstraintLayout root. The nine row views are found by id into slots 1 to 9 and handed to the
 * base class. The layout has no variables, so the dirty flag only records whether the first pass
 * has run, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class RewardTicketDetailBinding extends RewardsSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with bit 1.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Slots go by row: the first row is at 1 to 3, the second at 4 to 6 and the third at 7 to
        // 9, each in the order icon, title, detail.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.rewardSummaryFirstIcon, 1);
        sparseIntArray.put(ResourceIds.rewardSummaryFirstTitle, 2);
        sparseIntArray.put(ResourceIds.rewardSummaryFirstDetail, 3);
        sparseIntArray.put(ResourceIds.rewardSummarySecondIcon, 4);
        sparseIntArray.put(ResourceIds.rewardSummarySecondTitle, 5);
        sparseIntArray.put(ResourceIds.rewardSummarySecondDetail, 6);
        sparseIntArray.put(ResourceIds.rewardSummaryThirdIcon, 7);
        sparseIntArray.put(ResourceIds.rewardSummaryThirdTitle, 8);
        sparseIntArray.put(ResourceIds.rewardSummaryThirdDetail, 9);
    }

    public RewardTicketDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public RewardTicketDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base takes the views in its own parameter order, not slot order: the three details,
        // then the titles, then the icons. For example, the first argument is slot 6, the second
        // row's detail.
        super(dataBindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Root slot 0 has no id entry and was found by its tag, so its tag is cleared once mapping
        // is done.
        this.rootLayout.setTag(null);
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
            // There are no expressions to evaluate; clearing the flags makes hasPendingBindings
            // return false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
