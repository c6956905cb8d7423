/*
 * Abstract data binding base for a receipt screen. It holds final references to a scroll view, a
 * barcode, a seats info view, a summary view, nine row layouts and eleven text views for amounts
 * and payment details, plus two variables, lineItem and showReceipt. Subclasses supply the views
 * through the constructor and bind them from the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.ReceiptLineItem;
import com.selsabex.ui.view.BarcodeView;
import com.selsabex.ui.view.SeatsInfoView;
import com.selsabex.ui.view.receipt.ReceiptSummaryView;

public abstract class ReceiptBindingBase extends ViewDataBinding {
    public final BarcodeView barcodeView;
    public final TextView cardText;
    public final TextView changeText;
    public final LinearLayout couponRow;
    public final TextView couponText;
    public final LinearLayout discountRow;
    public final TextView discountText;
    public final LinearLayout feeRow;
    public final TextView feeText;
    public final LinearLayout itemsRow;
    public final TextView orderText;
    public final LinearLayout paymentRow;
    public final TextView paymentText;
    public final LinearLayout seatsRow;
    public final SeatsInfoView seatsInfo;
    public final ScrollView scrollView;

    public final TextView subtotalText;
    public final LinearLayout taxRow;
    public final TextView taxText;
    public final LinearLayout ticketRow;
    public final ReceiptSummaryView summaryView;
    public final TextView tipText;
    public final LinearLayout totalRow;
    public final TextView totalText;
    /**
     * Neither variable is final or set by this class; both stay null until a subclass or caller
     * assigns them.
     */
    public ReceiptLineItem lineItem;
    public Boolean showReceipt;

    /**
     * Parameters follow a different order from the fields, so arguments must follow this parameter
     * order. The nine LinearLayouts come first, with the barcode after the seventh. Then come the
     * subtotal text, scroll view, seats info, tax text and summary view, and finally the remaining
     * nine texts. Two views of the same type in swapped positions would still compile.
     */
    public ReceiptBindingBase(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, BarcodeView barcodeView2, LinearLayout linearLayout8, LinearLayout linearLayout9, TextView textView, ScrollView scrollView2, SeatsInfoView seatsInfoView, TextView textView2, ReceiptSummaryView receiptSummaryView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        super(obj, view, i);
        this.itemsRow = linearLayout;
        this.taxRow = linearLayout2;
        this.feeRow = linearLayout3;
        this.ticketRow = linearLayout4;
        this.totalRow = linearLayout5;
        this.paymentRow = linearLayout6;
        this.couponRow = linearLayout7;
        this.barcodeView = barcodeView2;
        this.seatsRow = linearLayout8;
        this.discountRow = linearLayout9;
        this.subtotalText = textView;
        this.scrollView = scrollView2;
        this.seatsInfo = seatsInfoView;
        this.taxText = textView2;
        this.summaryView = receiptSummaryView;
        this.totalText = textView3;
        this.feeText = textView4;
        this.discountText = textView5;
        this.paymentText = textView6;
        this.cardText = textView7;
        this.couponText = textView8;
        this.changeText = textView9;
        this.tipText = textView10;
        this.orderText = textView11;
    }
}
