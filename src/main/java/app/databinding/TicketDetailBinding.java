/*
 * Data binding for a ticket detail layout. The constructor maps 22 view slots, gives the barcode,
 * images, dividers, seat info and several texts to the base class, keeps the remaining texts in
 * fields, and requests a full bind. executeBindings applies fixed typefaces when bit 0x4 is set.
 * When mask 0x5 is dirty, it shows or hides the date and note texts according to the inherited
 * isSelected value. The flags are copied and cleared under the object's lock before any view is
 * touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

import com.selsabex.ui.view.BarcodeView;
import com.selsabex.ui.view.SeatsInfoView;

import app.font.FontHelper;

public class TicketDetailBinding extends SeatsReceiptBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final TextView dateText;
    public final TextView noteText;
    public final TextView priceLabelText;
    public final TextView rowText;
    public final ScrollView scrollView;
    public final TextView seatLabelText;
    public final TextView seatText;
    public final TextView sectionText;
    public final TextView timeText;
    public final TextView titleText2;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ResourceIds.ticket_first_image, 15);
        TicketDetailBinding.sViewsWithIds.put(ResourceIds.ticket_second_image, 16);
        TicketDetailBinding.sViewsWithIds.put(ResourceIds.ticket_divider_one, 17);
        TicketDetailBinding.sViewsWithIds.put(ResourceIds.ticket_seats_info, 18);
        TicketDetailBinding.sViewsWithIds.put(ResourceIds.ticket_divider_two, 19);
        TicketDetailBinding.sViewsWithIds.put(ResourceIds.ticket_barcode, 20);
        TicketDetailBinding.sViewsWithIds.put(ResourceIds.ticket_info_layout, 21);
    }

    public TicketDetailBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 22 slots cover indices 0 to 21, and 21 is ticket_info_layout's slot, the highest one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, TicketDetailBinding.sIncludes, TicketDetailBinding.sViewsWithIds));
    }

    public TicketDetailBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The indices must agree with sViewsWithIds or the layout's tags. Each view kept here has
        // its binding tag cleared, and setRootTag then links this binding to the root view.
        super(dataBindingComponent, view, 0, (View)array[17], (View)array[19], (BarcodeView)array[20], (ImageView)array[15], (ImageView)array[16], (LinearLayout)array[21], (TextView)array[6], (TextView)array[4], (TextView)array[5], (TextView)array[3], (TextView)array[2], (SeatsInfoView)array[18]);
        // Replaced by 4 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        (this.scrollView = (ScrollView)array[0]).setTag(null);
        this.titleText2 = (TextView)array[1];
        this.titleText2.setTag(null);
        this.dateText = (TextView)array[10];
        this.dateText.setTag(null);
        this.timeText = (TextView)array[11];
        this.timeText.setTag(null);
        this.seatLabelText = (TextView)array[12];
        this.seatLabelText.setTag(null);
        this.seatText = (TextView)array[13];
        this.seatText.setTag(null);
        this.priceLabelText = (TextView)array[14];
        this.priceLabelText.setTag(null);
        this.rowText = (TextView)array[7];
        this.rowText.setTag(null);
        this.sectionText = (TextView)array[8];
        this.sectionText.setTag(null);
        this.noteText = (TextView)array[9];
        this.noteText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.amountText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both the font test (0x4) and the visibility test (0x5), so one pass applies
            // fonts and visibility together.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for any field change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Copies and clears the flags before reading isSelected, so a change made during the pass
        // marks the flags dirty again for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean isSelected = this.isSelected;
        int visibility = 0;
        if ((0x5L & mDirtyFlags) != 0x0L) {
            // A null isSelected unboxes to false. Example: with isSelected false, visibility
            // becomes 8 (View.GONE) and hides dateText and noteText; with true it stays 0
            // (View.VISIBLE).
            final boolean selected = ViewDataBinding.safeUnbox(isSelected);
            if ((mDirtyFlags & 0x5L) != 0x0L) {
                if (selected) {
                    mDirtyFlags |= 16L;
                }
                else {
                    mDirtyFlags |= 8L;
                }
            }
            if (!selected) {
                visibility = 8;
            }
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            FontHelper.setFont(this.titleText2, "FuturaStd-Bold");
            FontHelper.setFont(this.dateText, "FuturaStd-Book");
            FontHelper.setFont(this.timeText, "FuturaStd-Book");
            FontHelper.setFont(this.seatLabelText, "FuturaStd-Book");
            FontHelper.setFont(this.seatText, "FuturaStd-Book");
            FontHelper.setFont(this.priceLabelText, "FuturaStd-Book");
            FontHelper.setFont(this.rowText, "FuturaStd-Book");
            FontHelper.setFont(this.sectionText, "FuturaStd-Book");
            FontHelper.setFont(this.noteText, "FuturaStd-Book");
            FontHelper.setFont(this.titleText, "FuturaStd-Heavy");
            FontHelper.setFont(this.subtitleText, "FuturaStd-Bold");
            FontHelper.setFont(this.valueText, "FuturaStd-Heavy");
            FontHelper.setFont(this.labelText, "FuturaStd-Heavy");
            FontHelper.setFont(this.amountText, "FuturaStd-Heavy");
        }
        // Visibility is written under the same mask it was computed under, so the default 0 is
        // applied only after a fresh check of isSelected.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            this.dateText.setVisibility(visibility);
            this.noteText.setVisibility(visibility);
        }
    }
}
