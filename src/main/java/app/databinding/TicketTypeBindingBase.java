/*
 * Holds a ticket type layout's two buttons, two labels, an icon, a container layout and a
 * TicketTypeView as final fields. Each field is assigned once from the constructor, which first
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selsabex.ui.view.TicketTypeView;

/**
 * Layout binding for a ticket type.
 */
public abstract class TicketTypeBindingBase extends ViewDataBinding {

    /**
     * Receives the primary_button view in TicketTypeBinding.
     */
    @NonNull
    public final Button submitButton;
    /**
     * Receives the ticket_type_view view in TicketTypeBinding.
     */
    @NonNull
    public final TicketTypeView editTicketContainer;
    @NonNull
    public final LinearLayout ticketLayout;
    @NonNull
    public final ImageView ticketIcon;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView priceText;
    /**
     * Receives the title_text view in TicketTypeBinding.
     */
    @NonNull
    public final TextView ticketTypeText;

    public TicketTypeBindingBase(Object bindingComponent, View root, int localFieldCount
            , Button submitButton
            , TicketTypeView editTicketContainer
            , LinearLayout ticketLayout
            , ImageView ticketIcon
            , Button secondaryButton
            , TextView priceText
            , TextView ticketTypeText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.editTicketContainer = editTicketContainer;
        this.ticketLayout = ticketLayout;
        this.ticketIcon = ticketIcon;
        this.secondaryButton = secondaryButton;
        this.priceText = priceText;
        this.ticketTypeText = ticketTypeText;
    }

}
