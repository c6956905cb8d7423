/*
 * Binds one ticket-type row. Five setters each store a value, set their own dirty bit and schedule
 * a rebind, and executeBindings turns a snapshot of those bits into view updates. From the ticket
 * type, title, count, price and repository it derives the add button's enabled state and alpha,
 * which of the add and remove buttons shows, the description text and its visibility, the title
 * text and the count text's visibility. Extra high bits are ORed into the local snapshot to record
 * which branches were taken, and later steps test them to decide what to compute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selsabex.data.model.TicketType;
import com.selsabex.data.repository.Repository;
import com.selsabex.ui.view.ticketHelper.listeners.RewardTicketListItemListener;

import app.res.ResourceIds;

public class TicketSelectionBinding extends RewardTicketBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 6 and 7 come from ids; slots 0 to 5, the card, three texts and two buttons, are
        // tagged views.
        viewsWithIds.put(ResourceIds.rewardTicketContentLayout, 6);
        viewsWithIds.put(ResourceIds.rewardTicketFrame, 7);
    }
    /**
     * Bits: 0x2 price, 0x4 repository, 0x8 ticket type, 0x10 title, 0x20 ticket count, 0x40 full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public TicketSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public TicketSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[7],
                (Button) bindings[4], (Button) bindings[5], (CardView) bindings[0],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (LinearLayout) bindings[6]);
        this.addButton.setTag(null);
        this.removeButton.setTag(null);
        this.ticketCard.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTicketCount(Integer ticketCount) {
        // Each setter follows this pattern: store the value, set its bit under the lock, notify
        // its variable id, then request a rebind.
        this.mTicketCount = ticketCount;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRewardListener(RewardTicketListItemListener rewardListener) {
        // Only stores the listener; unlike the other setters it sets no dirty bit, sends no
        // notification and requests no rebind.
        this.mRewardListener = rewardListener;
    }
    @Override
    public void setPrice(Integer price) {
        this.mPrice = price;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setRepository(Repository repository) {
        this.mRepository = repository;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setTicketType(TicketType ticketType) {
        this.mTicketType = ticketType;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3, 42, 48, 62 and 69 route to the five setters; a value of the wrong type throws
        // ClassCastException, and other ids return false.
        boolean variableSet = true;
        if (3 == variableId) {
            setTicketCount((Integer) variable);
        } else if (42 == variableId) {
            setPrice((Integer) variable);
        } else if (48 == variableId) {
            setRepository((Repository) variable);
        } else if (62 == variableId) {
            setTicketType((TicketType) variable);
        } else if (69 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; bits added later are ORed only into this local
            // copy, never into the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer price = this.mPrice;
        Repository repository = this.mRepository;
        TicketType ticketType = this.mTicketType;
        String title = this.mTitle;
        Integer ticketCount = this.mTicketCount;
        boolean addEnabled = false;
        int seatsPerTicket;
        boolean ticketTypeNotNull;
        int addButtonVisibility;
        int removeButtonVisibility;
        String description;
        // 0x6e covers every input bit except the title.
        if ((dirtyFlags & 0x6eL) != 0L) {
            // Seats per ticket is read only when the type, the count or an invalidation is dirty;
            // otherwise it stays 0, which is why the seat check below re-reads it from the type.
            if ((dirtyFlags & 0x68L) != 0L && ticketType != null) {
                seatsPerTicket = ticketType.getSeatsPerTicket();
            } else {
                seatsPerTicket = 0;
            }
            // When the type or an invalidation is dirty, whether the type is applied decides
            // between the add and remove buttons; a null type counts as not applied, so add shows.
            long appliedDirty = dirtyFlags & 0x48L;
            if (appliedDirty != 0L) {
                boolean applied;
                if (ticketType != null) {
                    applied = ticketType.getApplied();
                    description = ticketType.getDescription();
                } else {
                    description = null;
                    applied = false;
                }
                if (appliedDirty != 0L) {
                    dirtyFlags |= applied ? 0x4400L : 0x2200L;
                }
                // an applied ticket type shows the remove button instead of the add button
                addButtonVisibility = applied ? View.GONE : View.VISIBLE;
                removeButtonVisibility = applied ? View.VISIBLE : View.GONE;
            } else {
                description = null;
                addButtonVisibility = 0;
                removeButtonVisibility = 0;
            }
            // Records whether the type is non-null: 0x100 enables the subscription check and
            // 0x100000 enables the seat count.
            if ((dirtyFlags & 0x4eL) != 0L) {
                ticketTypeNotNull = ticketType != null;
                if ((dirtyFlags & 0x48L) != 0L) {
                    dirtyFlags |= ticketTypeNotNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x4eL) != 0L) {
                    dirtyFlags |= ticketTypeNotNull ? 0x100000L : 0x80000L;
                }
            } else {
                ticketTypeNotNull = false;
            }
        } else {
            description = null;
            seatsPerTicket = 0;
            ticketTypeNotNull = false;
            addButtonVisibility = 0;
            removeButtonVisibility = 0;
        }
        // 0x10000 records a non-null title and 0x8000 a null one; the latter enables reading the
        // detailed description.
        long titleDirty = dirtyFlags & 0x58L;
        boolean titleNotNull;
        if (titleDirty != 0L) {
            titleNotNull = title != null;
            if (titleDirty != 0L) {
                dirtyFlags |= titleNotNull ? 0x10000L : 0x8000L;
            }
        } else {
            titleNotNull = false;
        }
        long countDirty = dirtyFlags & 0x68L;
        int countTextVisibility;
        if (countDirty != 0L) {
            // safeUnbox turns a null count into 0. Example: 2 seats per ticket and a count of 2
            // show the count text, while a count of 1 hides it; with no type and no count both
            // sides are 0, so the text shows.
            boolean countMatches = seatsPerTicket == ViewDataBinding.safeUnbox(ticketCount);
            if (countDirty != 0L) {
                dirtyFlags |= countMatches ? 0x400000L : 0x200000L;
            }
            countTextVisibility = countMatches ? View.VISIBLE : View.GONE;
        } else {
            countTextVisibility = 0;
        }
        long seatsDirty = dirtyFlags & 0x100000L;
        int seatsRemaining;
        if (seatsDirty != 0L) {
            // The repository's special-offer seat count minus the unboxed price, with a null
            // repository or price counting as 0. Example: 10 and 4 give 6.
            int priceValue = ViewDataBinding.safeUnbox(price);
            seatsRemaining = (repository != null ? repository.getSeatsAvailableForSpecialOffersCount() : 0) - priceValue;
        } else {
            seatsRemaining = 0;
        }
        boolean enoughSeats;
        String detailedDescription;
        boolean notSubscription;
        if ((dirtyFlags & 0x108100L) != 0L) {
            // Example: 6 remaining against 2 seats per ticket gives true, and 1 remaining gives
            // false; without bit 0x100000 it stays false.
            enoughSeats = seatsDirty != 0L && seatsRemaining >= (ticketType != null ? ticketType.getSeatsPerTicket() : seatsPerTicket);
            // Only fetched when the title is null, since it replaces the title.
            detailedDescription = (dirtyFlags & 0x8000L) != 0L && ticketType != null ? ticketType.getDetailedDescription() : null;
            if ((dirtyFlags & 0x100L) != 0L) {
                notSubscription = !(ticketType != null ? ticketType.isSubscriptionTicketType() : false);
            } else {
                notSubscription = false;
            }
        } else {
            detailedDescription = null;
            enoughSeats = false;
            notSubscription = false;
        }
        long descriptionDirty = dirtyFlags & 0x48L;
        int descriptionVisibility;
        // A null type forces the description hidden; otherwise it shows for types that are not
        // subscription types.
        if (descriptionDirty != 0L) {
            if (!ticketTypeNotNull) {
                notSubscription = false;
            }
            if (descriptionDirty != 0L) {
                dirtyFlags |= notSubscription ? 0x1000L : 0x800L;
            }
            descriptionVisibility = notSubscription ? View.VISIBLE : View.GONE;
        } else {
            descriptionVisibility = 0;
        }
        // without a title the detailed description is shown instead
        if ((dirtyFlags & 0x58L) != 0L) {
            if (!titleNotNull) {
                title = detailedDescription;
            }
        } else {
            // When the title mask is clear the text is not set, so this null is never shown.
            title = null;
        }
        long addDirty = dirtyFlags & 0x4eL;
        float addAlpha;
        if (addDirty != 0L) {
            // addEnabled stays false for a null type; otherwise it follows the seat check, and a
            // disabled button is drawn at half opacity.
            if (ticketTypeNotNull) {
                addEnabled = enoughSeats;
            }
            if (addDirty != 0L) {
                dirtyFlags |= addEnabled ? 0x40000L : 0x20000L;
            }
            addAlpha = addEnabled ? 1.0F : 0.5F;
        } else {
            addAlpha = 0.0F;
        }
        if ((dirtyFlags & 0x4eL) != 0) {
            // setAlpha needs API level 11, so older platforms only get the enabled state.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.addButton.setAlpha(addAlpha);
            }
            this.addButton.setEnabled(addEnabled);
        }
        // The type's description goes into priceText, and its visibility follows the subscription
        // check.
        if ((dirtyFlags & 0x48L) != 0) {
            this.addButton.setVisibility(addButtonVisibility);
            this.removeButton.setVisibility(removeButtonVisibility);
            TextViewBindingAdapter.setText(this.priceText, description);
            this.priceText.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Count visibility is refreshed on type, count or invalidation changes; a price or
        // repository change alone leaves it as it is.
        if ((dirtyFlags & 0x68L) != 0) {
            this.countText.setVisibility(countTextVisibility);
        }
    }
}
