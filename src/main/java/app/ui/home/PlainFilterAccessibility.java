/*
 * Adapts a plain single-choice filter for the filter-accessibility layer. Selections are forwarded
 * to an optional listener. The current selection is shown by its display string, and the title
 * comes from a fixed string resource.
 */
package app.ui.home;

import kotlin.jvm.internal.Intrinsics;

import app.res.StringIds;

import app.ui.FilterAdapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;
import com.selsabex.data.model.FilterSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlainFilterAccessibility extends FilterAdapter {
  /**
   * Receives each selection that onFilterSelected forwards. When it is null, selections are
   * dropped.
   */
  @Nullable
  public Function1<? super FilterSelection, Unit> filterChangeListener;

  public PlainFilterAccessibility(@NonNull Context context,
      @NonNull FiltersAccessibilityDelegate filterAccessibilityDelegate) {
    super(context, filterAccessibilityDelegate);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(filterAccessibilityDelegate, "filterAccessibilityDelegate");
  }

  @Override
  public void onFilterSelected(@NonNull FilterSelection filter) {
    Intrinsics.checkNotNullParameter(filter, "filter");
    // Reading the field once keeps the null check and the call on the same listener.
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
    FilterSelection selection = this.getSelectedFilter();
    // Returns null when nothing is selected. Otherwise the display string is returned without
    // reformatting.
    return selection != null ? selection.getDisplayString() : null;
  }

  @Override
  public String getFilterTitle() {
    // The title is always the plain filter string resource, independent of the selection.
    String title = this.getContext().getString(StringIds.plainFilterTitle);
    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
    return title;
  }
}
