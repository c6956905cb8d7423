/*
 * Binds a booking summary and a refund listener to a refund screen's title text and action button.
 * Each setter marks its own dirty bit and schedules a rebind. executeBindings then picks the title
 * and button texts from whether the summary is a subscription purchase, using a plural
 * ticket-count text only in that case. It also wires the button's clicks through a reusable stub
 * that forwards to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.data.model.BookingTicket;
import com.selsabex.ui.refundActivity.listeners.RefundActivityListener;

import java.util.List;

import app.res.ResourceIds;
import app.res.StringIds2;
import app.res.TextIds;

public class RefundActivityBindingImpl extends RefundActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four id-only views take slots 3 to 6. Slots 1 and 2 are the title text and the
        // button that executeBindings writes to, and slot 0 is the root.
        sViewsWithIds.put(ResourceIds.toolbar, 3);
        sViewsWithIds.put(ResourceIds.backButton, 4);
        sViewsWithIds.put(ResourceIds.summaryView, 5);
        sViewsWithIds.put(ResourceIds.divider, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Click adapter created on first need and reused across rebinds, so the button's listener
     * object is not rebuilt each time.
     */
    @Nullable
    public RefundClickListener mRefundClickListener;

    /**
     * All bits set initially. The working bits are 0x1 (summary), 0x2 (listener) and 0x4 (full
     * rebind); 0x8 to 0x40 are added only inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public RefundActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));}
    public RefundActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

, (android.widget.ImageButton) bindings[4]

, (com.selsabex.ui.view.receipt.OrderSummaryView) bindings[5]

, (android.widget.Button) bindings[2]

, (android.view.View) bindings[6]

, (androidx.appcompat.widget.Toolbar) bindings[3]

, (android.widget.TextView) bindings[1]

);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        this.changeSeatsText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            // Id 6 takes a BookingSummary and id 32 a RefundActivityListener. A value of another
            // type throws ClassCastException, and unknown ids return false.
            setSummary((BookingSummary) variable);
        } else if (32 == variableId) {
            setListener((RefundActivityListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setSummary(@Nullable BookingSummary summary) {
        // Stores the value, marks bit 0x1, notifies id 6 and schedules a rebind; the texts change
        // only in executeBindings.
        this.mSummary = summary;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable RefundActivityListener listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setter called during the pass marks a fresh
            // rebind.
            this.dirtyFlags = 0;
        }
        BookingSummary summary = this.mSummary;
        RefundActivityListener listener = this.listener;
        RefundClickListener refundClickListener = null;
        String buttonText = null;
        String titleText = null;
        boolean summaryIsSubscriptionPurchase = false;
        String ticketsQuantityText = null;
        int summaryTicketsSize = 0;

        // 0x5 means the summary changed or a full rebind was requested; a null summary counts as
        // not a subscription purchase.
        if ((dirtyFlags & 0x5L) != 0) {

                if (summary != null) {
                    // read summary.isSubscriptionPurchase()
                    summaryIsSubscriptionPurchase = summary.isSubscriptionPurchase();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(summaryIsSubscriptionPurchase) {
                        // For subscription purchases, 0x40 is the bit read below to build the
                        // ticket-count text.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // The title resource follows the subscription check and is resolved through the
                // title view's resources.
                titleText = changeSeatsText.getResources().getString(summaryIsSubscriptionPurchase ? StringIds2.subscriptionRefundTitle : StringIds2.refundTitle);
        }
        // Runs when the listener changed or a full rebind is pending, and only if a listener is
        // set. With a null listener, refundClickListener stays null and the button's click handler
        // is cleared below.
        if ((dirtyFlags & 0x6L) != 0 && listener != null) {
            // the click stub is created once and reused
            RefundClickListener clickStub = this.mRefundClickListener;
            if (clickStub == null) {
                clickStub = new RefundClickListener();
                this.mRefundClickListener = clickStub;
            }
            // setListener returns the stub itself for a non-null listener, so the same object is
            // given to the button on each rebind.
            refundClickListener = clickStub.setListener(listener);
        }
        // Reached only for subscription purchases; a null summary or null ticket list gives a
        // count of 0.
        if ((dirtyFlags & 0x40L) != 0) {
            // read summary.getTickets().size()
            List<BookingTicket> summaryTickets = (summary != null) ? summary.getTickets() : null;
            summaryTicketsSize = (summaryTickets != null) ? summaryTickets.size() : 0;
            // Selects the plural variant for that count; no format arguments are passed.
            ticketsQuantityText = button.getResources().getQuantityString(TextIds.refundTickets, summaryTicketsSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked case: a subscription summary with 3 tickets takes the plural text for 3. A
            // non-subscription or null summary takes the fixed refund button text.
            buttonText = summaryIsSubscriptionPurchase ? ticketsQuantityText : button.getResources().getString(StringIds2.refundButtonText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied under 0x6, so a listener change alone does not touch the texts.
            this.button.setOnClickListener(refundClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
            TextViewBindingAdapter.setText(this.changeSeatsText, titleText);
        }
    }
    // Listener Stub Implementations
    public static class RefundClickListener implements android.view.View.OnClickListener{
        /**
         * The listener that onClick forwards to, called directly.
         */
        public RefundActivityListener value;
        public RefundClickListener setListener(RefundActivityListener value) {
            this.value = value;
            // Returning null for a null listener lets the result clear the button's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRefundClick(view);
        }
    }
}
