package app.ui.extensions

import com.selsabex.data.model.OrderSeat

/** Kotlin's call form of SeatsKt.groupSeatNumbersByRow. */
fun List<OrderSeat>.groupSeatNumbersByRow(): HashMap<String, String> = SeatsKt.groupSeatNumbersByRow(this)
