/*
 * Declares the view references and bindable inputs of a reward ticket item. The views are a card
 * with title, count and price texts and add and remove buttons. The inputs are a ticket count, a
 * price, a title, a ticket type, a repository and a listener. The constructor only stores the
 * views; the inputs start null and are changed through the abstract setters, which a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.TicketType;
import com.selsabex.data.repository.Repository;
import com.selsabex.ui.view.ticketHelper.listeners.RewardTicketListItemListener;

public abstract class RewardTicketBinding extends ViewDataBinding {

    public final Button addButton;

    public final TextView countText;

    public final LinearLayout footerLayout;

    public final Button removeButton;

    public final TextView titleText;

    public final FrameLayout ticketFrame;

    /**
     * The constructor does not assign these inputs, so each stays null until its setter runs.
     */
    public Integer mTicketCount;
    public Repository mRepository;
    public Integer mPrice;
    public String mTitle;
    public RewardTicketListItemListener mRewardListener;
    public TicketType mTicketType;

    public final CardView ticketCard;

    public final TextView priceText;

    /**
     * Parameter order differs from field order; a subclass must pass the views in this order.
     */
    public RewardTicketBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final FrameLayout ticketFrame,
            final Button addButton,
            final Button removeButton,
            final CardView ticketCard,
            final TextView titleText,
            final TextView countText,
            final TextView priceText,
            final LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketFrame = ticketFrame;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.ticketCard = ticketCard;
        this.titleText = titleText;
        this.countText = countText;
        this.priceText = priceText;
        this.footerLayout = footerLayout;
    }

    /**
     * Each setter pairs with one of the m-prefixed fields above. How the value is stored and when
     * views update is left to the subclass.
     */
    public abstract void setTicketCount(Integer ticketCount);

    public abstract void setRewardListener(RewardTicketListItemListener rewardListener);

    public abstract void setPrice(Integer price);

    public abstract void setRepository(Repository repository);

    public abstract void setTicketType(TicketType ticketType);

    public abstract void setTitle(String title);
}
