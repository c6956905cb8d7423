/*
 * Builds a notice from three combined visibility values, naming each item whose view is VISIBLE.
 * The text comes from string resources read through the view model's context. The result is
 * wrapped in Optional so the no-message case still flows down the stream as a value.
 */
package com.selsabex.ui.seatselection

import com.selsabex.utils.binding.type.Visibility
import com.selsabex.utils.binding.type.Optional
import io.reactivex.rxjava3.functions.Function
import app.res.StringIds2

class SeatSelectionMessageMapper(private val model: SeatSelectionViewModel) :
    Function<Array<Any>, Optional<String>> {

    override fun apply(it: Array<Any>): Optional<String> {
        // The array must hold at least three Visibility values in this fixed order, or the index
        // or cast throws.
        val firstVisibility = it[0] as Visibility
        val secondVisibility = it[1] as Visibility
        val thirdVisibility = it[2] as Visibility
        // The message lists every visible item; with none visible there is no message
        val message = if (firstVisibility != Visibility.VISIBLE && secondVisibility != Visibility.VISIBLE &&
            thirdVisibility != Visibility.VISIBLE
        ) {
            null
        } else {
            val `is` = model.context.getString(StringIds2.noticeFormat)
            // Each visible item appends a space and its name, so with the first and third visible
            // this holds " <first> <third>" and is passed as the format's single argument.
            var disable = ""
            if (firstVisibility == Visibility.VISIBLE) {
                disable += " " + model.context.getString(StringIds2.noticeFirstItem)
            }
            if (secondVisibility == Visibility.VISIBLE) {
                disable += " " + model.context.getString(StringIds2.noticeSecondItem)
            }
            if (thirdVisibility == Visibility.VISIBLE) {
                disable += " " + model.context.getString(StringIds2.noticeThirdItem)
            }
            String.format(`is`, disable)
        }
        return Optional(message)
    }
}
