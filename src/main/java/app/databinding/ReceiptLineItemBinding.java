/*
 * Holds the views of a receipt line item row, among them an AppCompatEditText and an
 * ImageOnlyBinding, plus the lineItem variable that is set through the abstract setLineItem. The
 * constructor forwards the first three arguments to ViewDataBinding and stores every view
 * reference in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.ReceiptLineItem;

public abstract class ReceiptLineItemBinding extends ViewDataBinding {

    public final TextView nameText;

    public final ImageOnlyBinding includedDivider;

    public final ImageView iconImage;

    public final TextView priceText;

    public final AppCompatEditText quantityInput;

    public final TextView totalText;

    public final ConstraintLayout itemLayout;

    public final TextView labelText;

    public final TextView detailText;

    public final TextView extraText;

    /**
     * This is a public field, so writing it directly does not go through setLineItem.
     */
    public ReceiptLineItem lineItem;

    public ReceiptLineItemBinding(Object dataBindingComponent, View view, int i, TextView nameText,
                                  ImageOnlyBinding includedDivider, ImageView iconImage, TextView priceText, AppCompatEditText quantityInput,
                                  TextView totalText, ConstraintLayout itemLayout, TextView labelText, TextView detailText, TextView extraText) {
        super(dataBindingComponent, view, i);
        this.nameText = nameText;
        this.includedDivider = includedDivider;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.quantityInput = quantityInput;
        this.totalText = totalText;
        this.itemLayout = itemLayout;
        this.labelText = labelText;
        this.detailText = detailText;
        this.extraText = extraText;
    }

    /**
     * Because this is abstract, each concrete binding decides how a new line item reaches the text
     * views and when they refresh.
     */
    public abstract void setLineItem(ReceiptLineItem lineItem);
}
