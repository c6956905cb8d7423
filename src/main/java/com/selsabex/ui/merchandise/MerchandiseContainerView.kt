package com.selsabex.ui.merchandise

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.BaseMerchandiseItemBinding
import com.selsabex.R
import com.selsabex.data.model.Merchandise
import com.google.firebase.perf.FirebasePerformance
import java.util.UUID

/**
 * Displays the merchandise list for user selection and keeps track of the selected quantity
 * of each item. For items that support modifiers, the quantities of the modifiers are tracked
 * separately and summed up into the quantity of the item.
 *
 * Usage
 * 1. Pass in the number of booked seats with
 * [MerchandiseContainerView.setTotalNumberOfBookedSeats].
 * 2. Call [MerchandiseContainerView.setMerchandiseData] to inflate the list.
 *
 */
class MerchandiseContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), MerchandiseItemView.MerchandiseSelectedListListener,
    MerchandiseItemView.MerchandiseConditionListener {
    private lateinit var selectLocationViewModel: MerchandiseViewModel
    private lateinit var listener: MerchandiseSelectionListener

    // When set, the total quantity is taken from the selected merchandise map
    private var editMode = false
    private var conditionalMerchandiseCount = 0

    // Notified with the total merchandise quantity whenever it changes
    var totalMerchandiseQuantityChanged: ((Int) -> Unit)? = null
    var modifiersVisibilityChanged: ((View) -> Unit)? = null
    private var totalNumberOfTickets: Int = 0
    var merchandiseQuantityMap = HashMap<String, Int>()
    private var merchandise: MutableList<Merchandise> = mutableListOf()
    private val modifierCountHolders: HashMap<String, MutableList<ModifierCountHolder>> = HashMap()
    private var selectedMerch: HashMap<String, Pair<Boolean, Int>> = hashMapOf()
    var selectedMerchListChanged: ((HashMap<String, Pair<Boolean, Int>>) -> Unit)? = null

    fun setMerchandiseData(data: List<Merchandise>, isEditMode: Boolean) {
        editMode = isEditMode
        merchandise.clear()
        merchandise.addAll(data)
        conditionalMerchandiseCount = merchandise.filter { it.doesHaveConditionsToSatisfy() }.count()
        populateMerchandiseViews()
    }

    fun populateMerchandiseViews() {
        // Clears earlier rows so that repopulating does not duplicate items.
        removeAllViews()
        modifierCountHolders.clear()
        merchandise.forEachIndexed { index, merch ->
            val itemBinding: BaseMerchandiseItemBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.item_merchandise,
                    this, true
                )
            // The tag holds the item's position in the merchandise list.
            itemBinding.item.tag = index
            // A missing id falls back to a random key, so items without ids still get separate
            // quantity entries. A new key is made on every call.
            val vistaId = merch.vistaId?.id ?: UUID.randomUUID().toString()
            itemBinding.item.bind(merch, vistaId, this, totalNumberOfTickets, this)
            itemBinding.item.setModifiersVisibilityChanged {
                modifiersVisibilityChanged?.invoke(itemBinding.root)
            }
            itemBinding.executePendingBindings()

            val modifiers = merch.modifiers
            if (modifiers?.isNotEmpty() == true) {
                modifiers.forEach { modifier ->
                    val modifierId = modifier.vistaId?.id ?: UUID.randomUUID().toString()
                    // Each modifier starts at 0 and is grouped under its item's key.
                    val countHolder = modifierCountHolders[vistaId] ?: mutableListOf()
                    countHolder.add(ModifierCountHolder(modifierId, 0))
                    modifierCountHolders[vistaId] = countHolder
                }
            }

            itemBinding.item.setQuantityChanged { quantity, change, modifierId ->
                var total = quantity
                if (change) {
                    val countHolder = modifierCountHolders[vistaId] // modifiers map
                    // Keep track of the quantity of each modifier of this item separately
                    // by its modifierId
                    val holder =
                        countHolder?.firstOrNull { mod -> mod.vistaId == modifierId }
                    if (countHolder != null && holder != null) {
                        // Replaces this modifier's count rather than adding to it. With two
                        // modifiers at 2 and 1, the item total becomes 3.
                        holder.quantity = quantity
                        // Remove to refresh
                        countHolder.remove(holder)
                        // Add it back
                        countHolder.add(holder)
                        // Update map with correct mod holders
                        modifierCountHolders[vistaId] = countHolder
                    }
                    // Pull back the current total of this item's modifiers
                    total = modifierCountHolders[vistaId]!!.sumOf { mod -> mod.quantity }
                }
                // Update total for this merch item
                merchandiseQuantityMap[vistaId] = total
                // Notify listener of the most recent changes
                val totalQuantity = computeTotalQuantity()
                totalMerchandiseQuantityChanged?.invoke(totalQuantity)
            }
        }
    }

    fun computeTotalQuantity(): Int {
        // In edit mode, every entry's quantity counts, whatever its Boolean flag is.
        val qty = if (editMode) {
            selectedMerch.entries.sumOf { it.value.second }
        } else {
            merchandiseQuantityMap.keys.sumOf { key ->
                merchandiseQuantityMap[key] ?: 0
            }
        }
        return qty
    }

    override fun onSelectedMerchChanged(selectedMerch: HashMap<String, Pair<Boolean, Int>>) {
        // Merges into the stored map. Keys missing from the incoming map keep their earlier
        // values.
        this.selectedMerch.putAll(selectedMerch)
        this.selectedMerchListChanged?.invoke(this.selectedMerch)
    }

    override fun onMerchandiseConditionChanged(
        selectedMerchandise: List<MerchandiseActionResult>,
        merchandiseIndex: Int
    ) {
        val boolTrace = FirebasePerformance.startTrace("MerchandiseConditionCheck")
        var isEnabled = true
        // Selection is enabled only if every item meets its conditions. One failing item disables
        // it, and an empty list leaves it enabled.
        merchandise.forEach { m ->
            if (!m.areConditionsSatisfied(totalNumberOfTickets)) {
                isEnabled = false
            }
        }
        // setMerchandiseSelectionListener must have been called first, or the lateinit access
        // throws.
        listener.onSelectionChanged(selectedMerchandise, isEnabled)
        boolTrace.stop()
    }

    fun setMerchandiseSelectionListener(listener: MerchandiseSelectionListener) {
        this.listener = listener
    }

    /**
     * Call this before setMerchandiseData. Items receive the ticket count only when they are
     * bound, but the condition check always reads the current value.
     */
    fun setTotalNumberOfBookedSeats(totalNumberOfBookedSeats: Int) {
        totalNumberOfTickets = totalNumberOfBookedSeats
    }

    data class ModifierCountHolder(
        val vistaId: String,
        var quantity: Int
    )

    fun setViewModel(selectLocationViewModel: MerchandiseViewModel) {
        this.selectLocationViewModel = selectLocationViewModel
    }
}
