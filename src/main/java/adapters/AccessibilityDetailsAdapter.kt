/*
 * Shows UnifiedMarketString items in a RecyclerView, one row per item. Each row inflates a
 * MarketStringBinding and receives its item as the binding's market string. List updates are
 * diffed by key, so an item whose key stays the same but whose data changes is rebound in place
 * rather than removed and reinserted.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MarketStringBinding
import com.selsabex.data.model.response.unified.UnifiedMarketString

/**
 * The accessibility details list (AccessibilityDetailsActivity): one row a market string, bound
 * through its accessibility_list_item binding.
 */
class AccessibilityDetailsAdapter :
    ListAdapter<UnifiedMarketString, AccessibilityDetailsAdapter.ViewHolder>(DIFF) {

    /**
     * The holder keeps the whole binding so onBindViewHolder can set the item on it directly.
     */
    class ViewHolder(val binding: MarketStringBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MarketStringBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setMarketString(getItem(position))
        /**
         * Applies the new item now rather than on the next frame, so the row is measured with its
         * current content.
         */
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<UnifiedMarketString>() {
            // Rows are matched by key, so a list update with the same keys keeps the rows and only
            // compares their contents.
            override fun areItemsTheSame(oldItem: UnifiedMarketString, newItem: UnifiedMarketString) = oldItem.key == newItem.key
            // Contents are compared with ==, so a row is rebound only when equals reports a
            // difference.
            override fun areContentsTheSame(oldItem: UnifiedMarketString, newItem: UnifiedMarketString) = oldItem == newItem
        }
    }
}
