/*
 * Builds a vertical list of ticket-quantity rows, one per ticket type in a TicketSelect, seeded
 * with how many tickets of each type the order already holds. Running counts live in the companion
 * object and so are shared by every TicketTypeView instance. setData resets these counts and fills
 * the rows, each row's TicketQuantityListener updates the submit state and buttons as quantities
 * change, and getSelectedTickets turns the rows back into reservations. For voucher types, the
 * order's barcodes are kept per type code so each barcode can be reserved on its own.
 */
package com.selsabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.selsabex.R
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.model.Ticket
import com.selsabex.data.model.TicketClassInfo
import com.selsabex.data.model.TicketSelect
import com.selsabex.data.model.TicketType
import com.selsabex.data.model.TicketVistaId
import com.selsabex.data.model.body.TicketSelectionReserved
import app.databinding.TicketQuantityBinding as ItemTicketViewBinding
import com.selsabex.ui.editorder.OrderIncrementListener
import app.util.DialogHelper as UiUtils

class TicketTypeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private lateinit var listener: OrderIncrementListener
    /**
     * Holds keys only for voucher types that have a ticket type code; getSelectedTickets uses the
     * presence of a key to decide between per-barcode and per-quantity reservations.
     */
    private val barcodesByTypeCode: HashMap<String, MutableList<String>> = HashMap()
    var increaseLabel = ""
    var decreaseLabel = ""

    init {
        orientation = VERTICAL
        increaseLabel = context.getString(R.string.accessibility_ticket_increase)
        decreaseLabel = context.getString(R.string.accessibility_ticket_decrease)
    }

    /**
     * The number selected is totalTickets minus remainingTickets, so this is true when every
     * selected ticket is counted in childQuantity; childQuantity is only set in setData.
     */
    val onlyChildTicketsSelected: Boolean
    get() = totalTickets - remainingTickets == childQuantity

    fun clearTicketViews() {
        removeAllViews()
    }

    fun getSelectedTickets(): List<TicketSelectionReserved> {
        val list: MutableList<TicketSelectionReserved> = ArrayList()
        // Each child's tag is set to its binding in setData, so the cast holds only for children
        // added there.
        val ticketQuantityViews = (0 until childCount).map { getChildAt(it).tag as ItemTicketViewBinding }

        ticketQuantityViews.forEach { tqv ->
            val ticketVistaId = tqv.quantityModifier.ticketVistaId
            // Rows whose ticket type has no vistaId produce no reservation.
            if (ticketVistaId != null) {
                if (barcodesByTypeCode.containsKey(ticketVistaId.ticketTypeCode)) {

                    // One reservation of quantity 1 per stored barcode; an empty barcode list
                    // yields no entry for that type.
                    barcodesByTypeCode[ticketVistaId.ticketTypeCode]?.forEach {
                        list.add(
                            TicketSelectionReserved(
                                ticketType = ticketVistaId.copy(barcode = it),
                                quantity = 1
                            )
                        )
                    }


                } else {
                    // Non-voucher types never have a map key, so they always take this branch with
                    // the row's current quantity.
                    list.add(
                        TicketSelectionReserved(
                            ticketType = ticketVistaId,
                            quantity = tqv.quantityModifier.quantity
                        )
                    )
                }
            }

        }
        return list
    }

    private fun getBarcodesForType(ticketTypeCode: String, tickets: List<Ticket>): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        // Only order tickets with the same type code and a non-null barcode contribute, in
        // order-ticket order.
        tickets.filter { it.vistaId?.ticketTypeCode == ticketTypeCode }
            .filter { it.vistaId?.barcode != null }.forEach {
                list.add(it.vistaId?.barcode!!)
            }
        return list
    }

    private fun countTicketsOfType(ticketTypeCode: String?, tickets: List<Ticket>): Int {
        var count = 0
        tickets.forEach { ticket ->
            val ticketKey = ticket.vistaId?.ticketTypeCode?.let {
                it + (ticket.vistaId?.loyaltyRecognitionId ?: "")
            }
            if (ticketKey == ticketTypeCode) count++
        }
        return count
    }

    private fun notifyListenerChanged() {
        // Submit is enabled once at least one ticket is selected, meaning remaining no longer
        // equals total.
        listener.setSubmitEnabled(remainingTickets != totalTickets)
    }


    fun setData(
        ticketSelect: TicketSelect,
        listener: OrderIncrementListener,
        onTicketTypeViewCallBack: TicketTypeViewCallBack,
        uiUtils: UiUtils
    ) {

        // The shared counts are reset before any rows are built, so each setData call starts from
        // scratch. Example: an order holding 2 adult and 1 child ticket ends with remainingTickets
        // 7 and childQuantity 1.
        clearTicketViews()

        // Must be assigned before notifyListenerChanged and before any row listener fires, because
        // the lateinit field throws if it is read unset.
        this.listener = listener
        remainingTickets = 10
        totalTickets = 10
        selectedAreaCode = 99999
        childQuantity = 0

        ticketSelect.ticketTypes.forEachIndexed { ti, ticketType ->
            val ticketViewBinding = DataBindingUtil
                .inflate<ItemTicketViewBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_ticket_view,
                    this,
                    false
                )
            ticketViewBinding.quantityModifier.ticketType = ticketType
            ticketViewBinding.quantityModifier.uiUtils = uiUtils
            ticketViewBinding.quantityModifier.setContentDescriptions(ticketType.description ?: "")
            ticketViewBinding.quantityModifier.setAccessibilityDelegates(
                ClickAccessibilityDelegate(increaseLabel),
                ClickAccessibilityDelegate(decreaseLabel)
            )
            ticketViewBinding.quantityModifier.accessibilityTitle = ticketType.description


            // The first row hides its divider so no line sits above the top of the list.
            if (ti == 0) {
                ticketViewBinding.divider.visibility = GONE
            }

            if (ticketType.ticketTypeCategory == TicketType.Category.VOUCHER) {
                ticketType.vistaId?.ticketTypeCode?.let {
                    // Barcodes are collected before showBarcodes runs, since showBarcodes reads
                    // them from the map.
                    barcodesByTypeCode[it] =
                        getBarcodesForType(it, ticketSelect.order.tickets)

                    showBarcodes(it, ticketViewBinding)

                    // Adding a voucher goes through the callback rather than only incrementing the
                    // count.
                    ticketViewBinding.quantityModifier.setAddClickListener {
                        onTicketTypeViewCallBack.onTicketSelected(ticketType)
                    }
                }
            }
            if (ticketType.ticketTypeCategory != TicketType.Category.VOUCHER) {
                // show price
                ticketViewBinding.priceText.text =
                    String.format("$%.2f", ticketType.priceInCents.toFloat() / 100)

            }
            ticketViewBinding.descriptionView.contentDescription =
                if (ticketType.ticketTypeCategory != TicketType.Category.VOUCHER) {
                    val priceText = String.format("$%.2f", ticketType.priceInCents.toFloat() / 100)
                    "${ticketType.description} $priceText"
                } else {
                    "${ticketType.description}"
                }
            ticketViewBinding.countText.text = ticketType.description

            // The row's key is built like the one in countTicketsOfType, so the order's tickets
            // are matched on type code and loyalty id.
            val ticketNum = countTicketsOfType(
                ticketType.vistaId?.ticketTypeCode?.let {
                    it + (ticketType.vistaId?.loyaltyRecognitionId ?: "")
                },
                ticketSelect.order.tickets
            )

            // Only a CHILD-class type sets childQuantity; if several exist, the last one processed
            // wins.
            if (ticketType.ticketClass == TicketClassInfo.TicketClass.CHILD) {
                childQuantity = ticketNum
            }

            remainingTickets -= ticketNum
            ticketViewBinding.quantityModifier.quantity = ticketNum
            if (ticketNum > 0) {
                // The last type with tickets in the order sets the area; areaCategoryCode must
                // parse as an Int or toInt throws.
                selectedAreaCode = ticketType.areaCategoryCode.toInt()

            }

            ticketViewBinding.quantityModifier.areaCategoryCode =
                ticketType.areaCategoryCode.toInt()
            ticketViewBinding.quantityModifier.ticketVistaId =
                ticketType.vistaId

            // A missing per-order limit becomes 0.
            ticketViewBinding.quantityModifier.setMaxAvailableQuantity(
                ticketType.quantityAvailablePerOrder ?: 0)

            ticketViewBinding.quantityModifier.changeFactor = 1
            ticketViewBinding.quantityModifier.setTicketQuantityChangedListener(
                TicketQuantityListener(
                    ticketType, this@TicketTypeView, ticketViewBinding, listener
                )
            )


            // The tag lets getSelectedTickets and refreshTicketViews get back from each child view
            // to its binding.
            ticketViewBinding.root.tag = ticketViewBinding
            addView(ticketViewBinding.root)

            (0 until childCount).map { getChildAt(it).tag as ItemTicketViewBinding }
                .forEach { it.quantityModifier.refreshButtons() }


        }
        // Called once after all rows exist, so submit reflects the tickets the order already
        // holds.
        notifyListenerChanged()
    }

    private fun showBarcodes(ticketTypeCode: String, ticketViewBinding: ItemTicketViewBinding) {
        val builder = StringBuilder()
        // Shows one barcode per line and hides the title when the type has none.
        barcodesByTypeCode[ticketTypeCode]?.forEach {
            builder.append(it).append("\n")
        }
        ticketViewBinding.titleText.text = builder
        ticketViewBinding.titleText.visibility = if (builder.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Created once per row; it holds that row's type and binding so voucher removals change the
     * matching barcode list.
     */
    class TicketQuantityListener(
        val type: TicketType,
        val view: TicketTypeView,
        val binding: ItemTicketViewBinding,
        val listener: OrderIncrementListener
    ) : TicketQuantityModifierView.TicketQuantityChangedListener {

        override fun onQuantityAdded(i: Int) {


            // The passed value becomes the selected area only while the 99999 sentinel shows none
            // is set.
            if (selectedAreaCode == 99999) {
                selectedAreaCode = i
            }
            refreshTicketViews()
        }


        override fun onQuantityRemoved(i: Int) {
            // Once the counts show nothing selected, the area goes back to the sentinel so the
            // next add can set it again.
            if (remainingTickets == totalTickets) {

                selectedAreaCode = 99999
            }

            refreshTicketViews()

            if (type.ticketTypeCategory == TicketType.Category.VOUCHER) {
                type.vistaId?.ticketTypeCode?.let {
                    val barcodes = view.barcodesByTypeCode[it]
                    // Drops the most recently listed barcode for this type, so the barcodes stay
                    // in step with the lowered voucher quantity.
                    barcodes?.removeAt(barcodes.lastIndex)
                    if (barcodes != null) {
                        view.barcodesByTypeCode[it] = barcodes
                    }
                    view.showBarcodes(it, binding)
                }
            }
        }

        fun refreshTicketViews() {
            view.notifyListenerChanged()
            // Every row's buttons are refreshed, not only this one, because the shared counts can
            // change what any row allows.
            val ticketQuantityViews = (0 until view.childCount).map { view.getChildAt(it).tag as ItemTicketViewBinding }
            ticketQuantityViews.forEach { it.quantityModifier.refreshButtons() }

        }

        override fun onLimitReached() {
            listener.showErrorMessage()
        }

    }

    /**
     * Shared across all instances and changed by setData and by row listeners, so two live views
     * would overwrite each other's counts.
     */
    companion object StateAccessor {
        // 99999 marks that no area category has been selected yet
        var selectedAreaCode = 99999
        var remainingTickets = 0
        var totalTickets = 0
        var childQuantity = 0


    }

    interface TicketTypeViewCallBack {
        fun onTicketSelected(ticket: TicketType)
    }
}
