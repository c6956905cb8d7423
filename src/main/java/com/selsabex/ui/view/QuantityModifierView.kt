/*
 * Provides a plus/minus counter row inflated from the button_bar layout, where the first button
 * raises and the second lowers a quantity that the setter caps at availableQuantity. All display
 * work happens in the quantity setter: it clamps, enables or disables both buttons, recolors and
 * rewrites the title, then calls the QuantityChangedListener. Click handlers announce the change
 * for accessibility, assign quantity through that setter and only then call the
 * QuantityEventListener. availableQuantity and shouldAllowToExtend have no setter logic, so
 * callers must assign quantity after changing them to refresh the buttons.
 */
package com.selsabex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonBarBinding
import app.ui.extensions.expandTouchArea
import app.res.ColorIds
import app.res.LayoutIds
import app.res.StringIds

class QuantityModifierView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Example: with availableQuantity 5 and shouldAllowToExtend false, assigning 7 stores 5,
     * disables add, enables remove and shows "5"; with shouldAllowToExtend true, 7 is kept and add
     * stays disabled because 7 < 5 is false.
     */
    var quantity: Int = 0
        set(quantity) {
            var quantity = quantity
            if (!shouldAllowToExtend && quantity > availableQuantity) {
                quantity = availableQuantity
            }

            field = quantity

            binding.firstButton.isEnabled = field < availableQuantity
            binding.secondButton.isEnabled = field > 0
            binding.titleView.setTextColor(getQuantityColor(field))
            binding.titleView.text = "$field"

            // Fires on every assignment, programmatic ones included; during the reset in initView
            // the listener is still null.
            if (listener != null) {
                listener!!.onQuantityChanged(quantity)
            }
        }

    private var listener: QuantityChangedListener? = null
    private var eventListener: QuantityEventListener? = null

    private lateinit var binding: ButtonBarBinding
    var shouldAllowToExtend = false
    var availableQuantity = 0
    private var accessibilityTitle: String? = null
    private var boldQuantityText = true

    init {
        initView(context)
    }

    fun setListener(listener: QuantityChangedListener?) {
        this.listener = listener
    }

    fun setEventListener(listener: QuantityEventListener?) {
        eventListener = listener
    }

    fun setAccessibilityTitle(accessibilityTitle: String?) {
        this.accessibilityTitle = accessibilityTitle
    }

    fun setBoldQuantityText(boldQuantityText: Boolean) {
        this.boldQuantityText = boldQuantityText
    }

    private fun getQuantityColor(quantity: Int): Int {
        return ContextCompat.getColor(context, if (quantity > 0) ColorIds.quantity_active else ColorIds.quantity_inactive)
    }

    private fun initView(context: Context) {
        // The binding must exist before the quantity = 0 assignment below, because the setter
        // writes to its buttons and title.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.button_bar, this, true)

        binding.firstButton.setOnClickListener { view ->
            binding.root.announceForAccessibility(context.getString(StringIds.quantity_added_announcement).format(accessibilityTitle))
            quantity++
            eventListener?.onAdd()
        }
        binding.secondButton.setOnClickListener { view ->
            binding.root.announceForAccessibility(context.getString(StringIds.quantity_removed_announcement).format(accessibilityTitle))
            quantity--
            eventListener?.onRemove()
        }
        // Runs the setter once to set the initial state; availableQuantity is still 0 here, so add
        // starts disabled until quantity is assigned again after availableQuantity is set.
        quantity = 0

        binding.firstButton.expandTouchArea(38, null)
        binding.secondButton.expandTouchArea(38, null)
    }

    /**
     * Each label is joined to the shared description with a single space.
     */
    fun setContentDescriptions(addLabel: String, minusLabel: String, description: String) {
        (binding.firstButton).contentDescription = "$addLabel $description"
        (binding.secondButton).contentDescription = "$minusLabel $description"
    }

    fun setAccessibilityDelegates(addDelegate: AccessibilityDelegateCompat, removeDelegate: AccessibilityDelegateCompat) {
        ViewCompat.setAccessibilityDelegate(binding.firstButton, addDelegate)
        ViewCompat.setAccessibilityDelegate(binding.secondButton, removeDelegate)
    }

    interface QuantityChangedListener {
        fun onQuantityChanged(quantity: Int)
    }

    interface QuantityEventListener {
        fun onAdd()
        fun onRemove()
    }
}
