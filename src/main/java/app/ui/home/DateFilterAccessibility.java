/*
 * Adapts the date filter for the filter-accessibility layer: it forwards each selection to an
 * optional listener, supplies the filter's title, and turns the current selection into display
 * text. Preset choices are shown by their own label. A concrete date is read from the selection's
 * extra data and reformatted.
 */
package app.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.res.StringIds;

import app.ui.FilterAdapter;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.DateTime;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;
import com.selsabex.data.model.FilterSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateFilterAccessibility extends FilterAdapter {
  /**
   * Receives each selection that onFilterSelected forwards; while it is null, selections are
   * silently dropped.
   */
  @Nullable
  public Function1<? super FilterSelection, Unit> filterChangeListener;

  public DateFilterAccessibility(@NonNull Context context,
      @NonNull FiltersAccessibilityDelegate filterAccessibilityDelegate) {
    super(context, filterAccessibilityDelegate);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(filterAccessibilityDelegate, "filterAccessibilityDelegate");
  }

  @Override
  public void onFilterSelected(@NonNull FilterSelection filter) {
    Intrinsics.checkNotNullParameter(filter, "filter");
    // Reading the field once into a local means the null check and the call use the same listener.
    Function1 listener = this.filterChangeListener;
    if (listener != null) {
      listener.invoke(filter);
    }

  }

  public final void setFilterChangeListener(
      @Nullable Function1<? super FilterSelection, Unit> listener) {
    this.filterChangeListener = listener;
  }

  @Override
  public String getFilterSelection() {
    FilterSelection selectedFilter = this.getSelectedFilter();
    // With nothing selected there is no text to show, so callers get null.
    if (selectedFilter == null) {
      return null;
    }
    String displayString = selectedFilter.getDisplayString();
    // Preset options are shown as they are; a concrete date is reformatted for display
    if (Intrinsics.areEqual(displayString,
        this.getContext().getString(StringIds.firstDatePresetLabel))
        || Intrinsics.areEqual(displayString,
        this.getContext().getString(StringIds.secondDatePresetLabel))
        || Intrinsics.areEqual(displayString,
        this.getContext().getString(StringIds.thirdDatePresetLabel))) {
      return selectedFilter.getDisplayString();
    }
    // For a non-preset option the extra data must be a String in yyyy-MM-dd form. Any other type
    // fails the cast, and malformed text makes Joda's parser throw IllegalArgumentException.
    DateTime date = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(
        (String) selectedFilter.getExtraData());
    // Four or more E or M letters make Joda print full names in the default locale, and dd gives a
    // zero-padded day. The result is a weekday name, a month name and a two-digit day, with no
    // year.
    return DateTimeFormat.forPattern("EEEEE MMMM dd").print(date);
  }

  @Override
  public String getFilterTitle() {
    // The title is always the date filter string resource, whatever is selected.
    String title = this.getContext().getString(StringIds.dateFilterTitle);
    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
    return title;
  }
}
