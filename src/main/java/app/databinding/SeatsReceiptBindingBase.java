/*
 * Abstract data binding base for a seats receipt. It holds final references to two dividers, a
 * barcode, two images, an info layout, five text views and a seats info view, plus an isSelected
 * flag that starts null and is left to subclasses or callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.BarcodeView;
import com.selsabex.ui.view.SeatsInfoView;

public abstract class SeatsReceiptBindingBase extends ViewDataBinding {
    public final LinearLayout infoLayout;
    public final SeatsInfoView seatsInfo;
    public final View topDivider;
    public final View bottomDivider;
    public final BarcodeView barcodeView;
    public final ImageView logoImage;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView amountText;
    public Boolean isSelected;

    /**
     * The seats info view is the last parameter although it is the second field declared. The five
     * TextViews are assigned by position to title, subtitle, value, label and amount.
     */
    public SeatsReceiptBindingBase(Object obj, View view, int i, View view2, View view3, BarcodeView barcodeView2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, SeatsInfoView seatsInfoView) {
        super(obj, view, i);
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.barcodeView = barcodeView2;
        this.logoImage = imageView;
        this.iconImage = imageView2;
        this.infoLayout = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.labelText = textView4;
        this.amountText = textView5;
        this.seatsInfo = seatsInfoView;
    }
}
