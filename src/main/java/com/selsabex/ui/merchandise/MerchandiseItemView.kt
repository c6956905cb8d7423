package com.selsabex.ui.merchandise

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MerchandiseBinding
import app.databinding.MerchandiseDetailBinding
import app.databinding.MerchandiseItemBinding4
import app.databinding.QuantityBinding
import com.selsabex.R
import com.selsabex.data.model.Merchandise
import com.selsabex.data.model.OrderMerchandise
import com.selsabex.data.model.VistaId
import com.selsabex.ui.view.QuantityModifierView

/** One chosen merchandise: the vistaId of the item, or of its modifier, and its quantity. */
typealias MerchandiseActionResult = Pair<VistaId, Int>

/**
 * One merchandise row. bind() shows an item of the merchandise screen with a quantity modifier for
 * the item, or one for each of its modifiers; setMerchandise and setMerchandiseItem show an item of
 * a booking's summary.
 */
class MerchandiseItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface MerchandiseSelectedListListener {
        fun onSelectedMerchChanged(selectedMerch: HashMap<String, Pair<Boolean, Int>>)
    }

    interface MerchandiseConditionListener {
        fun onMerchandiseConditionChanged(selectedMerchandise: List<MerchandiseActionResult>, merchandiseIndex: Int)
    }

    /** Called with the quantity, whether it is a modifier's, and the modifier's id. */
    var quantityChanged: ((Int, Boolean, String) -> Unit)? = null
        private set
    private var modifiersVisibilityChanged: (() -> Unit)? = null
    private var merchandise: Merchandise? = null
    private var vistaId = ""
    private var selectedListListener: MerchandiseSelectedListListener? = null
    private var conditionListener: MerchandiseConditionListener? = null
    private val selectedMerch = HashMap<String, Pair<Boolean, Int>>()

    init {
        orientation = VERTICAL
    }

    fun setQuantityChanged(listener: (Int, Boolean, String) -> Unit) {
        quantityChanged = listener
    }

    fun setModifiersVisibilityChanged(listener: () -> Unit) {
        modifiersVisibilityChanged = listener
    }

    fun bind(
        merchandise: Merchandise,
        vistaId: String,
        selectedListListener: MerchandiseSelectedListListener,
        totalNumberOfTickets: Int,
        conditionListener: MerchandiseConditionListener
    ) {
        this.merchandise = merchandise
        this.vistaId = vistaId
        this.selectedListListener = selectedListListener
        this.conditionListener = conditionListener
        removeAllViews()
        selectedMerch.clear()
        val binding: MerchandiseDetailBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_merchandise_item, this, true)
        binding.setMerchandise(merchandise)
        binding.titleText.text = merchandise.name
        binding.descriptionText.text = merchandise.description
        binding.priceText.text = String.format("$%.2f", merchandise.priceInCents / 100f)
        val modifiers = merchandise.modifiers
        if (modifiers.isNullOrEmpty()) {
            binding.addButton.visibility = GONE
            binding.quantityModifier.availableQuantity = merchandise.quantityAvailable
            binding.quantityModifier.quantity = merchandise.quantityOnOrder
            binding.quantityModifier.setListener(object : QuantityModifierView.QuantityChangedListener {
                override fun onQuantityChanged(quantity: Int) {
                    merchandise.quantityOnOrder = quantity
                    updateQuantity(this@MerchandiseItemView, merchandise.vistaId, quantity)
                    quantityChanged?.invoke(quantity, false, vistaId)
                }
            })
        } else {
            binding.quantityModifier.visibility = GONE
            // The modifiers' counters open and close under the item's button.
            binding.optionsLayout.visibility = GONE
            binding.addButton.text = merchandise.modifierButtonText
            binding.addButton.setOnClickListener {
                binding.optionsLayout.visibility = if (binding.optionsLayout.visibility == VISIBLE) GONE else VISIBLE
                modifiersVisibilityChanged?.invoke()
            }
            modifiers.forEach { modifier ->
                val modifierBinding: QuantityBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.item_merch_modifier, binding.optionsLayout, true
                )
                modifierBinding.titleText.text = modifier.name
                modifierBinding.priceText.text = String.format("$%.2f", (modifier.priceInCents ?: 0) / 100f)
                modifierBinding.quantityView.availableQuantity = modifier.quantityAvailable
                modifierBinding.quantityView.quantity = modifier.quantityOnOrder
                modifierBinding.quantityView.setListener(QuantityChangeListener(modifier, this))
                selectedMerch[modifier.vistaId?.id ?: vistaId] = Pair(modifier.quantityOnOrder > 0, modifier.quantityOnOrder)
            }
        }
        // The quantities already on order (an order being edited) are the selection to start from.
        if (modifiers.isNullOrEmpty()) selectedMerch[merchandise.vistaId?.id ?: vistaId] = Pair(merchandise.quantityOnOrder > 0, merchandise.quantityOnOrder)
        selectedListListener.onSelectedMerchChanged(selectedMerch)
    }

    /** A booking's merchandise, as its summary lists it. */
    fun setMerchandise(merchandise: Merchandise) {
        val binding: MerchandiseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.list_item_merchandise_summary, this, true
        )
        binding.setMerchandise(merchandise)
    }

    /** An order's merchandise line. */
    fun setMerchandiseItem(merchandise: OrderMerchandise) {
        val binding: MerchandiseItemBinding4 = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.line_item_merchandise, this, true
        )
        binding.setMerchandise(merchandise)
    }

    companion object {
        /**
         * Keeps the quantity under the item's or modifier's id (the item's key when it has none) and
         * tells the listeners the item's selection, as the view model collects it.
         */
        fun updateQuantity(view: MerchandiseItemView, vistaId: VistaId?, quantity: Int) {
            view.selectedMerch[vistaId?.id ?: view.vistaId] = Pair(quantity > 0, quantity)
            view.selectedListListener?.onSelectedMerchChanged(view.selectedMerch)
            val merchandise = view.merchandise ?: return
            val selected = if (merchandise.modifiers.isNullOrEmpty()) {
                listOfNotNull(merchandise.vistaId?.let { Pair(it, merchandise.quantityOnOrder) })
            } else {
                merchandise.modifiers.mapNotNull { modifier -> modifier.vistaId?.let { Pair(it, modifier.quantityOnOrder) } }
            }
            view.conditionListener?.onMerchandiseConditionChanged(selected, view.tag as? Int ?: 0)
        }
    }
}
