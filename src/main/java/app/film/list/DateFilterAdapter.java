/*
 * Presents a list of date strings as selectable filter items. The chosen date is kept in the
 * filter listener from the base adapter, not in this class. Items are raw strings: either the
 * sentinel "ALL DATES" or a date in yyyy-MM-dd form. Each bind maps an item to a label (ALL DATES,
 * TODAY, TOMORROW or a formatted day and date), sets the activated state and text colour, and
 * builds a spoken description. getItemPosition finds the listener's selected date in the item
 * list, and getFilterSelection turns that position back into a summary label, so both need the
 * listener to hold the same string that appears among the items.
 */
package app.film.list;

import kotlin.jvm.internal.Intrinsics;

import app.res.ColorIds;
import app.res.ColorRes;
import app.res.MovieHubLinkIds;
import app.res.StringIds2;

import app.databinding.TextValueBinding;

import app.ui.BaseFilterAdapter;
import app.ui.text.TextViewKt;
import app.ui.extensions.StringExtensionsKt;
import app.util.DateFormatter2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;

import org.joda.time.format.DateTimeFormat;

public final class DateFilterAdapter extends BaseFilterAdapter {
    /**
     * Arguments go to the base class in the opposite order from this constructor's, and the null
     * checks run only after super has returned.
     */
    public DateFilterAdapter(Context context, FiltersAccessibilityDelegate filtersAccessibilityDelegate) {
        super(filtersAccessibilityDelegate, context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filtersAccessibilityDelegate, "filtersAccessibilityDelegate");
    }

    @Override // app.ui.BaseFilterAdapter
    public int getItemPosition() {
        // indexOf compares with equals, so the selected date must match an item string exactly.
        // When nothing matches, the result is -1, which getFilterSelection treats as no selection.
        return getItems().indexOf(getFilterListener().getSelectedDate());
    }

    @Override // app.ui.BaseFilterAdapter
    public void onItemSelected(Object item) {
        // Every item is assumed to be a String. The choice is not stored here but forwarded to the
        // listener.
        selectDate((String) item);
    }

    @Override // app.ui.BaseFilterAdapter
    public int getItemLayoutId() {
        return MovieHubLinkIds.itemDateFilter;
    }

    @Override // app.ui.BaseFilterAdapter
    public void bindItem(ViewDataBinding binding, boolean selected, Object item) {
        bindDateBinder((TextValueBinding) binding, selected, (String) item);
    }

    @Override // app.ui.BaseFilterAdapter
    public TextValueBinding createBinder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(viewDataBinding);
        // DataBindingUtil.bind returns null for a view with no generated binding, and this check
        // turns that into an immediate exception.
        return (TextValueBinding) viewDataBinding;
    }

    public void selectDate(String selectedItem) {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        getFilterListener().setSelectedDate(selectedItem);
    }

    @Override // app.ui.BaseFilterAdapter
    public String getFilterSelection() {
        int itemPosition = getItemPosition();
        // The label is the first match in this order: the ALL DATES sentinel, today, tomorrow, and
        // otherwise the item reparsed as yyyy-MM-dd and printed as full weekday name, full month
        // name and two-digit day. An item that is neither the sentinel nor in yyyy-MM-dd form
        // makes parseDateTime throw.
        return itemPosition < 0 ? null : Intrinsics.areEqual(getItems().get(itemPosition), "ALL DATES") ? "ALL DATES" : DateFormatter2.INSTANCE.isToday((String) getItems().get(itemPosition)) ? "TODAY" : DateFormatter2.INSTANCE.isTomorrow((String) getItems().get(itemPosition)) ? "TOMORROW" : DateTimeFormat.forPattern("EEEEE MMMM dd").print(DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime((String) getItems().get(itemPosition)));
    }

    @Override // app.ui.BaseFilterAdapter
    public String getFilterTitle() {
        String string = getContext().getString(StringIds2.dateFilterTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * The visible text and the spoken description are set separately. For ALL DATES, TODAY and
     * TOMORROW they are the same word; any other date is shown with formatDayAndDate but spoken
     * with toDayMonthDate. The resource description is appended after a space, so TODAY is
     * announced as "TODAY" followed by that text.
     */
    public void bindDateHolder(BaseFilterAdapter.FilterViewHolder dateViewHolder, int position) {
        String description;
        Intrinsics.checkNotNullParameter(dateViewHolder, "dateViewHolder");
        String string = getContext().getString(StringIds2.dateFilterDescription);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String displayText = "ALL DATES";
        if (Intrinsics.areEqual(getItems().get(position), "ALL DATES")) {
            description = displayText;
        } else if (DateFormatter2.INSTANCE.isToday((String) getItems().get(position))) {
            description = "TODAY";
            displayText = description;
        } else if (DateFormatter2.INSTANCE.isTomorrow((String) getItems().get(position))) {
            description = "TOMORROW";
            displayText = description;
        } else {
            String dayMonthDate = StringExtensionsKt.toDayMonthDate((String) getItems().get(position), "yyyy-MM-dd");
            // toDayMonthDate may return null, and an empty string is used in its place so the
            // description starts with the space and resource text alone.
            if (dayMonthDate == null) {
                dayMonthDate = "";
            }
            displayText = DateFormatter2.INSTANCE.formatDayAndDate((String) getItems().get(position));
            description = dayMonthDate;
        }
        ((TextValueBinding) dateViewHolder.getBinder()).setText(displayText);
        // Colours and the activated state are applied to the same TextView that just received its
        // text. executePendingBindings after the description then pushes the bound text into the
        // view at once, not on the next frame.
        bindDateBinder((TextValueBinding) dateViewHolder.getBinder(), isSelected(position), (String) getItems().get(position));
        ((TextValueBinding) dateViewHolder.getBinder()).getRoot().setContentDescription(description + " " + string);
        ((TextValueBinding) dateViewHolder.getBinder()).executePendingBindings();
    }

    /**
     * A selected item gets the selected colour style. An unselected item gets the unselected
     * style, and its text colour is then overridden according to availability, so the later
     * setTextColor replaces whatever colour that style set.
     */
    public void bindDateBinder(TextValueBinding binder, boolean isSelected, String selectedItem) {
        Intrinsics.checkNotNullParameter(binder, "binder");
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        binder.getRoot().setActivated(isSelected);
        if (isSelected) {
            TextView textHomeDateFilter = binder.textView;
            Intrinsics.checkNotNullExpressionValue(textHomeDateFilter, "textHomeDateFilter");
            TextViewKt.apply(textHomeDateFilter, ColorRes.selectedDateFilter);
        } else {
            TextView textHomeDateFilter = binder.textView;
            Intrinsics.checkNotNullExpressionValue(textHomeDateFilter, "textHomeDateFilter");
            TextViewKt.apply(textHomeDateFilter, ColorRes.unselectedDateFilter);
            // The listener is asked about a concrete date: the TODAY and TOMORROW labels are first
            // swapped for DateFormatter2's today and tomorrow strings, and other items are passed
            // unchanged. ALL DATES always gets the available colour, whatever the listener
            // reports.
            if (!getFilterListener().isDateAvailable(Intrinsics.areEqual(selectedItem, "TODAY") ? DateFormatter2.INSTANCE.todayString() : Intrinsics.areEqual(selectedItem, "TOMORROW") ? DateFormatter2.INSTANCE.tomorrowString() : selectedItem) && !Intrinsics.areEqual(selectedItem, "ALL DATES")) {
                binder.textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.unavailableText));
                return;
            }
            binder.textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.availableText));
        }
    }

    @Override // app.ui.BaseFilterAdapter
    public void onBindViewHolder(BaseFilterAdapter.FilterViewHolder holder, int position) {
        // Each row is bound through bindDateHolder, so the label, styling and description are set
        // together.
        bindDateHolder(holder, position);
    }
}
