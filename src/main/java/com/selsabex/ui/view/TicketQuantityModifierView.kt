/*
 * Implements a per-ticket-type counter that shares a remaining-tickets pool with other counters
 * through TicketTypeView. An add click first checks ticketType: subscription types with warnings
 * go through a DialogHelper confirmation, and everything else goes straight to addTicket, which
 * also checks the selected area code. Adds and removes shift the pool by changeFactor, step
 * quantity by one, mirror child counts into TicketTypeView.childQuantity and notify the
 * TicketQuantityChangedListener. ticketType, uiUtils and areaCategoryCode need to be set before
 * clicks arrive.
 */
package com.selsabex.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.selsabex.data.model.TicketClassInfo
import com.selsabex.data.model.TicketType
import com.selsabex.data.model.TicketVistaId
import app.databinding.ButtonBarBinding
import app.res.ColorIds
import app.res.LayoutIds
import app.res.StringIds
import app.util.DialogHelper

/**
 * Counter whose adds and removes draw from a remaining-tickets pool shared through
 * TicketTypeView.StateAccessor. Clicks do not update the buttons or the label; refreshButtons does.
 */
class TicketQuantityModifierView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: ButtonBarBinding

    var quantity: Int = 0
    private var listener: TicketQuantityChangedListener? = null

    var ticketVistaId: TicketVistaId? = null
    var ticketType: TicketType? = null
    var uiUtils: DialogHelper? = null

    var accessibilityTitle: String? = null
    /**
     * 0 means no per-type cap; refreshButtons then checks only the shared pool.
     */
    private var maxAvailableQuantity = 0
    var changeFactor = 1
    /**
     * Starts at 99999, the same value that addTicket accepts in selectedAreaCode regardless of
     * this view's code.
     */
    var areaCategoryCode = 99999

    init {
        initView(context)
    }

    fun setTicketQuantityChangedListener(listener: TicketQuantityChangedListener) {
        this.listener = listener
    }

    fun setMaxAvailableQuantity(maxQuantity: Int) {
        maxAvailableQuantity = maxQuantity
    }

    private fun getQuantityColor(quantity: Int): Int {
        return ContextCompat.getColor(context, if (quantity > 0) ColorIds.tickets_quantity_active else ColorIds.tickets_quantity_inactive)
    }

    /**
     * Loads the typeface from assets on every call: bold for a positive quantity, book weight
     * otherwise.
     */
    private fun getQuantityTypeface(quantity: Int): Typeface {
        val typeName = if (quantity > 0) {
            "fonts/FuturaStd-Bold.otf"
        } else {
            "fonts/FuturaStd-Book.otf"
        }
        val newTypeface = Typeface.createFromAsset(context.assets, typeName)
        return newTypeface
    }

    private fun initView(context: Context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.button_bar, this, true)

        binding.firstButton.setOnClickListener { view -> onAddClick(context, view) }

        binding.secondButton.setOnClickListener { view -> onRemoveClick(context, view) }
    }

    private fun onAddClick(context: Context, view: View) {
        // With ticketType null the click does nothing; with uiUtils null, a subscription type with
        // warnings also adds nothing.
        ticketType?.let {
            if (it.isSubscriptionTicketType && !it.warnings.isEmpty()) {
                uiUtils?.showFancyMessageDialog(
                    context.getString(StringIds.subscription_warning_title),
                    it.getSubscriptionWarningsMessage(context),
                    { dialogView -> onWarningConfirmed(dialogView) },
                    { dialogView -> onWarningCanceled(dialogView) },
                    StringIds.dialog_confirm,
                    StringIds.dialog_cancel
                )
            } else {
                addTicket()
            }
        }
    }

    private fun onWarningConfirmed(view: View) {
        addTicket()
    }

    /**
     * Canceling leaves quantity and the pool untouched.
     */
    private fun onWarningCanceled(view: View) {
    }

    fun addTicket() {
        val accessor = TicketTypeView.StateAccessor
        // Proceeds only when the selected area matches this view's or the selected code is 99999;
        // otherwise the listener's onLimitReached runs and nothing changes.
        if (accessor.selectedAreaCode == areaCategoryCode || accessor.selectedAreaCode == 99999) {
            val remaining = accessor.remainingTickets
            // Example: with remaining 6 and changeFactor 2, one add leaves 4 while quantity goes
            // from 0 to 1.
            accessor.remainingTickets = remaining - changeFactor
            quantity++

            updateChildTickets()

            binding.root.announceForAccessibility(context.getString(StringIds.quantity_added_announcement).format(accessibilityTitle))

            if (listener != null) {
                listener!!.onQuantityAdded(areaCategoryCode)
            }
        } else {
            listener?.onLimitReached()
        }
    }

    /**
     * No area or range check here; the only guard against quantity going below 0 is refreshButtons
     * disabling this button at 0. The announcement comes before the change, unlike in addTicket.
     */
    private fun onRemoveClick(context: Context, view: View) {
        binding.root.announceForAccessibility(context.getString(StringIds.quantity_removed_announcement).format(accessibilityTitle))
        val accessor = TicketTypeView.StateAccessor
        accessor.remainingTickets = accessor.remainingTickets + changeFactor
        quantity--

        updateChildTickets()

        if (listener != null) {
            listener!!.onQuantityRemoved(areaCategoryCode)
        }
    }

    /**
     * Replaces the handler installed by initView, so the warning dialog and addTicket no longer
     * run from this button unless the new listener calls addTicket.
     */
    fun setAddClickListener(onClickListener: View.OnClickListener) {
        binding.firstButton.setOnClickListener(onClickListener)
    }

    fun setContentDescriptions(infoString: String) {
        binding.firstButton.contentDescription = context.getString(StringIds.add_button_description) + " " + infoString + " "
        binding.secondButton.contentDescription = context.getString(StringIds.remove_button_description) + " " + infoString + " "
    }

    fun setAccessibilityDelegates(addDelegate: AccessibilityDelegateCompat, removeDelegate: AccessibilityDelegateCompat) {
        ViewCompat.setAccessibilityDelegate(binding.firstButton, addDelegate)
        ViewCompat.setAccessibilityDelegate(binding.secondButton, removeDelegate)
    }

    /**
     * Only child ticket types write their count into TicketTypeView.childQuantity; other types
     * leave it as it is.
     */
    fun updateChildTickets() {
        if (ticketType?.ticketClass == TicketClassInfo.TicketClass.CHILD) {
            TicketTypeView.childQuantity = quantity
        }
    }

    /**
     * Reads TicketTypeView.remainingTickets, so it should run after any counter changes the shared
     * pool, not only this one.
     */
    fun refreshButtons() {
        // With no cap, the add button needs only a pool above zero, whatever changeFactor is.
        if (maxAvailableQuantity == 0) {
            binding.firstButton.isEnabled = TicketTypeView.remainingTickets > 0
        } else {
            // Example: max 4, quantity 2, remaining 1 and changeFactor 2 give 1 - 2 = -1, so add
            // is disabled although the cap is not reached.
            binding.firstButton.isEnabled = quantity < maxAvailableQuantity && (TicketTypeView.remainingTickets - changeFactor) >= 0
        }
        binding.secondButton.isEnabled = quantity > 0

        binding.titleView.setTextColor(getQuantityColor(quantity))
        binding.titleView.setTypeface(getQuantityTypeface(quantity))
        binding.titleView.setText("$quantity")
    }

    interface TicketQuantityChangedListener {
        fun onQuantityAdded(areaCategoryCode: Int)
        fun onQuantityRemoved(areaCategoryCode: Int)
        fun onLimitReached()
    }
}
