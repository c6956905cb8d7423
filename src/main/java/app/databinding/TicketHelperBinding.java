/*
 * Abstract holder for the ticket helper screen. The subclass passes in six views, and there are
 * three bound variables, listener, repository and member, each with an abstract setter and a plain
 * getter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.selsabex.data.model.response.LoyaltyMember;
import com.selsabex.data.repository.Repository;
import com.selsabex.ui.ticketHelper.listeners.TicketHelperActivityListener;

public abstract class TicketHelperBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These start null and change only through subclass setters or direct assignment. The getters
     * below return them as they are.
     */
    public TicketHelperActivityListener mListener;
    public Repository mRepository;
    public LoyaltyMember mMember;
    public final Button closeButton;
    public final LinearLayout ticketsLayout;
    public final ScrollView scrollView;
    public final LinearLayout membershipLayout;
    public final LinearLayout rewardsLayout;
    public final LinearLayout beldaVexLayout;

    /**
     * The parameter order differs from the field order: the four layouts come first, then the
     * close button and the scroll view.
     */
    public TicketHelperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ticketsLayout
        , LinearLayout rewardsLayout
        , LinearLayout beldaVexLayout
        , LinearLayout membershipLayout
        , Button closeButton
        , ScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketsLayout = ticketsLayout;
        this.rewardsLayout = rewardsLayout;
        this.beldaVexLayout = beldaVexLayout;
        this.membershipLayout = membershipLayout;
        this.closeButton = closeButton;
        this.scrollView = scrollView;
    }

    public abstract void setListener(TicketHelperActivityListener listener);

    public abstract void setRepository(Repository repository);

    public abstract void setMember(LoyaltyMember member);

    /**
     * Returns the last stored listener, or null if none was set.
     */
    public TicketHelperActivityListener getListener() {
        return mListener;
    }

    public Repository getRepository() {
        return mRepository;
    }

    public LoyaltyMember getMember() {
        return mMember;
    }
}
