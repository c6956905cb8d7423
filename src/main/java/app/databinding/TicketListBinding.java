package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Ticket list screen with seven views and one nullable enabled flag. setEnabled is abstract, so
 * marking dirty and rebinding are left to the subclass.
 */
public abstract class TicketListBinding extends ViewDataBinding {
    /**
     * Parameter order must match the positional call in the subclass constructor.
     */
    public TicketListBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView scrollView, RecyclerView recyclerView, Button changeSeats, Toolbar toolbarContainer, TextView toolbarText, ImageButton backButton, TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.changeSeats = changeSeats;
        this.toolbarContainer = toolbarContainer;
        this.toolbarText = toolbarText;
        this.backButton = backButton;
        this.description = description;
    }

    public final Button changeSeats;
    public final TextView description;
    public final ImageButton backButton;
    public final Toolbar toolbarContainer;
    public final RecyclerView recyclerView;
    public final TextView toolbarText;
    public final NestedScrollView scrollView;

    public Boolean enabled;

    public abstract void setEnabled(Boolean enabled);
}
