/*
 * Binds a list of cards to SectionHeaderBinding rows. Items arrive through the Bindable from
 * itemsBindable, which replaces the whole list and redraws every row. A tap on a row passes that
 * row's card to the listener set last.
 */
package app.ui.visibility

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionHeaderBinding
import app.res.StringIds
import app.res.StringIds2
import com.selsabex.data.model.Card
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.binder.actions.ActionBindable
import com.selsabex.utils.binding.binder.interfaces.Bindable

/**
 * The saved cards of the card vault screen, a row each (the masked number and expiry, and the
 * remove action); tapping a row asks to remove that card.
 */
class EditCardAdapter(private val repository: Repository) : RecyclerView.Adapter<EditCardAdapter.CardHolder>() {

    class CardHolder(val binding: SectionHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private var cards: List<Card> = emptyList()
    /**
     * Starts as a no-op, so taps before setOnDeleteClickListener do nothing.
     */
    private var onDeleteClick: (Card) -> Unit = {}

    @SuppressLint("NotifyDataSetChanged")
    fun itemsBindable(): Bindable<List<Card>> = ActionBindable { items ->
        cards = items.orEmpty()
        notifyDataSetChanged()
    }

    fun setOnDeleteClickListener(listener: (Card) -> Unit) {
        onDeleteClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), StringIds.ITEM_EDIT_CARD, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val card = cards[position]
        holder.binding.titleText.text = card.displayName
        // Every row gets the same subtitle string from the repository.
        holder.binding.subtitleText.text = repository.getString(StringIds2.j0)
        // Hides the divider only on the last row. With 3 cards, positions 0 and 1 show it and
        // position 2 does not.
        holder.binding.dividerView.visibility = if (position == cards.size - 1) View.GONE else View.VISIBLE
        // Captures this row's card, so a rebound holder reports the card it now shows.
        holder.binding.root.setOnClickListener { onDeleteClick(card) }
    }

    override fun getItemCount() = cards.size
}
