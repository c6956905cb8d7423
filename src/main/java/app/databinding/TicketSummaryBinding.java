/*
 * Binds a ticket summary layout and shows its detail layout only when the booking summary is a
 * subscription purchase. setBookingSummary, called directly or through setVariable with id 6, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x8. executeBindings takes and clears
 * the flags under the lock, reads the summary and sets the detail layout's visibility. The
 * listener and loyalty-member setters only store their values and schedule nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.data.model.response.LoyaltyMember;
import com.selsabex.ui.ticketconfirmation.listeners.TicketConfirmationActivityListener;
import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView;
import com.selsabex.ui.view.ticket.TicketConfirmationView;

public class TicketSummaryBinding extends TicketConfirmationBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These IDs fill slots 2 to 5; slot 1, the detail layout, and slot 0, the root, come from the
     * mapping without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.K9, 2);
        sViewsWithIds.put(ResourceIds.K3, 3);
        sViewsWithIds.put(ResourceIds.L5, 4);
        sViewsWithIds.put(ResourceIds.wc, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Non-zero before the constructor body runs; invalidateAll then replaces it with 8.
     */
    public long dirtyFlags = -1;
    public TicketSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the detail layout and the four ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, 
                sIncludes, sViewsWithIds));
    }
    public TicketSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[1]
                , (BeldaVexBackgroundView) bindings[2]
                , (TicketConfirmationView) bindings[5]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // detailLayout is the field inherited from the parent; its tag is cleared just like the
        // root's.
        this.detailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 has to match the id passed to notifyPropertyChanged in setBookingSummary; any other id
        // is refused with false.
        if (6 == variableId) {
            setBookingSummary((BookingSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingSummary bookingSummary = this.mBookingSummary;
        boolean isSubscriptionPurchase = false;
        int detailLayoutVisibilityInt = 0;

        // flag 0x1: bookingSummary changed, flag 0x8: full rebind
        if ((dirtyFlags & 9) != 0) {
        
            // A null summary leaves isSubscriptionPurchase false, which hides the detail layout.
            if (bookingSummary != null) {
                // read bookingSummary.subscriptionPurchase
                isSubscriptionPurchase = bookingSummary.isSubscriptionPurchase();
            }
            if((dirtyFlags & 9) != 0) {
                if(isSubscriptionPurchase) {
                        dirtyFlags |= 32;
                }
                else {
                        dirtyFlags |= 16;
                }
            }
        
                // Example: the first pass after construction reads flags 8 with a null summary,
                // which gives GONE. Later, a summary whose isSubscriptionPurchase returns true
                // sets flag 1, and the next pass gives VISIBLE.
                detailLayoutVisibilityInt = isSubscriptionPurchase ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 9) != 0) {

            // Visibility is written only when bit 0x1 or 0x8 was set, so a pass with neither
            // leaves the view untouched.
            this.detailLayout.setVisibility(detailLayoutVisibilityInt);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 satisfies the 9 mask in executeBindings, so a full rebind recomputes the
            // visibility even when no summary was ever set.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int localFieldVariant) {
        return false;
    }

    @Override
    public void setBookingSummary(@Nullable BookingSummary bookingSummary) {
        this.mBookingSummary = bookingSummary;
        synchronized(this) {
            // Bit 0x1 marks only the summary as changed; together with requestRebind, the
            // visibility is recomputed on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable TicketConfirmationActivityListener listener) {
        // No flag is set and no rebind is requested, so storing a listener changes no view by
        // itself.
        this.mListener = listener;
    }
    @Override
    public void setLoyaltyMember(@Nullable LoyaltyMember loyaltyMember) {
        this.mLoyaltyMember = loyaltyMember;
    }
}
