/*
 * Lists a presentation's show times as clickable text items. Each item shows the session's show
 * time reformatted as time text. Sold-out sessions get a distinct colour and a strike-through. A
 * tap passes the session's presentation slug and the session to an optional listener read at tap
 * time.
 */
package app.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.res.ColorIds;

import app.databinding.TextItemBinding3;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.model.response.unified.UnifiedSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.extensions.StringExtensionsKt;

public final class ShowTimesAdapter extends RecyclerView.Adapter {
  /**
   * The list is stored as passed, not copied. The adapter never changes it, so its size fixes the
   * item count.
   */
  public final List<UnifiedSession> showTimes;

  @Nullable
  public Function2<? super String, ? super UnifiedSession, Unit> itemClickListener;

  public ShowTimesAdapter(@NonNull List<UnifiedSession> showTimes) {
    super();
    Intrinsics.checkNotNullParameter(showTimes, "showTimes");
    this.showTimes = showTimes;
  }

  /**
   * Static accessor used by the nested holder's click handler to reach the session list.
   */
  public static final List<UnifiedSession> getShowTimes(ShowTimesAdapter adapter) {
    return adapter.showTimes;
  }

  @Nullable
  public final Function2<? super String, ? super UnifiedSession, Unit> getItemClickListener() {
    return this.itemClickListener;
  }

  /**
   * Because the holder reads this field on each tap, a change here affects existing rows without a
   * rebind.
   */
  public final void setItemClickListener(
      @Nullable Function2<? super String, ? super UnifiedSession, Unit> listener) {
    this.itemClickListener = listener;
  }

  @Override
  public SessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    TextItemBinding3 binding = TextItemBinding3.inflate(
        LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return new SessionViewHolder(binding);
  }

  public void bindSession(SessionViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The show time is parsed with the ISO-like pattern given here and rendered as time text for
    // the label.
    UnifiedSession session = this.showTimes.get(position);
    holder.getBinding().titleText.setText(StringExtensionsKt.toTimeText(
        session.getShowTimeClt(), "yyyy-MM-dd'T'HH:mm:ss"));
    // Both branches set the colour and the strike-through flag, because a recycled view may still
    // carry the other state. The flag is added with OR and removed with AND-NOT, so other paint
    // flags are kept.
    if (session.getStatus() == UnifiedSession.Status.SOLD_OUT) {
      holder.getBinding().titleText.setTextColor(
          ContextCompat.getColor(holder.getBinding().getRoot().getContext(), ColorIds.soldOutText));
      holder.getBinding().titleText.setPaintFlags(holder.getBinding().titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      holder.getBinding().titleText.setTextColor(
          ContextCompat.getColor(holder.getBinding().getRoot().getContext(), ColorIds.availableText));
      holder.getBinding().titleText.setPaintFlags(holder.getBinding().titleText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
  }

  @Override
  public int getItemCount() {
    return this.showTimes.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindSession((SessionViewHolder) holder, position);
  }

  public final class SessionViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding3 binding;

    /**
     * The click listener is attached once, when the holder is created. It resolves the position at
     * tap time, so the row stays correct after rebinds.
     */
    public SessionViewHolder(TextItemBinding3 binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
      SessionViewHolder holder = this;
      binding.getRoot().setOnClickListener((view) -> {
        SessionViewHolder.onItemClicked(ShowTimesAdapter.this, holder, view);
      });
    }

    /**
     * Does nothing when no listener is set or the holder has no position. Otherwise the list is
     * indexed twice with the same holder value, and the listener gets that session's slug and the
     * session itself.
     */
    public static final void onItemClicked(ShowTimesAdapter adapter, SessionViewHolder holder,
        View view) {
      Function2 function = adapter.getItemClickListener();
      if (function != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
        function.invoke(ShowTimesAdapter.getShowTimes(adapter).get(holder.getBindingAdapterPosition()).getPresentationSlug(),
            ShowTimesAdapter.getShowTimes(adapter).get(holder.getBindingAdapterPosition()));
      }

    }

    public final TextItemBinding3 getBinding() {
      return this.binding;
    }
  }
}
