/*
 * Shows one reward ticket row backed by a data-binding layout, where the user applies or unapplies
 * the ticket and the outer listener is told of each action. The row keeps the ticket and warnings
 * it is given. Setting a ticket rebinds it and rebuilds the accessibility labels. While attached
 * to a window, it observes the seat counter so the bound price follows the count. The add button
 * leads to onItemClicked, which applies the ticket only when it has no warnings; the remove button
 * leads to onItemSelected, which always unapplies it.
 */
package app.ticketview;

import kotlin.jvm.internal.Intrinsics;

import app.res.LayoutIds;
import app.res.StringIds;

import app.databinding.RewardTicketBinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selsabex.data.accessibility.ClickAccessibilityDelegate;
import com.selsabex.data.model.TicketType;
import com.selsabex.data.model.Warning;
import com.selsabex.data.repository.Repository;
import com.selsabex.ui.ticketHelper.TicketHelperFragment;
import com.selsabex.ui.view.ticketHelper.listeners.RewardTicketListItemListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TicketRowView extends FrameLayout implements RewardTicketListItemListener {
    public final RewardTicketBinding binding;
    /**
     * Notified after this row updates its own ticket state, and receives this row rather than the
     * clicked view.
     */
    public final RewardTicketListItemListener listener;
    /**
     * Supplies the count bound as the price, once at construction and again on each change while
     * attached.
     */
    public final TicketHelperFragment.SeatCounter seatsWatcher;
    /**
     * Null until setTicket; every method that reads it handles the null case.
     */
    private TicketType ticket;
    /**
     * Kept as given; setWarnings also builds the bound title from it.
     */
    private List<Warning> warnings;

    public TicketRowView(Context context, TicketHelperFragment.SeatCounter seatsWatcher, RewardTicketListItemListener listener, Repository repository) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(seatsWatcher, "seatsWatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.seatsWatcher = seatsWatcher;
        this.listener = listener;
        // Inflated into this view with attachToParent true, so the layout becomes this row's
        // child.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.D1, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        RewardTicketBinding rewardTicketBinding = (RewardTicketBinding) inflated;
        this.binding = rewardTicketBinding;
        // The ticket count is fixed at 2, and nothing in this class changes it afterwards.
        rewardTicketBinding.setTicketCount(2);
        // This row implements the listener interface, so the binding reaches the same
        // onItemClicked and onItemSelected handlers as the buttons.
        rewardTicketBinding.setRewardListener(this);
        // Seeds the price from the current count before any observer is registered in
        // onAttachedToWindow.
        rewardTicketBinding.setPrice(seatsWatcher.getCount());
        rewardTicketBinding.setRepository(repository);
        // The add button leads to onItemClicked (apply) and the remove button to onItemSelected
        // (unapply).
        rewardTicketBinding.addButton.setOnClickListener(view -> onSelectClick$lambda$0(this, view));
        rewardTicketBinding.removeButton.setOnClickListener(view -> onDeselectClick$lambda$1(this, view));
    }

    public static final void onSelectClick$lambda$0(TicketRowView rowView, View view) {
        Intrinsics.checkNotNull(view);
        rowView.onItemClicked(view);
    }

    public static final void onDeselectClick$lambda$1(TicketRowView rowView, View view) {
        Intrinsics.checkNotNull(view);
        rowView.onItemSelected(view);
    }

    /**
     * Rebuilds both buttons' spoken labels from the current ticket. Content descriptions pair each
     * action label with the ticket's description, and the accessibility delegates pair it with a
     * generic item label.
     */
    private final void updateContentDescriptions() {
        String addLabel = getContext().getString(StringIds.f);
        Intrinsics.checkNotNullExpressionValue(addLabel, "getString(...)");
        String removeLabel = getContext().getString(StringIds.b1);
        Intrinsics.checkNotNullExpressionValue(removeLabel, "getString(...)");
        String itemLabel = getContext().getString(StringIds.r0);
        Intrinsics.checkNotNullExpressionValue(itemLabel, "getString(...)");
        TicketType ticket = this.ticket;
        String description;
        // Subscription tickets use a fixed string instead of their own description. With no ticket
        // the description is null, and Java string joining turns it into the text null.
        if (ticket != null && ticket.isSubscriptionTicketType()) {
            description = getContext().getString(StringIds.v0);
        } else {
            TicketType ticket2 = this.ticket;
            description = ticket2 != null ? ticket2.getDescription() : null;
        }
        this.binding.addButton.setContentDescription(addLabel + " " + description);
        this.binding.removeButton.setContentDescription(removeLabel + " " + description);
        // New delegates are created on each call, replacing the earlier ones.
        ViewCompat.setAccessibilityDelegate(this.binding.addButton, new ClickAccessibilityDelegate(addLabel + " " + itemLabel));
        ViewCompat.setAccessibilityDelegate(this.binding.removeButton, new ClickAccessibilityDelegate(removeLabel + " " + itemLabel));
    }

    /**
     * Posts to the main looper, so it can be called from any thread; the work runs later, not
     * before this returns.
     */
    public final void refreshOnMainThread() {
        new Handler(Looper.getMainLooper()).post(() -> refreshOnMainThread$lambda$2(this));
    }

    /**
     * Refreshes by simulating an add-button press, which runs onItemClicked. That may apply the
     * ticket and always notifies the outer listener.
     */
    public static final void refreshOnMainThread$lambda$2(TicketRowView rowView) {
        RewardTicketBinding rewardTicketBinding = rowView.binding;
        rewardTicketBinding.addButton.performClick();
        // Then asks the button to redraw.
        rowView.binding.addButton.invalidate();
    }

    @NotNull
    public final RewardTicketBinding getBinding() {
        return this.binding;
    }

    @Nullable
    public final TicketType getTicket() {
        return this.ticket;
    }

    @Nullable
    public final List<Warning> getWarnings() {
        return this.warnings;
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers with this row as the owner, so onDetachedFromWindow removes the same observer.
        // Each count change rebinds the ticket and sets the count as the price.
        this.seatsWatcher.getCountProperty().addObserver(this, count -> onAttachedToWindow$lambda$3(this, (int) count));
    }

    public static final Unit onAttachedToWindow$lambda$3(TicketRowView rowView, int count) {
        rowView.binding.setTicketType(rowView.ticket);
        rowView.binding.setPrice(count);
        return Unit.INSTANCE;
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow and uses the same owner.
        this.seatsWatcher.getCountProperty().removeObserver(this);
    }

    /**
     * The field must be set before updateContentDescriptions, which reads this.ticket rather than
     * the argument.
     */
    public final void setTicket(@Nullable TicketType ticketType) {
        this.ticket = ticketType;
        this.binding.setTicketType(ticketType);
        updateContentDescriptions();
    }

    /**
     * Null is stored but leaves the bound title unchanged; an empty list binds an empty title.
     */
    public final void setWarnings(@Nullable List<Warning> list) {
        this.warnings = list;
        if (list != null) {
            RewardTicketBinding rewardTicketBinding = this.binding;
            List<Warning> warningList = list;
            // The capacity is the list's size; the default of 10 applies only to inputs that are
            // not Collections.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(warningList, 10));
            for (Warning warning : warningList) {
                // Codes 201 to 206 map to fixed localized strings; any other code falls back to
                // the warning's own description.
                int code = warning.getCode();
                String description;
                if(code==201)
                    description = getContext().getString(StringIds.c5);
                else if(code==202)
                    description = getContext().getString(StringIds.g5);
                else if(code==203)
                    description = getContext().getString(StringIds.d5);
                else if(code==204)
                    description = getContext().getString(StringIds.X4);
                else if(code==205)
                    description = getContext().getString(StringIds.V4);
                else if(code==206)
                    description = getContext().getString(StringIds.W4);
                else
                    description = warning.getDescription();
                collection.add(description);
            }
            // Joins with a blank line between entries, with no prefix, postfix or length limit
            // (-1), so the truncation text never appears. Example: two warnings give the first, an
            // empty line, then the second.
            rewardTicketBinding.setTitle(CollectionsKt.joinToString(collection, "\n\n", "", "", -1, "...", null));
        }
    }

    @Override // com.selsabex.ui.view.ticketHelper.listeners.RewardTicketListItemListener
    public void onItemClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TicketType ticketType = this.ticket;
        // A ticket with any warning stays unapplied, but the outer listener is still notified
        // below.
        if (ticketType != null && ticketType.getWarnings().isEmpty()) {
            ticketType.setApplied(true);
            this.binding.setTicketType(ticketType);
        }
        // Called even when no ticket is set.
        this.listener.onItemClicked(this);
    }

    @Override // com.selsabex.ui.view.ticketHelper.listeners.RewardTicketListItemListener
    public void onItemSelected(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TicketType ticketType = this.ticket;
        if (ticketType != null) {
            // Unapplies regardless of warnings.
            ticketType.setApplied(false);
        }
        // Rebinds even when the ticket is null, so the layout receives null.
        this.binding.setTicketType(this.ticket);
        this.listener.onItemSelected(this);
    }
}
