/*
 * Turns a merchandise selection response into Unit, dropping every field of the response.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.SelectMerchandiseResponse

import io.reactivex.rxjava3.functions.Function

private object SelectMerchandiseResponseHandler : Function<SelectMerchandiseResponse, Unit> {
    override fun apply(t: SelectMerchandiseResponse) {
        // No Op
    }
}
