/*
 * Binds the ticket confirmation screen: a toolbar with back and action buttons, status and summary
 * text between dividers, a background view, header texts, a ticket view and a receipt view. Views
 * are found into a sixteen-slot array and cast into the parent's constructor. Each rebind reads
 * the bookingSummary and enabled values held by the binding and shows or hides two linear layouts
 * with them. A full invalidation also sets one layout's elevation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res.DimenIds;
import app.res.ResourceIds;
import app.util.ViewUtils;

import com.selsabex.data.model.BookingSummary;
import com.selsabex.ui.view.receipt.NewReceiptView;
import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView;
import com.selsabex.ui.view.ticket.TicketConfirmationView;

public class TicketConfirmationBindingImpl extends BookingSummaryBinding7  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 3 to 15; slot 0 is the root, and slots 1 and 2 have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 3);
        sViewsWithIds.put(ResourceIds.backButton, 4);
        sViewsWithIds.put(ResourceIds.toolbarTitle, 5);
        sViewsWithIds.put(ResourceIds.actionButton, 6);
        sViewsWithIds.put(ResourceIds.statusText, 7);
        sViewsWithIds.put(ResourceIds.topDivider, 8);
        sViewsWithIds.put(ResourceIds.summaryText, 9);
        sViewsWithIds.put(ResourceIds.bottomDivider, 10);
        sViewsWithIds.put(ResourceIds.beldaVexBackground, 11);
        sViewsWithIds.put(ResourceIds.headerText, 12);
        sViewsWithIds.put(ResourceIds.subheaderText, 13);
        sViewsWithIds.put(ResourceIds.ticketConfirmationView, 14);
        sViewsWithIds.put(ResourceIds.receiptView, 15);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public TicketConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }
    public TicketConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (NewReceiptView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (BeldaVexBackgroundView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (TicketConfirmationView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        // The tags of contentLayout and detailsLayout are cleared along with the root's; those two
        // are the views executeBindings changes.
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsLayout.setTag(null);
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
                // Only bit 0x10 is set, but it is part of both masks 0x11 and 0x12 and is also
                // tested alone, so a full rebind runs every branch of executeBindings.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, and later checks use the local copy, so
        // bits set during the pass wait for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean bookingSummarySubscriptionPurchase = false;
        BookingSummary bookingSummary = this.bookingSummary;
        int bookingSummarySubscriptionPurchaseViewVISIBLEViewGONE = 0;
        java.lang.Boolean enabled = this.enabled;
        int enabledViewGONEViewVISIBLE = 0;

        // Mask 0x11 matches bit 0x1 or the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null summary leaves the flag false, so detailsLayout ends up GONE.
                if (bookingSummary != null) {
                    // read bookingSummary.subscriptionPurchase
                    bookingSummarySubscriptionPurchase = bookingSummary.isSubscriptionPurchase();
                }
                // Records in the local copy which way the flag came out; this.dirtyFlags is not
                // touched.
                if((dirtyFlags & 0x11L) != 0) {
                    if(bookingSummarySubscriptionPurchase) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read bookingSummary.subscriptionPurchase ? View.VISIBLE : View.GONE
                bookingSummarySubscriptionPurchaseViewVISIBLEViewGONE = ((bookingSummarySubscriptionPurchase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // read enabled
                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                boolean enabledAndroidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0x12L) != 0) {
                    if(enabledAndroidxDatabindingViewDataBindingSafeUnboxEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? View.GONE : View.VISIBLE
                enabledViewGONEViewVISIBLE = ((enabledAndroidxDatabindingViewDataBindingSafeUnboxEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.contentLayout.setVisibility(enabledViewGONEViewVISIBLE);
        }
        // Elevation is applied only on a full invalidation (bit 0x10), not when summary or enabled
        // alone changes; getDimension gives the value in pixels.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewUtils.setViewElevation(this.contentLayout, this.contentLayout.getResources().getDimension(DimenIds.toolbarElevation));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A summary whose isSubscriptionPurchase() is true makes detailsLayout VISIBLE; any
            // other summary, or none, makes it GONE.
            this.detailsLayout.setVisibility(bookingSummarySubscriptionPurchaseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
