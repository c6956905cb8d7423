/*
 * Builds one space-separated checkout summary from these parts: selected theater, film title, show
 * date, show time, theater number and seats grouped by row. Format strings and plurals come from
 * the view model's repository, and time formatting comes from the view model.
 */
package com.selsabex.ui.checkout

import app.res.StringIds2
import app.res.TextIds
import app.ui.extensions.groupSeatNumbersByRow
import app.ui.extensions.toDayMonthDate
import com.selsabex.data.model.CheckoutResponse
import io.reactivex.rxjava3.functions.Function

class CheckoutSummaryFormatter(private val checkoutViewModel: CheckoutViewModel) :
    Function<CheckoutResponse, String> {
    override fun apply(it: CheckoutResponse): String {
        val theater = checkoutViewModel.repository.getSelectedTheater()
        val filmTitle = it.data.film?.title ?: ""
        // The show time is parsed with the yyyy-MM-dd'T'HH:mm:ss pattern; a null show time gives
        // an empty date.
        val date =
            (it.data.session.showTimeClt?.toDayMonthDate("yyyy-MM-dd'T'HH:mm:ss") ?: "")
        val time =
            checkoutViewModel.getJodaTime(it.data.session.showTimeClt)
        val theaterNumber = String.format(
            checkoutViewModel.repository.getString(StringIds2.theater_number_format),
            it.data.order?.theaterNumber
        )
        // A missing order or seat list gives an empty map, so the seat part is empty.
        val seat = it.data.order?.seats?.groupSeatNumbersByRow() ?: HashMap()
        val seatCount = mutableListOf<String>()
        seat.forEach {
            // The plural is chosen by counting the comma-separated seats in each row; for example,
            // "4,5,6" counts as 3.
            seatCount.add("${String.format(checkoutViewModel.repository.getString(StringIds2.row_format), it.key)} ${checkoutViewModel.repository.getQuantityString(TextIds.seatNo, it.value.split(",").size)} ${it.value}")

        }
        val total = "$theater $filmTitle $date $time $theaterNumber ${seatCount.joinToString(",")}"

        return total

    }

}
