/*
 * Shows showtimes as filter chips. Each item is a string "<time>|<sale status>". The adapter keeps
 * no selection of its own: filterListener, cast to ShowtimeFilterAdapterCallback, supplies the
 * selected item and receives new selections. Binding formats the time, sets the accessibility
 * text, strikes through sold-out times and picks colours. For the activated item, binding also
 * reports its sale status back to the callback.
 */
package app.seatselection

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StringBinding
import app.res.ColorIds
import app.res.ColorRes
import com.selsabex.R
import app.ui.BaseFilterAdapter
import app.ui.text.apply
import app.util.DateFormatter2
import com.selsabex.data.accessibility.FiltersAccessibilityDelegate
import com.selsabex.utils.ShowtimeFilterAdapterCallback
import javax.inject.Inject

class ShowtimeFilterAdapter @Inject constructor(context: Context, filtersAccessibilityDelegate: FiltersAccessibilityDelegate) :
        BaseFilterAdapter(filtersAccessibilityDelegate, context) {

    var enabled: Boolean = true

    override fun getItemLayoutId(): Int {
        return R.layout.item_showtime_filter
    }

    /**
     * Only the part before "|" is passed to formatTime. The call throws if the item is not a
     * String.
     */
    fun getFilterValueAt(position: Int): String {
        return DateFormatter2.INSTANCE.formatTime((items[position] as String).split("|")[0])
    }

    override fun getFilterTitle(): String {
        return context.getString(R.string.showtime)
    }

    override fun canProvide(): Boolean {
        return enabled
    }

    // ----------------------------------------------------------------------------------------
    // * CUSTOMIZED FILTER FUNCTIONALITY
    // *----------------------------------------------------------------------------------------

    override val itemPosition: Int get() {
        // The listener must implement ShowtimeFilterAdapterCallback, or a ClassCastException is
        // thrown. indexOf matches the whole "<time>|<status>" string, so the callback must return
        // it in that exact form. The result is -1 when it is absent.
        val selectedShowtime = (filterListener as ShowtimeFilterAdapterCallback).getSelectedShowTime()
        return items.indexOf(selectedShowtime)
    }

    override fun getFilterSelection(): String? {
        val position = itemPosition
        // A -1 position means nothing is selected, so null is returned.
        return if (position >= 0)
            getFilterValueAt(position)
        else
            null
    }

    override fun onItemSelected(item: Any) {
        selectItem(item as String)
    }

    /**
     * Selection goes only to the callback. itemPosition later reads it back from there.
     */
    fun selectItem(selectedItem: String) {
        (filterListener as ShowtimeFilterAdapterCallback).onShowtimeSelected(selectedItem)
    }

    fun bindDateHolder(dateViewHolder: FilterViewHolder, position: Int) {
        (dateViewHolder.binder as StringBinding).text = getFilterValueAt(position)
        // The text must be set before this call and before building the content description, which
        // reads it back. For a selected item, the localized "selected" word is appended to the
        // description.
        bindFilterItem(dateViewHolder.binder as StringBinding, isSelected(position), items[position] as String)
        (dateViewHolder.binder as StringBinding).executePendingBindings()

        val selected = context.getString(R.string.selected)
        (dateViewHolder.binder as StringBinding).root.contentDescription =
                if (isSelected(position))
                    (dateViewHolder.binder as StringBinding).text + " " + selected
                else
                    (dateViewHolder.binder as StringBinding).text
    }

    override fun bindItem(binder: ViewDataBinding, isSelected: Boolean, item: Any) {
        bindFilterItem(binder as StringBinding, isSelected, item as String)
    }

    /**
     * An item without "|" makes index 1 throw.
     */
    fun bindFilterItem(binder: StringBinding, isSelected: Boolean, selectedItem: String) {
        // items are "<showtime>|<sale status>"
        val status = selectedItem.split("|")[1]

        binder.root.isActivated = isSelected

        val soldout = status == "SOLD_OUT"

        // Holders are recycled, so strike-through must be cleared explicitly for items that are
        // not sold out. Sold-out items add strike-through to their paint flags, while other
        // items keep every flag except strike-through.
        if (soldout)
            binder.textView.paintFlags = binder.textView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG
        else
            binder.textView.paintFlags = binder.textView.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // This runs on every bind of the activated item, so rebinding notifies the callback again.
        // SOLD_OUT leads to onFilterApplied, NOTONSALE to onFilterCleared, and anything else to
        // onFilterReset.
        if (binder.root.isActivated) {
            if (soldout)
                (filterListener as ShowtimeFilterAdapterCallback).onFilterApplied()
            else if (status == "NOTONSALE")
                (filterListener as ShowtimeFilterAdapterCallback).onFilterCleared()
            else
                (filterListener as ShowtimeFilterAdapterCallback).onFilterReset()
        }

        if (isSelected) {
            binder.textView.apply(ColorRes.white)
        } else {
            // For unselected items, the explicit setTextColor below overrides the black: gray3 for
            // sold-out items, the quick-link colour otherwise.
            binder.textView.apply(ColorRes.black)
            if (soldout)
                binder.textView.setTextColor(ContextCompat.getColor(binder.root.context, ColorIds.gray3))

            else
                binder.textView.setTextColor(ContextCompat.getColor(context, ColorIds.movie_detail_quick_link))
        }
    }

    override fun createBinder(view: View): StringBinding {
        // The layout must produce a StringBinding. A null binding fails on !!, and a different
        // type fails on the cast.
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
        return binding!! as StringBinding
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Every position is bound through bindDateHolder, which also sets the text and content
        // description, unlike bindItem.
        bindDateHolder(holder, position)
    }
}
