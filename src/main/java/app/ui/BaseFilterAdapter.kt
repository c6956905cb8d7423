/*
 * Shows a list of filter items in a RecyclerView, keeps the checked position in a ChoiceMode, and
 * rebinds rows through the subclass's bindItem. attach must run first, because it sets the
 * recyclerView that selection and scrolling use. A click or selectItemAt unchecks the old row,
 * binds the new row as selected, reports it through onItemSelected and scrolls to itemPosition.
 * After each change the accessibility delegate is told the filters were updated, and 300 ms later
 * it gets the view that changed.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selsabex.data.accessibility.FilterInfoProvider
import com.selsabex.data.accessibility.FiltersAccessibilityDelegate
import com.selsabex.utils.FilterAdapterCallback
import com.selsabex.utils.recyclerview.ChoiceMode
import com.selsabex.utils.recyclerview.DefaultChoiceMode

abstract class BaseFilterAdapter(val filterAccessibilityDelegate: FiltersAccessibilityDelegate, val context: Context) : RecyclerView.Adapter<BaseFilterAdapter.FilterViewHolder>(), FilterInfoProvider {
    lateinit var filterListener: FilterAdapterCallback
    lateinit var recyclerView: RecyclerView
    /**
     * Mutable backing list; itemList exposes this same list as read-only.
     */
    val items: MutableList<Any> = ArrayList()
    val itemList: List<Any>
        get() = items
    private val choiceMode: ChoiceMode = DefaultChoiceMode()

    override fun canProvide(): Boolean {
        return true
    }

    abstract fun getItemLayoutId(): Int
    /**
     * Position the subclass treats as selected. scrollToSelected checks it and scrolls there; a
     * negative value skips the scrolling.
     */
    abstract val itemPosition: Int
    abstract fun bindItem(binder: ViewDataBinding, selected: Boolean, item: Any)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        val view: View = inflater.inflate(getItemLayoutId(), parent, false)
        return FilterViewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: FilterViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A row coming back on screen is rebound as unselected unless its position equals
        // choiceMode.mode, so this path never binds a row as selected.
        if (holder.bindingAdapterPosition != choiceMode.mode) {
            bindItem(holder.binder, false, items.get(holder.bindingAdapterPosition))
        }
    }

    fun addItemAt(item: Any, position: Int) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    fun selectItemAt(position: Int, item: Any) {
        if (position >= 0 && position <= items.size) {
            // If the target row isn't laid out, the row at position 0 is used. If that row is
            // missing too, no row is bound, but the selection and callback still run.
            var holder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(position)
            if (holder == null) {
                holder = recyclerView.findViewHolderForAdapterPosition(0)
            }
            val binder: ViewDataBinding? = (holder as FilterViewHolder?)?.binder
            // Unchecks the current itemPosition before the new item is reported through
            // onItemSelected.
            updateSelection(itemPosition, false)
            if (binder != null) {
                bindItem(binder, true, item)
            }
            onItemSelected(item)
            scrollToSelected(false)
        }
    }

    abstract fun onItemSelected(selectedItem: Any)
    fun isSelected(position: Int): Boolean {
        return choiceMode.isPositionChecked(position)
    }

    fun attach(recyclerView: RecyclerView, list: List<Any>) {
        this.recyclerView = recyclerView
        // The list is cleared and notified, then refilled with no notification of its own;
        // scrollToSelected calls notifyDataSetChanged only when itemPosition is 0 or more.
        items.clear()
        notifyDataSetChanged()
        items.addAll(list)
        scrollToSelected(true)
    }

    fun bindViewModel(viewModel: FilterAdapterCallback) {
        filterListener = viewModel
    }

    fun updateSelection(position: Int, selected: Boolean) {
        // Only in multi-select mode is the row at choiceMode.mode rebound as unselected before the
        // new check state is stored.
        if (choiceMode.isMultiSelect) {
            // Unselect the previously checked item
            val oldPosition: Int = choiceMode.mode
            if (oldPosition >= 0) {
                // If we get here we want to deselect the currently selected filter
                val holder: FilterViewHolder? = recyclerView
                    .findViewHolderForAdapterPosition(oldPosition) as FilterViewHolder?
                if (holder != null) {
                    bindItem(holder.binder, false, items.get(oldPosition))
                }
            }
        }
        choiceMode.setChecked(position, selected)
    }

    fun scrollToSelected(smoothScroll: Boolean) {
        val selectedPosition: Int = itemPosition
        // Marks itemPosition checked even when it is negative. The scroll, the full rebind and the
        // delayed accessibility update run only when it is 0 or more.
        choiceMode.setChecked(selectedPosition, true)
        if (selectedPosition >= 0) {
            filterAccessibilityDelegate.notifyFiltersWereUpdated()
            if (smoothScroll) {
                recyclerView.smoothScrollToPosition(selectedPosition)
            } else {
                recyclerView.scrollToPosition(selectedPosition)
            }
            notifyDataSetChanged()
            recyclerView.postDelayed({ filterAccessibilityDelegate.filterUpdated(recyclerView) }, 300)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    abstract fun createBinder(view: View): ViewDataBinding

    open fun getBinderRoot(binder: ViewDataBinding): View {
        return binder.root
    }

    inner class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binder: ViewDataBinding

        init {
            binder = createBinder(view)
            val itemView: View = getBinderRoot(binder)
            // The click is handled in a post to the row view, so bindingAdapterPosition is read
            // after the current event has finished.
            itemView.setOnClickListener { view1: View? -> onItemClick(itemView, this, this@BaseFilterAdapter, view1) }
            ViewCompat.setAccessibilityDelegate(itemView, filterAccessibilityDelegate)
        }

        protected fun onItemClick(itemView: View, holder: FilterViewHolder, adapter: BaseFilterAdapter, view: View?) {
            itemView.post { this.handleItemClick(holder, adapter, itemView, view) }
        }

        private fun handleItemClick(holder: FilterViewHolder, adapter: BaseFilterAdapter, itemView: View, view: View?) {
            // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound, for example
            // because it was removed before the posted click ran.
            if (holder.bindingAdapterPosition == -1) {
                return
            }
            adapter.filterAccessibilityDelegate.notifyFiltersWereUpdated()
            val item: Any = adapter.items.get(holder.bindingAdapterPosition)
            val selected: Boolean = adapter.isSelected(holder.bindingAdapterPosition)
            // Clicking the row that is already selected changes nothing, but the accessibility
            // update below is still scheduled.
            if (!selected) {
                adapter.updateSelection(holder.bindingAdapterPosition, !selected)
                adapter.bindItem(holder.binder, !selected, item)
                adapter.onItemSelected(item)
                adapter.scrollToSelected(false)
            }
            itemView.postDelayed(
                { notifyAccessibilityFilterUpdated(adapter, view) },
                300
            )
        }

        private fun notifyAccessibilityFilterUpdated(adapter: BaseFilterAdapter, view: View?) {
            adapter.filterAccessibilityDelegate.filterUpdated(view!!)
        }
    }
}
