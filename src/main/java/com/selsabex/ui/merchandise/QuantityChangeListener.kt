/*
 * Bridges a quantity control to one merchandise modifier. Each reported quantity is written to the
 * model first, then applied to the item view, then passed to the view's quantityChanged lambda, so
 * both later steps see the stored value.
 */
package com.selsabex.ui.merchandise

import com.selsabex.data.model.MerchandiseModifier
import com.selsabex.ui.view.QuantityModifierView

internal class QuantityChangeListener(
        val merchandise: MerchandiseModifier,
        val merchandiseItemView: MerchandiseItemView
) : QuantityModifierView.QuantityChangedListener {

    override fun onQuantityChanged(quantity: Int) {
        merchandise.quantityOnOrder = quantity
        MerchandiseItemView.updateQuantity(
                view = merchandiseItemView,
                vistaId = merchandise.vistaId,
                quantity = quantity
        )
        // A missing vistaId id is passed as an empty string.
        merchandiseItemView.quantityChanged?.invoke(quantity, true, merchandise.vistaId?.id ?: "")
    }
}
