/*
 * Fills a RecyclerView with reward-ticket cards, each showing the ticket name, description and an
 * optional expiry line. When the applicable-films toggle is on, a card also loads the reward image
 * and lists the films the ticket covers. setRewards supplies the tickets, and the action from
 * createApplicableFilmsBindable flips the toggle; both rebind every row. onBindViewHolder adds one
 * row per film through addFilmViews and holds films past the tenth behind an action button.
 * Tapping a film row passes that film to the listener set by setFilmClickListener.
 */
package app.rewards;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.selsabex.R;
import app.res.LayoutIds;
import app.res.StringIds;

import app.databinding.IconTextBinding;
import app.databinding.AbstractCardBinding;

import android.content.Context;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.model.RewardFilm;
import com.selsabex.data.model.RewardTicket;
import com.selsabex.utils.binding.binder.interfaces.Bindable;
import com.selsabex.utils.interfaces.ImageLoader;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.extensions.StringExtensionsKt;

import com.selsabex.utils.binding.binder.actions.ActionBindable;

public final class RewardTicketAdapter extends RecyclerView.Adapter<RewardTicketAdapter.RewardTicketViewHolder> implements ImageLoader {
    /**
     * Stays null until setFilmClickListener is called; taps on film rows do nothing until then.
     */
    public Function1<? super RewardFilm, Unit> filmClickListener;
    /**
     * When false, onBindViewHolder hides the divider, action button and image and clears the film
     * rows.
     */
    public boolean showApplicableFilms;
    /**
     * Taken from the parent in onCreateViewHolder, then read in onBindViewHolder for strings and
     * resources.
     */
    public Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setRewards is called.
     */
    public List<RewardTicket> rewards = CollectionsKt.emptyList();
    public static final Companion Companion = new Companion();

    public final class RewardTicketViewHolder extends RecyclerView.ViewHolder {
        public final AbstractCardBinding binding;

        public RewardTicketViewHolder(AbstractCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final AbstractCardBinding getBinding() {
            return this.binding;
        }
    }

    // Toggles whether the applicable films are shown for every ticket.
    public final Bindable createApplicableFilmsBindable() {
        return new ActionBindable(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean selected) {
                // A null selection leaves the flag as it was; any non-null value stores it and
                // rebinds all rows.
                if (selected != null) {
                    showApplicableFilms = selected;
                    notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Appends one icon_text row per film to outerLayout, attached at once because attachToRoot is
     * true. It never clears existing rows, so callers clear the layout first or mean to add to it.
     */
    public final void addFilmViews(RewardTicketViewHolder rewardTicketViewHolder, List<RewardFilm> list) {
        for (final RewardFilm rewardFilm : list) {
            IconTextBinding rewardFilmBinding = (IconTextBinding) DataBindingUtil.inflate(LayoutInflater.from(rewardTicketViewHolder.getBinding().getRoot().getContext()), LayoutIds.icon_text, rewardTicketViewHolder.getBinding().outerLayout, true);
            rewardFilmBinding.labelText.setText(rewardFilm.getTitle());
            rewardFilmBinding.getRoot().setOnClickListener(view -> {
                // The listener is read at tap time, so a listener set after binding still receives
                // clicks.
                Function1<? super RewardFilm, Unit> listener = filmClickListener;
                if (listener == null) {
                    return;
                }
                listener.invoke(rewardFilm);
            });
        }
    }

    @Override
    public void onBindViewHolder(RewardTicketViewHolder holder, int position) {
        RewardTicket ticket = this.rewards.get(position);
        holder.getBinding().priceText.setText(ticket.getName());
        holder.getBinding().titleText.setText(ticket.getDescription());
        if (ticket.getExpiresDateUtc() != null) {
            String shortDate = StringExtensionsKt.toShortDate(ticket.getExpiresDateUtc());
            // A null result from toShortDate becomes an empty date, so the expiry text still
            // shows.
            String expiryDate = shortDate == null ? "" : shortDate;
            holder.getBinding().subtitleText.setVisibility(View.VISIBLE);
            TextView textView = holder.getBinding().subtitleText;
            String string = this.context.getString(R.string.expires, expiryDate);
            String format = String.format(string, Arrays.copyOf(new Object[0], 0));
            textView.setText(format);
        } else {
            holder.getBinding().subtitleText.setVisibility(View.GONE);
        }
        if (!this.showApplicableFilms) {
            holder.getBinding().divider.setVisibility(View.GONE);
            holder.getBinding().actionButton.setVisibility(View.GONE);
            holder.getBinding().imageView.setVisibility(View.GONE);
            // A recycled holder may still carry film rows from an earlier ticket, so they are
            // removed here too.
            holder.getBinding().outerLayout.removeAllViews();
            return;
        }
        List<RewardFilm> applicableFilms = ticket.getApplicableFilms();
        if (applicableFilms == null) {
            applicableFilms = CollectionsKt.emptyList();
        }
        // Loads the reward image with center-crop, scaled by the half_width fraction, using the
        // empty-poster string as its content description.
        ImageLoader.DefaultImpls.loadImage(this, holder.getBinding().imageView, ticket.getRewardImageUri(), 0.0F, false, true, holder.getBinding().getRoot().getContext().getString(R.string.movie_poster_empty), ImageLoader.ImageScale.Companion.of(this.context.getResources().getFraction(R.fraction.half_width, 1, 1)), false, false, false, null);
        // Without this, rows from the ticket this holder showed before would stay above the new
        // ones.
        holder.getBinding().outerLayout.removeAllViews();
        // heldBackFilms.element holds the films past the first ten, which the action button reads later.
        final Ref.ObjectRef heldBackFilms = new Ref.ObjectRef();
        heldBackFilms.element = CollectionsKt.emptyList();
        // At most 10 films are shown at first; the rest appear after the action button is tapped.
        if (applicableFilms.size() > 10) {
            // For example, 13 films leaves films 10 to 12 (three films) here and shows the first
            // ten; exactly 10 films holds none back.
            heldBackFilms.element = applicableFilms.subList(10, applicableFilms.size());
            applicableFilms = applicableFilms.subList(0, 10);
        }
        addFilmViews(holder, applicableFilms);
        boolean noApplicableFilms = true;
        // The divider and button show only when films were held back, so for 13 films both appear
        // and for 10 both stay gone.
        holder.getBinding().divider.setVisibility(((Collection) heldBackFilms.element).isEmpty() ^ true ? View.VISIBLE : View.GONE);
        holder.getBinding().actionButton.setVisibility(((Collection) heldBackFilms.element).isEmpty() ^ true ? View.VISIBLE : View.GONE);
        // The listener is set even when nothing is held back, but the button is then gone. A tap
        // hides the button and appends the held-back films below the first ten.
        holder.getBinding().actionButton.setOnClickListener(view -> {
            holder.getBinding().divider.setVisibility(View.GONE);
            holder.getBinding().actionButton.setVisibility(View.GONE);
            addFilmViews(holder, (List) heldBackFilms.element);
        });
        // Only the first ten films count here; if any film was listed, the title becomes the
        // restriction text.
        if (!applicableFilms.isEmpty()) {
            noApplicableFilms = false;
        }
        if (noApplicableFilms) {
            return;
        }
        // Replaces the plain description set earlier with the restrictions string, which wraps
        // that description.
        holder.getBinding().titleText.setText(this.context.getString(R.string.reward_ticket_movie_restrictions, ticket.getDescription()));
    }

    @Override
    public RewardTicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_reward, parent, false);
        return new RewardTicketViewHolder((AbstractCardBinding) inflate);
    }

    public final void setFilmClickListener(Function1<? super RewardFilm, Unit> listener) {
        this.filmClickListener = listener;
    }

    public final void setRewards(List<RewardTicket> rewardList) {
        // Keeps a reference to the given list and rebinds every row, since it does not compute
        // which items changed.
        this.rewards = rewardList;
        notifyDataSetChanged();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public int getItemCount() {
        return this.rewards.size();
    }

    @Override
    public void loadImage(ImageView view, String imageUrl, float radius, boolean circle, boolean centerCrop, String contentDescription, ImageLoader.ImageScale imageScale, boolean skipCache, boolean crossFade, boolean fitCenter, Function0 onLoaded) {
        // Uses the interface's default implementation with every argument passed through
        // unchanged.
        ImageLoader.DefaultImpls.loadImage(this, view, imageUrl, radius, circle, centerCrop, contentDescription, imageScale, skipCache, crossFade, fitCenter, onLoaded);
    }
}
