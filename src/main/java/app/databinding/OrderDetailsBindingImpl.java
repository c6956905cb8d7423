/*
 * Concrete binding for the order details layout: it finds 44 views once at construction and hands
 * them to the superclass, with no data expressions to apply afterwards. The two-argument
 * constructor asks mapBindings for a 44-slot array, using the id table to place each view. The
 * three-argument one casts each slot to the parameter type the superclass expects. The dirty-flag
 * methods still follow the binding library's contract, so a requested rebind only clears the
 * pending mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selsabex.ui.view.LineItemView;
import com.selsabex.ui.view.order.BookingDetailsView;

import app.res.ResourceIds;

public class OrderDetailsBindingImpl extends OrderDetailsBinding {
    
    /**
     * Null because the layout has no included layouts.
     */
    public static final IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    
    // views
    public final ConstraintLayout rootLayout;
    
    /**
     * Starts with every bit set, so a pending rebind is reported even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1;
    
    static {
        // Ids map to slots 1 through 43; slot 0 has no id entry and is filled with the root view,
        // which becomes rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.content_scroll, 1);
        sViewsWithIds.put(ResourceIds.booking_details, 2);
        sViewsWithIds.put(ResourceIds.footer_layout, 3);
        sViewsWithIds.put(ResourceIds.seat_text, 4);
        sViewsWithIds.put(ResourceIds.details_card, 5);
        sViewsWithIds.put(ResourceIds.line_item, 6);
        sViewsWithIds.put(ResourceIds.refresh_indicator, 7);
        sViewsWithIds.put(ResourceIds.extras_layout, 8);
        sViewsWithIds.put(ResourceIds.check_image, 9);
        sViewsWithIds.put(ResourceIds.note_text, 10);
        sViewsWithIds.put(ResourceIds.promo_layout, 11);
        sViewsWithIds.put(ResourceIds.arrow_image, 12);
        sViewsWithIds.put(ResourceIds.code_text, 13);
        sViewsWithIds.put(ResourceIds.movie_text, 14);
        sViewsWithIds.put(ResourceIds.header_card, 15);
        sViewsWithIds.put(ResourceIds.actions_layout, 16);
        sViewsWithIds.put(ResourceIds.order_loading_indicator, 17);
        sViewsWithIds.put(ResourceIds.container_frame, 18);
        sViewsWithIds.put(ResourceIds.summary_layout, 19);
        sViewsWithIds.put(ResourceIds.primary_button, 20);
        sViewsWithIds.put(ResourceIds.info_layout, 21);
        sViewsWithIds.put(ResourceIds.subtotal_text, 22);
        sViewsWithIds.put(ResourceIds.fee_text, 23);
        sViewsWithIds.put(ResourceIds.tax_text, 24);
        sViewsWithIds.put(ResourceIds.theatre_text, 25);
        sViewsWithIds.put(ResourceIds.header_layout, 26);
        sViewsWithIds.put(ResourceIds.discount_text, 27);
        sViewsWithIds.put(ResourceIds.row_text, 28);
        sViewsWithIds.put(ResourceIds.time_text, 29);
        sViewsWithIds.put(ResourceIds.secondary_button, 30);
        sViewsWithIds.put(ResourceIds.date_text, 31);
        sViewsWithIds.put(ResourceIds.ticket_text, 32);
        sViewsWithIds.put(ResourceIds.subtitle_text, 33);
        sViewsWithIds.put(ResourceIds.title_text, 34);
        sViewsWithIds.put(ResourceIds.total_text, 35);
        sViewsWithIds.put(ResourceIds.price_text, 36);
        sViewsWithIds.put(ResourceIds.divider, 37);
        sViewsWithIds.put(ResourceIds.cancel_button, 38);
        sViewsWithIds.put(ResourceIds.icon_image, 39);
        sViewsWithIds.put(ResourceIds.items_layout, 40);
        sViewsWithIds.put(ResourceIds.logo_image, 41);
        sViewsWithIds.put(ResourceIds.message_text, 42);
        sViewsWithIds.put(ResourceIds.order_retry_button, 43);
    }
    
    public OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 44 covers slot 0 plus the 43 id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    
    public OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match its id in the table above. Example: primary_button maps to
        // 20, so bindings[20] is cast to Button and becomes primaryButton; title_text maps to 34
        // and becomes titleText. A view of a different class at a slot makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[20], (Button) bindings[30], (LinearLayout) bindings[19], (TextView) bindings[34],
                (TextView) bindings[33], (BookingDetailsView) bindings[2], (Button) bindings[38], (CardView) bindings[15],
                (RelativeLayout) bindings[26], (LinearLayout) bindings[16], (View) bindings[37], (ProgressBar) bindings[17],
                (LinearLayout) bindings[40], (ImageView) bindings[41], (Button) bindings[43], (TextView) bindings[42], (ScrollView) bindings[1],
                (FrameLayout) bindings[18], (ImageView) bindings[39], (TextView) bindings[36], (TextView) bindings[35], (LineItemView) bindings[6],
                (CardView) bindings[5], (ProgressBar) bindings[7], (TextView) bindings[31], (LinearLayout) bindings[3], (RelativeLayout) bindings[21],
                (TextView) bindings[4], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[25], (TextView) bindings[14],
                (TextView) bindings[32], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[27], (TextView) bindings[22],
                (LinearLayout) bindings[11], (ImageView) bindings[12], (TextView) bindings[13], (LinearLayout) bindings[8], (ImageView) bindings[9],
                (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is no longer needed once the view is held, so it is cleared.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding library can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending; only a zero mask reports false.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, which executeBindings clears without testing, since there is nothing to
            // apply.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    
    public boolean setVariable(int variableId, Object variable) {
    
        // The layout declares no variables, so every id is refused.
        return false;
    
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never triggers a rebind.
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are reset here, so after a pass hasPendingBindings reports false
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
