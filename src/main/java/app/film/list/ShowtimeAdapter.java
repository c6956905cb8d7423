/*
 * Lists one film's showtimes as a horizontal row of tappable times. Each entry is a "|"-separated
 * string whose first field is the raw time and second the status. Binding formats the time, greys
 * out and strikes through entries marked SOLD_OUT, and sets a spoken description and click label.
 * A tap reports the raw entry and the film's slug to a listener set from outside. The showTime,
 * showTimeArray and status fields are scratch values overwritten on every bind, and context is
 * captured when a holder is created.
 */
package app.film.list;

import kotlin.jvm.internal.Intrinsics;

import app.res.ColorIds;
import app.res.MovieHubLinkIds;
import app.res.StringIds2;

import app.databinding.TextValueBindingBase;

import kotlin.text.StringsKt;

import app.util.DateFormatter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.accessibility.ClickAccessibilityDelegate;
import com.selsabex.data.model.Film;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class ShowtimeAdapter extends RecyclerView.Adapter {
    /**
     * Receives the full showtime entry and the film slug; while null, taps do nothing.
     */
    public Function2<? super String, ? super String, Unit> clickListener;
    public Context context;
    public final Film film;
    /**
     * Holds only the most recent bind's formatted time, shared by all rows rather than kept per
     * row.
     */
    public String showTime;
    public List<String> showTimeArray;
    public List<String> showtimes = CollectionsKt.emptyList();
    public String status;

    public final class ShowtimeViewHolder extends RecyclerView.ViewHolder {
        public final TextValueBindingBase binding;

        public ShowtimeViewHolder(View v) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(v);
            Intrinsics.checkNotNull(viewDataBinding);
            this.binding = (TextValueBindingBase) viewDataBinding;
            this.binding.getRoot().setOnClickListener(view -> _init_$lambda$0(this, ShowtimeAdapter.this, view));
        }

        public static final void _init_$lambda$0(ShowtimeViewHolder showtimeViewHolder, ShowtimeAdapter showtimeAdapter, View view) {
            // A tap is ignored when the film has no slug or the holder no longer has a bound
            // position.
            String slug = showtimeAdapter.getFilm().getSlug();
            if (slug == null) {
                return;
            }
            int position = showtimeViewHolder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Function2<? super String, ? super String, Unit> clickListener = showtimeAdapter.getClickListener();
            if (clickListener != null) {
                // The raw entry, status field included, is passed on rather than the formatted
                // time.
                clickListener.invoke(showtimeAdapter.showtimes.get(position), slug);
            }
        }

        public final TextValueBindingBase getBinding() {
            return this.binding;
        }
    }

    public ShowtimeAdapter(Film film) {
        Intrinsics.checkNotNullParameter(film, "film");
        this.film = film;
    }

    public final Film getFilm() {
        return this.film;
    }

    public final void setClickListener(Function2<? super String, ? super String, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public void bindShowtime(ShowtimeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Splits on "|" with no limit. An entry without a separator yields one field, and get(1)
        // below then throws.
        this.showTimeArray = StringsKt.split(this.showtimes.get(position), new String[]{"|"}, false, 0);
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        List<String> list = this.showTimeArray;
        String formattedTime = null;
        // These lateinit-style checks throw only if the field was never assigned; it was set just
        // above.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTimeArray");
            list = null;
        }
        this.showTime = dateFormatter.formatTime(list.get(0));
        List<String> list2 = this.showTimeArray;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTimeArray");
            list2 = null;
        }
        this.status = list2.get(1);
        TextValueBindingBase binding = holder.getBinding();
        String currentShowTime = this.showTime;
        if (currentShowTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTime");
            currentShowTime = null;
        }
        binding.setValue(currentShowTime);
        String currentStatus = this.status;
        if (currentStatus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("status");
            currentStatus = null;
        }
        // The strike-through flag is set or cleared explicitly on every bind, because a recycled
        // view keeps the paint flags from its previous row.
        if (Intrinsics.areEqual(currentStatus, "SOLD_OUT")) {
            holder.getBinding().showtimeText.setTextColor(ContextCompat.getColor(holder.getBinding().getRoot().getContext(), ColorIds.unavailableText));
            holder.getBinding().showtimeText.setPaintFlags(holder.getBinding().showtimeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.getBinding().showtimeText.setTextColor(ContextCompat.getColor(holder.getBinding().getRoot().getContext(), ColorIds.showtimeText));
            holder.getBinding().showtimeText.setPaintFlags(holder.getBinding().showtimeText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        holder.getBinding().executePendingBindings();
        String title = this.film.getTitle();
        // With a null title, no description is set on this bind.
        if (title != null) {
            View root = holder.getBinding().getRoot();
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            String string = context.getString(StringIds2.showtimeDescriptionFormat);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String showTimeValue = this.showTime;
            if (showTimeValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showTime");
            } else {
                formattedTime = showTimeValue;
            }
            // The description format receives the title first and the formatted time second.
            String format = String.format(string, Arrays.copyOf(new Object[]{title, formattedTime}, 2));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            root.setContentDescription(format);
        }
        View rootView = holder.getBinding().getRoot();
        Context context2 = this.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            context2 = null;
        }
        String actionLabel = context2.getString(StringIds2.showtimeActionLabel);
        Intrinsics.checkNotNullExpressionValue(actionLabel, "getString(...)");
        // The click action label is installed on every row, whether or not the film has a title.
        ViewCompat.setAccessibilityDelegate(rootView, new ClickAccessibilityDelegate(actionLabel));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ShowtimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(MovieHubLinkIds.itemShowtime, parent, false);
        // Captured here and read in bindShowtime; binding before any holder exists would throw
        // from the context check there.
        this.context = parent.getContext();
        Intrinsics.checkNotNull(inflate);
        return new ShowtimeViewHolder(inflate);
    }

    public final void setShowtimes(List<String> showtimeList) {
        Intrinsics.checkNotNullParameter(showtimeList, "showtimeList");
        this.showtimes = showtimeList;
        // Replaces the whole list by reference and rebinds every row, since no finer change is
        // reported.
        notifyDataSetChanged();
    }

    public final Function2<? super String, ? super String, Unit> getClickListener() {
        return this.clickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.showtimes.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindShowtime((ShowtimeViewHolder) holder, position);
    }
}
