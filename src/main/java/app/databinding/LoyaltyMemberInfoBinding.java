/*
 * Concrete binding for a loyalty member panel that turns two variables, a nullable enrolled flag
 * and a nullable LoyaltyMember, into view visibility and name text. Each setter stores its value,
 * sets its dirty bit under the lock, notifies the property id and requests a rebind.
 * executeBindings then takes and clears the bits, derives visibility constants only for the groups
 * whose bits are set, and pushes them to the views. The enrolled flag drives the join and action
 * buttons and both progress bars, while the member drives the tier, benefits and container layouts
 * and the first and last name texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.response.LoyaltyMember;

import app.res.ViewIds;

public class LoyaltyMemberInfoBinding extends LoyaltyMemberBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 10 to 15 are found by view id; slots 0 to 9 are views mapBindings locates
        // through their binding tags, with slot 0 the root contentLayout.
        sViewsWithIds.put(ViewIds.memberInfoText, 10);
        sViewsWithIds.put(ViewIds.memberStatusText, 11);
        sViewsWithIds.put(ViewIds.memberDetailsLayout, 12);
        sViewsWithIds.put(ViewIds.memberHeaderLayout, 13);
        sViewsWithIds.put(ViewIds.memberCardLayout, 14);
        sViewsWithIds.put(ViewIds.memberFooterLayout, 15);
    }

    // views
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView firstNameText;
    @NonNull
    public final TextView lastNameText;
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Overwritten by invalidateAll in the constructor; after that it only carries bits 0x1, 0x2
     * and 0x4.
     */
    public long mDirtyFlags = -1L;

    public LoyaltyMemberInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indexes 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
    }
    public LoyaltyMemberInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (LinearLayout) bindings[14]
              , (LinearLayout) bindings[13]
              , (LinearLayout) bindings[1]
              , (TextView) bindings[10]
              , (Button) bindings[2]
              , (LinearLayout) bindings[4]
              , (ProgressBar) bindings[3]
              , (LinearLayout) bindings[12]
              , (LinearLayout) bindings[15]
              , (TextView) bindings[11]
              , (Button) bindings[8]
              , (LinearLayout) bindings[7]
            );
        this.tierLayout.setTag(null);
        this.joinButton.setTag(null);
        this.benefitsLayout.setTag(null);
        this.progressBar.setTag(null);
        // contentLayout, firstNameText, lastNameText and loadingBar are assigned here, after
        // super, because they are fields of this class rather than of the base.
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.firstNameText = (TextView) bindings[5];
        this.firstNameText.setTag(null);
        this.lastNameText = (TextView) bindings[6];
        this.lastNameText.setTag(null);
        this.loadingBar = (ProgressBar) bindings[9];
        this.loadingBar.setTag(null);
        this.actionButton.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which both the 0x5 and 0x6 masks in executeBindings match, so the first
        // pass computes and applies every view value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 33 maps to the enrolled flag and 38 to the member, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        boolean variableSet = true;
        if (33 == variableId) {
            // A non-Boolean value throws ClassCastException at this cast, while null passes
            // through.
            setIsEnrolled((Boolean) variable);
        } else if (38 == variableId) {
            setLoyaltyMember((LoyaltyMember) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void setIsEnrolled(@Nullable Boolean IsEnrolled) {
        this.isEnrolled = IsEnrolled;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLoyaltyMember(@Nullable LoyaltyMember loyaltyMember) {
        this.loyaltyMember = loyaltyMember;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 enrolled flag, 0x2 loyalty member, 0x4 invalidate all
        java.lang.Boolean IsEnrolled = this.isEnrolled;
        LoyaltyMember loyaltyMember = this.loyaltyMember;
        int isEnrolledInvisibleVisible = 0;
        int isEnrolledVisibleGone = 0;
        int currentDeviceActiveVisibleGone = 0;
        int currentDeviceActiveGoneVisible = 0;
        java.lang.Boolean loyaltyMemberCurrentDeviceActive = null;
        java.lang.String loyaltyMemberFirstname = null;
        java.lang.String loyaltyMemberLastname = null;

        // Mask 0x5 matches the enrolled bit or the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so a null flag gives the not-enrolled visibilities.
            boolean isEnrolledValue = safeUnbox(IsEnrolled);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isEnrolledValue ? 0x110L : 0x88L;
            }
            // read IsEnrolled ? View.INVISIBLE : View.VISIBLE
            isEnrolledInvisibleVisible = isEnrolledValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read IsEnrolled ? View.VISIBLE : View.GONE
            isEnrolledVisibleGone = isEnrolledValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x6 matches the member bit or invalidate-all. Example: setLoyaltyMember(null) sets
        // 0x2; the names stay null and currentDeviceActive unboxes to false, so tierLayout becomes
        // VISIBLE and benefitsLayout and containerLayout GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if(loyaltyMember != null) {
                // read loyaltyMember.isCurrentDeviceActive()
                loyaltyMemberCurrentDeviceActive = loyaltyMember.isCurrentDeviceActive();
                // read loyaltyMember.getFirstName()
                loyaltyMemberFirstname = loyaltyMember.getFirstName();
                // read loyaltyMember.getLastName()
                loyaltyMemberLastname = loyaltyMember.getLastName();
            }
            // False for a null member as well as for a null isCurrentDeviceActive result.
            boolean currentDeviceActive = safeUnbox(loyaltyMemberCurrentDeviceActive);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= currentDeviceActive ? 0x440L : 0x220L;
            }
            // read loyaltyMember.isCurrentDeviceActive() ? View.VISIBLE : View.GONE
            currentDeviceActiveVisibleGone = currentDeviceActive ? android.view.View.VISIBLE : android.view.View.GONE;
            // read loyaltyMember.isCurrentDeviceActive() ? View.GONE : View.VISIBLE
            currentDeviceActiveGoneVisible = currentDeviceActive ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Name text and member visibilities are written only when the member or invalidate-all bit
        // was set, so setIsEnrolled alone leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tierLayout.setVisibility(currentDeviceActiveGoneVisible);
            this.benefitsLayout.setVisibility(currentDeviceActiveVisibleGone);
            TextViewBindingAdapter.setText(this.firstNameText, loyaltyMemberFirstname);
            TextViewBindingAdapter.setText(this.lastNameText, loyaltyMemberLastname);
            this.containerLayout.setVisibility(currentDeviceActiveVisibleGone);
        }
        // Example: setIsEnrolled(true) sets 0x1, so the join and action buttons become INVISIBLE,
        // keeping their layout space, while both progress bars become VISIBLE; with false or null
        // the buttons are VISIBLE and the bars GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.joinButton.setVisibility(isEnrolledInvisibleVisible);
            this.progressBar.setVisibility(isEnrolledVisibleGone);
            this.loadingBar.setVisibility(isEnrolledVisibleGone);
            this.actionButton.setVisibility(isEnrolledInvisibleVisible);
        }
    }
}
