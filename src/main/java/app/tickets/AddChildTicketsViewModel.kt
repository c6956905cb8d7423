package app.tickets

import androidx.lifecycle.ViewModel
import com.selsabex.data.repository.Repository

/**
 * The child-ticket count picked on the add-child-tickets screen: the quantity modifier's taps move
 * it, confirm keeps it, and cancelling the screen resets it.
 */
class AddChildTicketsViewModel(private val repository: Repository) : ViewModel() {
    var quantity = 0
        private set
    var confirmedQuantity: Int? = null
        private set

    fun increment() {
        quantity++
    }

    fun decrement() {
        if (quantity > 0) quantity--
    }

    fun confirm() {
        confirmedQuantity = quantity
    }

    fun reset() {
        quantity = 0
        confirmedQuantity = null
    }
}
