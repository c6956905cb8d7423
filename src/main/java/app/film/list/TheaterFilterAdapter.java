/*
 * Adapts a list of theater names into selectable filter rows. The adapter keeps no selection of
 * its own: selectItemByName writes the chosen name to the filter listener, and getItemPosition and
 * getFilterSelection read it back by finding that name in the items list. Binding sets each row's
 * text, content description, activated flag and text style. Unselected rows are also coloured by
 * whether the listener reports the theater as available.
 */
package app.film.list;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TextItemBinding2;
import app.res.ColorIds;
import app.res.ColorRes;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.ui.BaseFilterAdapter;
import app.ui.text.TextViewKt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;

public final class TheaterFilterAdapter extends BaseFilterAdapter
{

    public TheaterFilterAdapter(Context context, FiltersAccessibilityDelegate filtersAccessibilityDelegate)
    {
        // The superclass takes the delegate first and the context second, the reverse of this
        // constructor's order.
        super(filtersAccessibilityDelegate, context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filtersAccessibilityDelegate, "filtersAccessibilityDelegate");
    }

    @Override
    public int getItemPosition()
    {
        // indexOf compares with equals, so the result is the first row whose name equals the
        // stored theater, or -1 when none does.
        return getItems().indexOf(getFilterListener().getSelectedTheater());
    }

    @Override
    public void onItemSelected(Object item)
    {
        // Items are expected to be Strings, and any other type fails this cast with
        // ClassCastException.
        String selectedTheaterName = (String) item;
        selectItemByName(selectedTheaterName);
    }

    @Override
    public int getItemLayoutId()
    {
        return LayoutIds.theaterFilterItem;
    }

    @Override
    public void bindItem(ViewDataBinding binding, boolean isSelected, Object item)
    {
        String selectedTheaterName;
        TextItemBinding2 textItemBinding = (TextItemBinding2) binding;
        selectedTheaterName = (String) item;
        // Unlike bindTheaterItem, this path only refreshes the selected look and colour and does
        // not set the row text or content description.
        updateItemState(textItemBinding, isSelected, selectedTheaterName);
    }

    @Override
    public TextItemBinding2 createBinder(View view)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null binding fails the check below with an exception instead of being returned.
        ViewDataBinding binding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(binding);
        return (TextItemBinding2) binding;
    }

    public void selectItemByName(String selectedItem)
    {
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        // Only the listener is updated here, so rows show the new selection only after they are
        // bound again.
        getFilterListener().setSelectedTheater(selectedItem);
    }

    @Override
    public String getFilterSelection()
    {
        String selectedItem;
        // For example, with items [ALL THEATERS, Downtown, Riverside] and "Riverside" stored, the
        // position is 2 and "Riverside" is returned. A stored name that is not in the list gives
        // -1 and so null.
        int itemPosition = getItemPosition();
        if (itemPosition >= 0) {
            selectedItem = (String) getItems().get(itemPosition);
        } else {
            selectedItem = null;
        }
        return selectedItem;
    }

    @Override
    public String getFilterTitle()
    {
        String string = getContext().getString(StringIds2.theaterFilterTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onBindViewHolder(BaseFilterAdapter.FilterViewHolder viewHolder, int position)
    {
        // All row binding goes through bindTheaterItem, which looks up both the name and the
        // selected state by position.
        bindTheaterItem(viewHolder, position);
    }

    public void bindTheaterItem(BaseFilterAdapter.FilterViewHolder theaterViewHolder, int position)
    {
        Intrinsics.checkNotNullParameter(theaterViewHolder, "theaterViewHolder");
        // The item and the selected state are both looked up by the bound position.
        String theaterName = (String) getItems().get(position);
        ((TextItemBinding2) theaterViewHolder.getBinder()).setText(theaterName);
        // isSelected comes from the base adapter and is passed on so the row's look matches the
        // stored selection.
        updateItemState((TextItemBinding2) theaterViewHolder.getBinder(), isSelected(position), theaterName);
        // The spoken label is the theater name, a space, then the localized description, for
        // example "Riverside " followed by that text.
        String theaterFilterDescription = getContext().getString(StringIds2.theaterFilterDescription);
        Intrinsics.checkNotNullExpressionValue(theaterFilterDescription, "getString(...)");
        ((TextItemBinding2) theaterViewHolder.getBinder())
                .getRoot()
                .setContentDescription(theaterName + " " + theaterFilterDescription);
        ((TextItemBinding2) theaterViewHolder.getBinder()).executePendingBindings();
    }

    public void updateItemState(TextItemBinding2 binder, boolean isSelected, String selectedItem)
    {
        Intrinsics.checkNotNullParameter(binder, "binder");
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        // The activated flag is set on the row root in both branches, so it always tracks the
        // current selection.
        binder.getRoot().setActivated(isSelected);
        if (isSelected) {
            TextView textHomeTheaterFilter = binder.textView;
            Intrinsics.checkNotNullExpressionValue(textHomeTheaterFilter, "textHomeTheaterFilter");
            // Selected rows take the selected style and skip the availability colouring, so a
            // selected theater is never greyed.
            TextViewKt.apply(textHomeTheaterFilter, ColorRes.textStyleSelected);
        } else {
            TextView textHomeTheaterFilter = binder.textView;
            Intrinsics.checkNotNullExpressionValue(textHomeTheaterFilter, "textHomeTheaterFilter");
            // The text colour is set after this style is applied, so it wins over any colour the
            // style sets.
            TextViewKt.apply(textHomeTheaterFilter, ColorRes.textStyleUnselected);
            // Unavailable theaters are greyed out, except the "all theaters" entry
            if (!getFilterListener().isTheaterAvailable(selectedItem)
                    && !Intrinsics.areEqual(selectedItem, "ALL THEATERS")) {
                // The match against the all-theaters label is exact and case sensitive, so any
                // other spelling of it is greyed like an unavailable theater.
                binder.textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.colorUnavailable));
            } else {
                binder.textView.setTextColor(ContextCompat.getColor(getContext(), ColorIds.colorAvailable));
            }
        }
    }
}
