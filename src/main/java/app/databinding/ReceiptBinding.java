/*
 * Data binding for a receipt layout. The constructor maps tagged and id-carrying views into a
 * 39-slot array, passes most of them to the base class, keeps the rest in fields, and then
 * schedules a full bind. executeBindings reads the inherited showReceipt and lineItem values. It
 * recolors the card, four dividers and three texts when showReceipt's bits are dirty, sets the
 * description and total text when lineItem's bits are dirty, and applies fixed typefaces on a full
 * invalidation. The dirty bits live in mDirtyFlags, which is read and cleared under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.res.ColorIds;
import app.res.ResourceIds;

import androidx.databinding.adapters.Converters;

import com.selsabex.data.model.ReceiptLineItem;
import com.selsabex.ui.view.BarcodeView;
import com.selsabex.ui.view.SeatsInfoView;
import com.selsabex.ui.view.receipt.ReceiptSummaryView;

import app.font.FontHelper;

public class ReceiptBinding extends ReceiptBindingBase {
    /**
     * Null, so mapBindings maps no included layouts for this binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 25 through 38 for views that are found by id; the lower slots
     * are filled from binding tags. These slot numbers must match the casts in the three-argument
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    public final LinearLayout containerLayout;
    public final TextView dateText;
    public final TextView descriptionText;
    public final View dividerFour;
    public final View dividerOne;
    public final View dividerThree;
    public final View dividerTwo;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView seatLabelText;
    public final TextView seatText;
    public final TextView timeText;
    public final TextView totalLabelText;
    public final TextView totalText2;
    /**
     * Masks used in executeBindings: 0x5 guards the showReceipt color work, 0x6 guards the
     * lineItem text, and 0x4 alone guards the fonts. Bit 0x4 appears in all three masks.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ResourceIds.receipt_header_text, 25);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_scroll, 26);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_summary, 27);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_seats_info, 28);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_row_five, 29);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_row_one, 30);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_row_six, 31);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_row_three, 32);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_row_nine, 33);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_row_eight, 34);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_row_two, 35);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_row_seven, 36);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_row_four, 37);
        ReceiptBinding.sViewsWithIds.put(ResourceIds.receipt_barcode, 38);
    }

    public ReceiptBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The slot count of 39 covers indices 0 to 38, and 38 is receipt_barcode's slot, the
        // highest one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 39, ReceiptBinding.sIncludes, ReceiptBinding.sViewsWithIds));
    }

    public ReceiptBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Each index must agree with sViewsWithIds or the layout's binding tags; a wrong index can
        // cast the wrong view or produce null. setTag(null) clears each bound view's binding tag
        // after mapping, and setRootTag then ties this binding to the root view.
        super(dataBindingComponent, view, 0, (LinearLayout)array[30], (LinearLayout)array[35], (LinearLayout)array[32], (LinearLayout)array[37], (LinearLayout)array[29], (LinearLayout)array[31], (LinearLayout)array[36], (BarcodeView)array[38], (LinearLayout)array[34], (LinearLayout)array[33], (TextView)array[9], (ScrollView)array[26], (SeatsInfoView)array[28], (TextView)array[25], (ReceiptSummaryView)array[27], (TextView)array[11], (TextView)array[8], (TextView)array[23], (TextView)array[24], (TextView)array[5], (TextView)array[15], (TextView)array[2], (TextView)array[13], (TextView)array[17]);
        // -1 marks every bit dirty until invalidateAll at the end of this constructor narrows the
        // value to 4.
        this.mDirtyFlags = -1L;
        this.containerLayout = (LinearLayout)array[0];
        this.containerLayout.setTag(null);
        this.cardView = (CardView)array[1];
        this.cardView.setTag(null);
        this.nameText = (TextView)array[10];
        this.nameText.setTag(null);
        this.dateText = (TextView)array[12];
        this.dateText.setTag(null);
        this.timeText = (TextView)array[14];
        this.timeText.setTag(null);
        this.totalLabelText = (TextView)array[16];
        this.totalLabelText.setTag(null);
        this.descriptionText = (TextView)array[18];
        this.descriptionText.setTag(null);
        this.totalText2 = (TextView)array[19];
        this.totalText2.setTag(null);
        this.seatLabelText = (TextView)array[20];
        this.seatLabelText.setTag(null);
        this.seatText = (TextView)array[21];
        this.seatText.setTag(null);
        this.priceText = (TextView)array[22];
        this.priceText.setTag(null);
        this.dividerOne = (View)array[3];
        this.dividerOne.setTag(null);
        this.dividerTwo = (View)array[4];
        this.dividerTwo.setTag(null);
        this.dividerThree = (View)array[6];
        this.dividerThree.setTag(null);
        this.dividerFour = (View)array[7];
        this.dividerFour.setTag(null);
        // These views were handed to the base constructor, so here they are reached through
        // inherited fields.
        this.subtotalText.setTag(null);
        this.totalText.setTag(null);
        this.feeText.setTag(null);
        this.discountText.setTag(null);
        this.paymentText.setTag(null);
        this.cardText.setTag(null);
        this.couponText.setTag(null);
        this.changeText.setTag(null);
        this.tipText.setTag(null);
        this.orderText.setTag(null);
        this.setRootTag(view);
        // Schedules the first executeBindings pass with the full-refresh bit set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4. Because masks 0x5 and 0x6 both include it, the next pass
            // recomputes colors, text and fonts together. requestRebind runs after the
            // synchronized block, so the lock covers only the flag write.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit counts as a pending binding.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so this generic setter accepts no variable.
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for any field change, so nothing observed here ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        int cardBkgdColor = 0;
        int cardColor = 0;
        int changeTextColor = 0;
        int feeTextColor = 0;
        int lineOne = 0;
        int lineTwo = 0;
        int lineThree = 0;
        int lineFour = 0;
        long mDirtyFlags = 0L;
        // Copies the flags and clears them under the lock before any view is touched. A flag set
        // while the views are updating then survives for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads both variables once, so every step below works with the same values.
        final Boolean showReceipt = this.showReceipt;
        final ReceiptLineItem lineItem = this.lineItem;
        if ((0x5L & mDirtyFlags) != 0x0L) {
            // safeUnbox treats a null showReceipt as false, which gives the default colors.
            // Example: with showReceipt true and mask 0x5 dirty, the texts and dividers get
            // text_highlight and the card background gets card_highlight.
            final boolean show = ViewDataBinding.safeUnbox(showReceipt);
            if ((0x5L & mDirtyFlags) != 0x0L) {
                if (show) {
                    mDirtyFlags |= 0x55550L;
                }
                else {
                    mDirtyFlags |= 0x2AAA8L;
                }
            }
            int color;
            if (show) {
                color = ColorIds.text_highlight;
            }
            else {
                color = ColorIds.text_default;
            }
            // cardColor is the text color for cardText; the card's background color is
            // cardBkgdColor, computed below.
            cardColor = ViewDataBinding.getColorFromResource(this.cardText, color);
            int color2;
            if (show) {
                color2 = ColorIds.card_highlight;
            }
            else {
                color2 = ColorIds.card_default;
            }
            cardBkgdColor = ViewDataBinding.getColorFromResource(this.cardView, color2);
            int color3;
            if (show) {
                color3 = ColorIds.text_highlight;
            }
            else {
                color3 = ColorIds.text_default;
            }
            changeTextColor = ViewDataBinding.getColorFromResource(this.changeText, color3);
            int color4;
            if (show) {
                color4 = ColorIds.text_highlight;
            }
            else {
                color4 = ColorIds.text_default;
            }
            // The names pair crosswise: lineOne colors dividerFour, lineTwo colors dividerThree,
            // lineThree colors dividerTwo and lineFour colors dividerOne. Keep this mapping when
            // editing the setBackground calls below.
            lineOne = ViewDataBinding.getColorFromResource(this.dividerFour, color4);
            int color5;
            if (show) {
                color5 = ColorIds.text_highlight;
            }
            else {
                color5 = ColorIds.text_default;
            }
            feeTextColor = ViewDataBinding.getColorFromResource(this.feeText, color5);
            int color6;
            if (show) {
                color6 = ColorIds.text_highlight;
            }
            else {
                color6 = ColorIds.text_default;
            }
            lineTwo = ViewDataBinding.getColorFromResource(this.dividerThree, color6);
            int color7;
            if (show) {
                color7 = ColorIds.text_highlight;
            }
            else {
                color7 = ColorIds.text_default;
            }
            lineThree = ViewDataBinding.getColorFromResource(this.dividerTwo, color7);
            int color8;
            if (show) {
                color8 = ColorIds.text_highlight;
            }
            else {
                color8 = ColorIds.text_default;
            }
            lineFour = ViewDataBinding.getColorFromResource(this.dividerOne, color8);
        }
        String description2 = null;
        String totalInDollars = null;
        // Both strings stay null when lineItem is null. The setText calls below still run whenever
        // mask 0x6 is dirty, so a null item writes null text to both views.
        if ((0x6L & mDirtyFlags) != 0x0L && lineItem != null) {
            totalInDollars = lineItem.totalInDollars();
            description2 = lineItem.getDescription();
        }
        // Uses the same mask as the color computation, so these setters only ever get freshly
        // computed colors and never the zero defaults.
        if ((0x5L & mDirtyFlags) != 0x0L) {
            this.cardView.setCardBackgroundColor(cardBkgdColor);
            // Converters turns each color int into a drawable because setBackground expects a
            // drawable.
            ViewBindingAdapter.setBackground(this.dividerOne, Converters.convertColorToDrawable(lineFour));
            ViewBindingAdapter.setBackground(this.dividerTwo, Converters.convertColorToDrawable(lineThree));
            ViewBindingAdapter.setBackground(this.dividerThree, Converters.convertColorToDrawable(lineTwo));
            ViewBindingAdapter.setBackground(this.dividerFour, Converters.convertColorToDrawable(lineOne));
            this.feeText.setTextColor(feeTextColor);
            this.cardText.setTextColor(cardColor);
            this.changeText.setTextColor(changeTextColor);
        }
        // Bit 0x4 is the value invalidateAll sets, so the typefaces are applied on the first bind
        // and on every later full invalidation.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            FontHelper.setFont(this.nameText, "FuturaStd-Medium");
            FontHelper.setFont(this.dateText, "FuturaStd-Medium");
            FontHelper.setFont(this.timeText, "FuturaStd-Medium");
            FontHelper.setFont(this.totalLabelText, "FuturaStd-Bold");
            FontHelper.setFont(this.seatLabelText, "FuturaStd-Bold");
            FontHelper.setFont(this.seatText, "FuturaStd-Bold");
            FontHelper.setFont(this.priceText, "FuturaStd-Bold");
            FontHelper.setFont(this.subtotalText, "FuturaStd-Bold");
            FontHelper.setFont(this.totalText, "FuturaStd-Medium");
            FontHelper.setFont(this.feeText, "FuturaStd-Heavy");
            FontHelper.setFont(this.discountText, "FuturaStd-Heavy");
            FontHelper.setFont(this.paymentText, "FuturaStd-Book");
            FontHelper.setFont(this.cardText, "FuturaStd-Bold");
            FontHelper.setFont(this.couponText, "FuturaStd-Medium");
            FontHelper.setFont(this.changeText, "FuturaStd-Heavy");
            FontHelper.setFont(this.tipText, "FuturaStd-Medium");
            FontHelper.setFont(this.orderText, "FuturaStd-Bold");
        }
        // Mask 0x6 matches the one that computed the strings, so the text is written only in a
        // pass that just read lineItem.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description2);
            TextViewBindingAdapter.setText(this.totalText2, totalInDollars);
        }
    }
}
