/*
 * Binds a list of MarketFilm entries to film cards. Each card has a poster, title lines, a buy or
 * sold-out button and a horizontal strip of showtimes driven by a nested ShowtimeAdapter. Public
 * fields hold state set from outside: the films list, the selected theater and date, three click
 * callbacks and a one-shot scrollPending flag. bindFilm reads the selected theater and date to
 * decide whether showtimes are listed and whether the button shows BUY or SOLD OUT, then sets
 * which text lines are visible and loads the header image. The context used for strings, colours
 * and drawables is captured in onCreateViewHolder, so binding relies on a holder having been
 * created first.
 */
package app.film.list;

import kotlin.jvm.internal.Intrinsics;

import app.res.ColorIds;
import app.res.LayoutIds;
import app.res.MixedIds;
import app.res.MovieHubLinkIds;
import app.res.StringIds2;

import app.databinding.FilmDetailBinding;

import kotlin.text.StringsKt;

import app.ui.extensions.ExpandableTextViewBinder;
import app.ui.extensions.StringExtensionsKt;
import app.util.DateFormatter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.accessibility.ClickAccessibilityDelegate;
import com.selsabex.data.model.Film;
import com.selsabex.data.model.market.MarketFilm;
import com.selsabex.utils.interfaces.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class FilmListAdapter extends RecyclerView.Adapter implements ImageLoader {
    /**
     * Called with the tapped card's MarketFilm when its button is clicked; while null, button
     * clicks do nothing.
     */
    public Function1<? super MarketFilm, Unit> buyClickListener;
    public Context context;
    public Function1<? super MarketFilm, Unit> filmClickListener;
    /**
     * Starts empty, so getItemCount is zero until the list is replaced. It is read by index both
     * when binding and when a click happens, so replacing it needs an adapter notification for
     * positions to stay valid.
     */
    public List<MarketFilm> films = CollectionsKt.emptyList();
    /**
     * When true, the next bindShowtimes call clears it and schedules one scroll of that card's
     * showtime strip before the strip is drawn.
     */
    public boolean scrollPending;
    /**
     * Compared with the sentinels "ALL DATES" and "ALL THEATERS"; null matches neither and is
     * treated like a specific choice.
     */
    public String selectedDate;
    public String selectedTheater;
    /**
     * Handed to every ShowtimeAdapter that bindShowtimes creates; it receives a raw showtime entry
     * and the film's slug.
     */
    public Function2<? super String, ? super String, Unit> showtimeClickListener;

    @Override
    public void loadImage(ImageView imageView, String imageUrl, float radius, boolean circle, boolean centerCrop, String contentDescription, ImageLoader.ImageScale imageScale, boolean skipCache, boolean crossFade, boolean fitCenter, Function0<Unit> onLoaded) {
        ImageLoader.DefaultImpls.loadImage(this, imageView, imageUrl, radius, circle, centerCrop, contentDescription, imageScale, skipCache, crossFade, fitCenter, onLoaded);
    }

    /**
     * Holds the card's binding and attaches the card and button clicks. Its nested showtime list
     * gets a new adapter on every bind.
     */
    public final class FilmViewHolder extends RecyclerView.ViewHolder {
        public final FilmDetailBinding binding;

        public FilmViewHolder(View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(v);
            Intrinsics.checkNotNull(viewDataBinding);
            this.binding = (FilmDetailBinding) viewDataBinding;
            // The nested list scrolls horizontally (orientation 0, not reversed) and is marked
            // fixed-size.
            this.binding.recyclerView.setHasFixedSize(true);
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.binding.getRoot().getContext(), 0, false));
            // Listeners are attached once per holder. They read the holder's position and the adapter's current
            // films list at click time, not at bind time.
            this.binding.percentLayout.setOnClickListener(view -> _init_$lambda$0(this, FilmListAdapter.this, view));
            this.binding.actionButton.setOnClickListener(view -> _init_$lambda$1(this, FilmListAdapter.this, view));
        }

        public static final void _init_$lambda$0(FilmViewHolder filmViewHolder, FilmListAdapter filmListAdapter, View view) {
            Function1<? super MarketFilm, Unit> filmClickListener;
            // The click is dropped when the holder's position is -1 or no listener is set. Otherwise the film at
            // that index is passed to the listener.
            if (filmViewHolder.getBindingAdapterPosition() != -1 && (filmClickListener = filmListAdapter.getFilmClickListener()) != null) {
                filmClickListener.invoke(filmListAdapter.films.get(filmViewHolder.getBindingAdapterPosition()));
            }
        }

        public static final void _init_$lambda$1(FilmViewHolder filmViewHolder, FilmListAdapter filmListAdapter, View view) {
            Function1<? super MarketFilm, Unit> buyClickListener;
            // Uses the same position and null-listener guard as the card click, but forwards to
            // the buy listener.
            if (filmViewHolder.getBindingAdapterPosition() != -1 && (buyClickListener = filmListAdapter.getBuyClickListener()) != null) {
                buyClickListener.invoke(filmListAdapter.films.get(filmViewHolder.getBindingAdapterPosition()));
            }
        }

        public final FilmDetailBinding getBinding() {
            return this.binding;
        }
    }

    public void bindFilm(FilmViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each showtime entry is a string of fields separated by "|", and its second field is the
        // status.
        Film film = this.films.get(position).getFilm();
        holder.getBinding().setFilm(film);
        List<String> showTimesWithStatus = this.films.get(position).getShowTimesWithStatus();
        Button buttonFilmItemBuy = holder.getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(buttonFilmItemBuy, "buttonFilmItemBuy");
        // This widens the buy button's touch target by 40; the parent is the button's own.
        ExpandableTextViewBinder.expandTouchTarget(buttonFilmItemBuy, 40);
        // A description without the sold-out suffix is set first. The branches below that detect
        // sold out overwrite it, with soldOut set to true.
        setCardDescription$default(this, film, holder, false, 4, null);
        setAccessibilityDescription(film, holder);
        // With a specific theater and a specific date selected, showtimes are listed on the card.
        // A single entry whose status field is SOLDOUT makes the card sold out; any other case
        // shows BUY and the showtime strip. Every entry checked here must contain a "|", or get(1)
        // throws.
        if (showTimesWithStatus != null && !Intrinsics.areEqual(this.selectedTheater, "ALL THEATERS") && !Intrinsics.areEqual(this.selectedDate, "ALL DATES")) {
            if (showTimesWithStatus.size() == 1) {
                if (Intrinsics.areEqual(StringsKt.split(showTimesWithStatus.get(0), new String[]{"|"}, false, 0).get(1), "SOLDOUT")) {
                    setCardDescription(film, holder, true);
                    showSoldOut(holder);
                } else {
                    showBuyButton(holder);
                    bindShowtimes(holder, film, showTimesWithStatus);
                }
            } else {
                // These steps give the same result showBuyButton would give here, because neither
                // sentinel is selected in this branch.
                holder.getBinding().linearLayout.setVisibility(View.VISIBLE);
                holder.getBinding().actionButton.setTextColor(ContextCompat.getColor(this.context, ColorIds.buyText));
                holder.getBinding().actionButton.setBackground(ContextCompat.getDrawable(this.context, MixedIds.buyBackground));
                holder.getBinding().actionButton.setText("BUY");
                bindShowtimes(holder, film, showTimesWithStatus);
            }
        } else {
            // Otherwise the strip is hidden and only the button state is chosen. Any entry ending
            // in ONSALE, ignoring case, keeps BUY. With none, the card is sold out unless the date
            // is ALL DATES, so all theaters with a specific date and no on-sale entry still shows
            // sold out.
            FilmDetailBinding binding = holder.getBinding();
            binding.linearLayout.setVisibility(View.GONE);
            List list = null;
            if (showTimesWithStatus != null) {
                Iterable iterable = showTimesWithStatus;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (StringsKt.endsWith((String) obj, "ONSALE", true)) {
                        arrayList.add(obj);
                    }
                }
                list = arrayList;
            }
            if (list == null || list.isEmpty()) {
                if (Intrinsics.areEqual(this.selectedDate, "ALL DATES")) {
                    showBuyButton(holder);
                } else {
                    setCardDescription(film, holder, true);
                    showSoldOut(holder);
                }
            } else {
                showBuyButton(holder);
            }
        }
        String headline = film.getHeadline();
        // Only the rating line's visibility is toggled here; its text is not set in this method.
        if (headline == null || StringsKt.isBlank(headline)) {
            holder.getBinding().ratingText.setVisibility(View.GONE);
        } else {
            holder.getBinding().ratingText.setVisibility(View.VISIBLE);
        }
        String seriesName = film.getSeriesName();
        // The series line is hidden when the name is null or blank, and otherwise shows the name
        // as it is.
        if (seriesName == null || StringsKt.isBlank(seriesName)) {
            holder.getBinding().titleText.setVisibility(View.GONE);
        } else {
            holder.getBinding().titleText.setVisibility(View.VISIBLE);
            holder.getBinding().titleText.setText(film.getSeriesName());
        }
        String openingDateClt = film.getOpeningDateClt();
        // The opening-date line appears only in the ALL DATES view, and only when the film has a
        // non-blank opening date, which formatDayAndDate renders.
        if (openingDateClt == null || StringsKt.isBlank(openingDateClt) || !Intrinsics.areEqual(this.selectedDate, "ALL DATES")) {
            holder.getBinding().subtitleText.setVisibility(View.GONE);
        } else {
            holder.getBinding().subtitleText.setVisibility(View.VISIBLE);
            holder.getBinding().subtitleText.setText(DateFormatter2.INSTANCE.formatDayAndDate(film.getOpeningDateClt()));
        }
        // Pushes the film set on the binding into the views now, before the image load begins.
        holder.getBinding().executePendingBindings();
        ImageView imageFilmItemHeader = holder.getBinding().posterImage;
        Intrinsics.checkNotNullExpressionValue(imageFilmItemHeader, "imageFilmItemHeader");
        // Every argument except the view, url, third flag, description and scale is its default.
        loadImage(imageFilmItemHeader, film.getLandscapeHeroImage(), 0.0f, false, true, this.context.getString(StringIds2.filmHeaderImageLabel), ImageLoader.ImageScale.Companion.fromFraction(this.context.getResources().getFraction(LayoutIds.filmHeaderRatio, 1, 1)), false, false, false, null);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public FilmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(MovieHubLinkIds.itemFilm, parent, false);
        // The parent's context is kept for lookups in the bind methods and is overwritten by each
        // new holder.
        this.context = parent.getContext();
        Intrinsics.checkNotNull(inflate);
        return new FilmViewHolder(inflate);
    }

    /**
     * Builds the buy button's spoken text from the title and series formats. With a null title,
     * the series part starts with ", ". With both null, the description is empty.
     */
    public final void setAccessibilityDescription(Film film, FilmViewHolder filmViewHolder) {
        String title = film.getTitle();
        String seriesName = film.getSeriesName();
        String description = "";
        if (title != null) {
            String titleFormat = this.context.getString(StringIds2.filmTitleFormat);
            Intrinsics.checkNotNullExpressionValue(titleFormat, "getString(...)");
            description = String.format(titleFormat, Arrays.copyOf(new Object[]{title}, 1));
            Intrinsics.checkNotNullExpressionValue(description, "format(...)");
        }
        if (seriesName != null) {
            String seriesFormat = this.context.getString(StringIds2.seriesNameFormat);
            Intrinsics.checkNotNullExpressionValue(seriesFormat, "getString(...)");
            String seriesText = String.format(seriesFormat, Arrays.copyOf(new Object[]{seriesName}, 1));
            Intrinsics.checkNotNullExpressionValue(seriesText, "format(...)");
            description = description + ", " + seriesText + ".";
        }
        filmViewHolder.getBinding().actionButton.setContentDescription(description);
        Button button = filmViewHolder.getBinding().actionButton;
        String actionLabel = this.context.getString(StringIds2.buyActionLabel);
        Intrinsics.checkNotNullExpressionValue(actionLabel, "getString(...)");
        // Each bind installs a new delegate that announces the buy action label on the button.
        ViewCompat.setAccessibilityDelegate(button, new ClickAccessibilityDelegate(actionLabel));
    }

    /**
     * Builds the card's spoken text from the title (empty when null), appending in order the
     * formatted series name, the opening date as day and month, and the sold-out label. With all
     * three present the result reads: title, ", " series text, ".", a space and the opening-date
     * text, then ". " and the sold-out label.
     */
    public final void setCardDescription(Film film, FilmViewHolder filmViewHolder, boolean soldOut) {
        String title = film.getTitle();
        String seriesName = film.getSeriesName();
        String openingDateClt = film.getOpeningDateClt();
        if (title == null) {
            title = "";
        }
        if (seriesName != null) {
            String seriesFormat = this.context.getString(StringIds2.seriesNameFormat);
            Intrinsics.checkNotNullExpressionValue(seriesFormat, "getString(...)");
            String seriesText = String.format(seriesFormat, Arrays.copyOf(new Object[]{seriesName}, 1));
            Intrinsics.checkNotNullExpressionValue(seriesText, "format(...)");
            title = title + ", " + seriesText + ".";
        }
        if (openingDateClt != null) {
            String openingDateFormat = this.context.getString(StringIds2.openingDateFormat);
            Intrinsics.checkNotNullExpressionValue(openingDateFormat, "getString(...)");
            String openingDateText = String.format(openingDateFormat, Arrays.copyOf(new Object[]{StringExtensionsKt.toDayMonthDate(openingDateClt, "yyyy-MM-dd")}, 1));
            Intrinsics.checkNotNullExpressionValue(openingDateText, "format(...)");
            title = title + " " + openingDateText;
        }
        if (soldOut) {
            String soldOutLabel = this.context.getString(StringIds2.soldOutLabel);
            Intrinsics.checkNotNullExpressionValue(soldOutLabel, "getString(...)");
            title = title + ". " + soldOutLabel;
        }
        // The whole card carries the description, and a click delegate announces the film action
        // label.
        filmViewHolder.getBinding().percentLayout.setContentDescription(title);
        PercentRelativeLayout percentRelativeLayout = filmViewHolder.getBinding().percentLayout;
        String actionLabel = this.context.getString(StringIds2.filmActionLabel);
        Intrinsics.checkNotNullExpressionValue(actionLabel, "getString(...)");
        ViewCompat.setAccessibilityDelegate(percentRelativeLayout, new ClickAccessibilityDelegate(actionLabel));
    }

    // Bit 4 of the mask means soldOut was not passed and defaults to false.
    public static void setCardDescription$default(FilmListAdapter filmListAdapter, Film film, FilmViewHolder filmViewHolder, boolean soldOut, int mask, Object marker) {
        if ((mask & 4) != 0) {
            soldOut = false;
        }
        filmListAdapter.setCardDescription(film, filmViewHolder, soldOut);
    }

    public final void showBuyButton(FilmViewHolder filmViewHolder) {
        // The showtime strip is shown only when neither the theater nor the date is its sentinel.
        filmViewHolder.getBinding().linearLayout.setVisibility((Intrinsics.areEqual(this.selectedTheater, "ALL THEATERS") || Intrinsics.areEqual(this.selectedDate, "ALL DATES")) ? View.GONE : View.VISIBLE);
        filmViewHolder.getBinding().actionButton.setTextColor(ContextCompat.getColor(this.context, ColorIds.buyText));
        filmViewHolder.getBinding().actionButton.setBackground(ContextCompat.getDrawable(this.context, MixedIds.buyBackground));
        filmViewHolder.getBinding().actionButton.setText("BUY");
    }

    public final void showSoldOut(FilmViewHolder filmViewHolder) {
        filmViewHolder.getBinding().linearLayout.setVisibility(View.GONE);
        // Sold-out styling always hides the showtime strip, whatever the selections.
        filmViewHolder.getBinding().actionButton.setTextColor(ContextCompat.getColor(this.context, ColorIds.soldOutText));
        filmViewHolder.getBinding().actionButton.setBackground(ContextCompat.getDrawable(this.context, MixedIds.soldOutBackground));
        // The label is split over two lines.
        filmViewHolder.getBinding().actionButton.setText("SOLD\nOUT");
    }

    public final Function1<? super MarketFilm, Unit> getBuyClickListener() {
        return this.buyClickListener;
    }

    public final Function1<? super MarketFilm, Unit> getFilmClickListener() {
        return this.filmClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Item count follows the films list, so a list replacement must be reported for the count
        // and the bound rows to agree.
        return this.films.size();
    }

    /**
     * A new ShowtimeAdapter is built on every bind, so a recycled card's strip and click listener
     * always belong to the film just bound.
     */
    public final void bindShowtimes(FilmViewHolder filmViewHolder, Film film, List<String> list) {
        RecyclerView recyclerViewFilmItemShowtime = filmViewHolder.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerViewFilmItemShowtime, "recyclerViewFilmItemShowtime");
        ShowtimeAdapter showtimeAdapter = new ShowtimeAdapter(film);
        recyclerViewFilmItemShowtime.setAdapter(showtimeAdapter);
        showtimeAdapter.setClickListener(this.showtimeClickListener);
        // The flag is cleared before use, so only the first card bound with showtimes after it was
        // set is scrolled. The pre-draw listener is added after setShowtimes, so the scroll runs
        // once the new items are laid out and before they are drawn.
        if (this.scrollPending) {
            this.scrollPending = false;
            showtimeAdapter.setShowtimes(list);
            recyclerViewFilmItemShowtime.getViewTreeObserver().addOnPreDrawListener(new PreDrawScroller(recyclerViewFilmItemShowtime));
            return;
        }
        showtimeAdapter.setShowtimes(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates FilmViewHolder instances.
        bindFilm((FilmViewHolder) holder, position);
    }
}
