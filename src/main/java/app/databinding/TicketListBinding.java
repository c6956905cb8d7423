/*
 * Abstract data-binding holder for a ticket list screen. It keeps a scroll view, a recycler view,
 * a toolbar with its text, a refund info button, a change-seats button and a description as final
 * fields, plus one boxed Boolean variable. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TicketListBinding extends ViewDataBinding {
    public TicketListBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollView, RecyclerView ticketsList, Button changeSeats, Toolbar toolbar, TextView toolbarText, ImageButton refundInfoButton, TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.ticketsList = ticketsList;
        this.changeSeats = changeSeats;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
        this.refundInfoButton = refundInfoButton;
        this.description = description;
    }

    public final Button changeSeats;
    public final TextView description;
    public final ImageButton refundInfoButton;
    public final Toolbar toolbar;
    public final RecyclerView ticketsList;
    public final TextView toolbarText;
    public final NestedScrollView scrollView;

    public Boolean enabled;

    /**
     * Subclasses implement this setter; the argument may be null, since it is a boxed Boolean.
     */
    public abstract void setEnabled(Boolean enabled);
}
