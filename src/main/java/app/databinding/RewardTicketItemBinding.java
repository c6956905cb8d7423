/*
 * Binding for a reward ticket card whose buttons and texts react to two base-class variables, a
 * reward status and a selected flag. executeBindings snapshots and clears the dirty bits, works
 * out a visibility for each status button and for the selection-dependent views, then applies only
 * the groups whose bits are set. A full rebind also applies fonts. Exactly one of the three status
 * buttons is visible when the status is APPLIED, NOT_APPLICABLE or APPLICABLE, and none is visible
 * otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.ticketHelper.RewardTicketsAdapter;

import app.font.FontHelper;

public class RewardTicketItemBinding extends RewardStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    public final FrameLayout frameLayout;
    public final Button actionButton;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // There is no id table, so all eight views are located through their layout tags, which
        // the constructor then clears.
        sViewsWithIds = null;
    }

    public RewardTicketItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    public RewardTicketItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 5 and 6 become the primary and secondary buttons, and slots 2, 3 and 1 the three
        // texts, in the base's parameter order.
        super(dataBindingComponent, view, 0, (Button) bindings[5], (Button) bindings[6], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[4];
        this.frameLayout.setTag(null);
        this.actionButton = (Button) bindings[7];
        this.actionButton.setTag(null);
        this.pointsText.setTag(null);
        this.ticketsText.setTag(null);
        this.labelText.setTag(null);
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
            this.mDirtyFlags = 4;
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
        int appliedVisibility;
        int notApplicableVisibility;
        int applicableVisibility;
        int selectedVisibility = 0;
        synchronized (this) {
            // The flags are copied and then cleared under the lock, so a change that arrives
            // mid-pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RewardTicketsAdapter.RewardStatus rewardStatus = this.status;
        Boolean selected = this.isSelected;
        // Flag 1: status changed, flag 2: selection changed, flag 4: full rebind
        if ((dirtyFlags & 5) != 0) {
            boolean isApplied = rewardStatus == RewardTicketsAdapter.RewardStatus.APPLIED;
            boolean isNotApplicable = rewardStatus == RewardTicketsAdapter.RewardStatus.NOT_APPLICABLE;
            boolean isApplicable = rewardStatus == RewardTicketsAdapter.RewardStatus.APPLICABLE;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = isApplied ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            if ((5 & dirtyFlags) != 0) {
                dirtyFlags = isNotApplicable ? dirtyFlags | 1024 : dirtyFlags | 512;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags = isApplicable ? dirtyFlags | 256 : dirtyFlags | 128;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, status APPLIED gives 0 here and
            // 8 for the other two, so only the secondary button shows.
            appliedVisibility = isApplied ? 0 : 8;
            notApplicableVisibility = isNotApplicable ? 0 : 8;
            applicableVisibility = isApplicable ? 0 : 8;
        } else {
            // These values are placeholders only: they are applied solely under mask 5, which this
            // branch excludes.
            appliedVisibility = 0;
            notApplicableVisibility = 0;
            applicableVisibility = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // A null selection unboxes to false, which leaves the selection-dependent views
            // visible.
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags = selectedValue ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            if (selectedValue) {
                selectedVisibility = 8;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // Applicable shows the primary button, applied shows the secondary button and not
            // applicable shows the action button.
            this.primaryButton.setVisibility(applicableVisibility);
            this.secondaryButton.setVisibility(appliedVisibility);
            this.actionButton.setVisibility(notApplicableVisibility);
        }
        if ((4 & dirtyFlags) != 0) {
            // Fonts depend on nothing variable, so they are set only on a full rebind.
            FontHelper.applyFont(this.primaryButton, "FuturaStd-Bold");
            FontHelper.applyFont(this.secondaryButton, "FuturaStd-Bold");
            FontHelper.applyFont(this.actionButton, "FuturaStd-Bold");
            FontHelper.applyFont(this.pointsText, "FuturaStd-Book");
            FontHelper.applyFont(this.ticketsText, "FuturaStd-Book");
            FontHelper.applyFont(this.labelText, "FuturaStd-Bold");
        }
        if ((dirtyFlags & 6) != 0) {
            this.frameLayout.setVisibility(selectedVisibility);
            this.ticketsText.setVisibility(selectedVisibility);
        }
    }
}
