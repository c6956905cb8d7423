/*
 * Feeds a RecyclerView with presentation cards and keeps the list in step through DiffUtil. New
 * lists arrive through the Bindable from getBindable, which diffs them against the held list,
 * swaps the contents in place, dispatches the changes and then scrolls to the top. The cinema and
 * time selections are shared state read at bind time: a card shows a horizontal row of matching
 * sessions only when both are set and the time is not "anytime". Clicks on the card, its action
 * button and its sessions go to the listeners set through the setters. The attached RecyclerView
 * is tracked so that scrolling happens only while the adapter is attached.
 */
package app.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CardListItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.model.FilterSelection;
import com.selsabex.data.model.FilterablePresentation;
import com.selsabex.data.model.response.unified.Cinema;
import com.selsabex.data.model.response.unified.UnifiedSession;
import com.selsabex.utils.binding.binder.interfaces.Bindable;
import com.selsabex.utils.interfaces.ImageLoader;

import com.selsabex.utils.binding.binder.actions.ActionBindable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.extensions.PresentationBindingKt;
import app.ui.extensions.StringExtensionsKt;

public final class FilterablePresentationAdapter extends RecyclerView.Adapter
    implements ImageLoader {
  public Function1<? super FilterablePresentation, Unit> onPresentationClick;
  public Function2<? super String, ? super UnifiedSession, Unit> onSessionClick;
  public Function2<? super View, ? super FilterablePresentation, Unit> onPresentationImageClick;
  /**
   * This list object is never replaced; submitPresentations clears and refills it, so the diff
   * callback and getItemCount always read the current list.
   */
  public List<FilterablePresentation> presentations = new ArrayList<>();
  @Nullable
  public FilterSelection cinemaSelection;
  @Nullable
  public FilterSelection timeSelection;
  /**
   * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. It is null whenever
   * the adapter is not attached.
   */
  public RecyclerView recyclerView;

  /**
   * Wraps submitPresentations in an ActionBindable so that a data-binding source can push new
   * lists. The incoming value is cast unchecked to a presentation list.
   */
  public final Bindable getBindable() {
    FilterablePresentationAdapter adapter = this;
    return new ActionBindable(
        list -> submitPresentations(adapter, (List<FilterablePresentation>) list));
  }

  /**
   * A null list is ignored and leaves the display unchanged. Either way the method returns Unit so
   * that it can serve as a Kotlin function body.
   */
  public static final Unit submitPresentations(FilterablePresentationAdapter adapter,
      List<FilterablePresentation> list) {
    if (list != null) {
      // The diff must be computed before the held list is cleared, because the callback reads
      // adapter.presentations as the old list. The callback constructor takes the new list first
      // and the old list second.
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
          adapter.new PresentationDiffCallback(list, adapter.presentations));
      Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(...)");
      adapter.presentations.clear();
      adapter.presentations.addAll(list);
      // Dispatching after the swap means the RecyclerView sees the new items when it rebinds the
      // changed positions.
      diffResult.dispatchUpdatesTo(adapter);
      View recyclerView = adapter.recyclerView;
      if (recyclerView != null) {
        // Posting defers the scroll until after the dispatched updates are processed, so the view
        // lands on the new first item.
        recyclerView.post(() -> {
          scrollToTop(adapter);
        });
      }
    }
    return Unit.INSTANCE;
  }

  public static final void scrollToTop(FilterablePresentationAdapter adapter) {
    RecyclerView recyclerView = adapter.recyclerView;
    if (recyclerView != null) {
      recyclerView.scrollToPosition(0);
    }
  }

  /**
   * Hands the card's icon ImageView to the listener along with the presentation. The click's own
   * view is ignored, even though it comes from the card root.
   */
  public static final void onPresentationImageClicked(FilterablePresentationAdapter adapter,
      PresentationViewHolder holder, FilterablePresentation presentation, View view) {
    Function2 listener = adapter.onPresentationImageClick;
    if (listener != null) {
      ImageView presentationImage = holder.getBinding().iconImage;
      Intrinsics.checkNotNullExpressionValue(presentationImage, "presentationImage");
      listener.invoke(presentationImage, presentation);
    }
  }

  public static final void onPresentationClicked(FilterablePresentationAdapter adapter,
      FilterablePresentation presentation, View view) {
    Function1 listener = adapter.onPresentationClick;
    if (listener != null) {
      listener.invoke(presentation);
    }
  }

  public final void setPresentationClickListener(
      @Nullable Function1<? super FilterablePresentation, Unit> listener) {
    this.onPresentationClick = listener;
  }

  /**
   * Only rows bound after this call see the new value, because the setter does not notify the
   * adapter. The same holds for setTimeSelection.
   */
  public final void setCinemaSelection(@Nullable FilterSelection cinemaSelection) {
    this.cinemaSelection = cinemaSelection;
  }

  public final void setTimeSelection(@Nullable FilterSelection timeSelection) {
    this.timeSelection = timeSelection;
  }

  public final void setPresentationImageClickListener(
      @Nullable Function2<? super View, ? super FilterablePresentation, Unit> listener) {
    this.onPresentationImageClick = listener;
  }

  public final void setSessionClickListener(
      @Nullable Function2<? super String, ? super UnifiedSession, Unit> listener) {
    this.onSessionClick = listener;
  }

  @Override
  public int getItemCount() {
    return this.presentations.size();
  }

  /**
   * Fills a card from the presentation at this position, then decides whether to show its session
   * row.
   */
  public void bindPresentation(PresentationViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    FilterablePresentation presentation = this.presentations.get(position);
    List allSessions = presentation.getSessions();
    PresentationBindingKt.bindPresentation$default(holder.getBinding(), presentation, this, null, null,
        false, 28, null);
    // Each card's image gets the presentation slug as its transition name, so names differ between
    // cards.
    holder.getBinding().iconImage.setTransitionName(presentation.getPresentation().getSlug());
    FilterSelection cinemaFilter = this.cinemaSelection;
    // The extra data is cast to Cinema for the cinema selection and to String for the time
    // selection. A selection carrying any other type fails here.
    Cinema selectedCinema = cinemaFilter != null ? (Cinema) cinemaFilter.getExtraData() : null;
    FilterSelection timeFilter = this.timeSelection;
    String selectedTime = timeFilter != null ? (String) timeFilter.getExtraData() : null;
    // Details show only when a cinema is chosen and a time other than "anytime" is chosen. For
    // example, time "anytime" with any cinema hides the row, and a concrete time with no cinema
    // also hides it.
    boolean shouldShowDetails =
        selectedTime != null && !Intrinsics.areEqual(selectedTime, "anytime")
            && selectedCinema != null;
    // Visibility is set on every bind in both directions, because holders are recycled and may
    // carry the previous card's state.
    holder.getBinding().contentLayout.setVisibility(shouldShowDetails ? View.VISIBLE : View.GONE);
    if (shouldShowDetails) {
      Iterable sessions = (Iterable) allSessions;
      Collection matchingSessions = (Collection) (new ArrayList());
      Iterator iterator = sessions.iterator();

      Object element;
      while (iterator.hasNext()) {
        element = iterator.next();
        UnifiedSession session = (UnifiedSession) element;
        // A session matches when its cinema id equals the selected cinema's id and its show time
        // converted by toIsoDate equals the selected time string. An empty result still installs
        // an adapter with no items.
        String sessionTime = StringExtensionsKt.toIsoDate(session.getShowTimeClt());
        boolean matches = Intrinsics.areEqual(session.getCinemaId(),
            selectedCinema != null ? selectedCinema.getId() : null)
            && Intrinsics.areEqual(sessionTime, selectedTime);
        if (matches) {
          matchingSessions.add(element);
        }
      }

      List filteredSessions = (List) matchingSessions;
      // Every bind creates a fresh ShowTimesAdapter over the filtered list and passes it the
      // current session listener.
      ShowTimesAdapter sessionAdapter = new ShowTimesAdapter(filteredSessions);
      holder.getBinding().itemsList.setAdapter(sessionAdapter);
      sessionAdapter.setItemClickListener(this.onSessionClick);
    }

    FilterablePresentationAdapter adapter = this;
    // Tapping anywhere on the card triggers the image-click path. Only the action button triggers
    // the plain presentation click.
    holder.getBinding().getRoot().setOnClickListener((view) -> {
      onPresentationImageClicked(adapter, holder, presentation, view);
    });
    holder.getBinding().actionButton.setOnClickListener((view) -> {
      onPresentationClicked(adapter, presentation, view);
    });
  }

  @NonNull
  @Override
  public PresentationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    CardListItemBinding binding = CardListItemBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    PresentationViewHolder holder = new PresentationViewHolder(binding);
    // The nested session list is created once per holder with a fixed size and a horizontal
    // LinearLayoutManager, so binds only swap its adapter.
    holder.getBinding().itemsList.setHasFixedSize(true);
    RecyclerView sessionsList = holder.getBinding().itemsList;
    Context context = holder.getBinding().getRoot().getContext();
    sessionsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindPresentation((PresentationViewHolder) holder, position);
  }

  @Override
  public void loadImage(@NonNull ImageView imageView, @Nullable final String url,
      final float cornerRadius, final boolean circle, final boolean centerCrop,
      @Nullable final String contentDescription, final ImageLoader.ImageScale scale,
      final boolean skipCache, final boolean crossFade, final boolean fitCenter,
      @NonNull final Function0<Unit> onLoaded) {
    // Delegates to ImageLoader's default implementation with every argument unchanged, so this
    // adapter adds no loading behaviour of its own.
    ImageLoader.DefaultImpls.loadImage(this, imageView, url, cornerRadius, circle,
        centerCrop, contentDescription, scale, skipCache, crossFade, fitCenter, onLoaded);
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    super.onAttachedToRecyclerView(recyclerView);
    // Stored so that submitPresentations can post to and scroll this view.
    this.recyclerView = recyclerView;
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    super.onDetachedFromRecyclerView(recyclerView);
    this.recyclerView = null;
  }

  public final class PresentationViewHolder extends RecyclerView.ViewHolder {
    public final CardListItemBinding binding;

    public PresentationViewHolder(CardListItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    public final CardListItemBinding getBinding() {
      return this.binding;
    }
  }

  /**
   * Lets DiffUtil compare the held list with an incoming one.
   */
  public final class PresentationDiffCallback extends DiffUtil.Callback {
    public final List<FilterablePresentation> oldList;
    public final List<FilterablePresentation> newList;

    public PresentationDiffCallback(List<FilterablePresentation> newList,
        List<FilterablePresentation> oldList) {
      super();
      Intrinsics.checkNotNullParameter(newList, "newPresentations");
      Intrinsics.checkNotNullParameter(oldList, "oldPresentations");
      this.newList = newList;
      this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
      return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
      return this.newList.size();
    }

    /**
     * Two items count as the same presentation when their slugs are equal. Items sharing a slug
     * are paired even if other data differ.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return Intrinsics.areEqual(
          ((FilterablePresentation) this.oldList.get(oldItemPosition)).getPresentation().getSlug(),
          ((FilterablePresentation) this.newList.get(
              newItemPosition)).getPresentation().getSlug());
    }

    /**
     * Contents are compared by equality of the whole item, so a kept item whose other data
     * differ is reported as changed.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return Intrinsics.areEqual(
          (FilterablePresentation) this.oldList.get(oldItemPosition),
          (FilterablePresentation) this.newList.get(newItemPosition));
    }
  }
}
