/*
 * Builds the movie info shown at checkout by wrapping the film title, theater name and show time,
 * together with the order's root booking summary, in an Optional.
 */
package com.selsabex.ui.checkout

import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.model.BookingMovieInfo
import com.selsabex.data.model.Checkout
import io.reactivex.rxjava3.functions.Function

object BookingInfoMapper : Function<Checkout, Optional<*>> {
    override fun apply(it: Checkout): Optional<*> {
        // A null film, theater or order gives null fields rather than failing, and the Optional
        // itself is never empty.
        return Optional(
            CheckoutViewModel.BookingMovieCheckoutInfo(
                BookingMovieInfo(
                    it.film?.title,
                    it.theater?.name,
                    it.session.showTimeClt
                ), it.order?.rootBookingSummary
            )
        )
    }
}
