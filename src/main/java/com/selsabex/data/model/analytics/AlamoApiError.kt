/*
 * Parses an HTTP error body into an error model and exposes it for analytics and for finding gift
 * card payment failures. from reads the error body of a Retrofit HttpException as text and
 * deserializes it with Gson. Any other throwable, or any exception while reading or parsing,
 * yields an empty Optional. getErrorParameters flattens the error code into a map keyed by
 * TrackedError's constants, with entries kept in insertion order.
 */
package com.selsabex.data.model.analytics

import com.selsabex.data.model.Error
import com.selsabex.data.model.PaymentError
import com.selsabex.data.model.analytics.TrackedError.Companion.CATEGORY_KEY
import com.selsabex.data.model.analytics.TrackedError.Companion.CODE_KEY
import com.selsabex.data.model.analytics.TrackedError.Companion.DESCRIPTION_KEY
import com.selsabex.data.model.analytics.TrackedError.Companion.TYPE_KEY
import com.selsabex.data.model.analytics.TrackedError.Companion.UNKNOWN_KEY
import com.selsabex.data.model.response.OrderPayment
import com.selsabex.utils.interfaces.AnalyticsError
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.ui.extensions.readBodyAsString
import com.selsabex.utils.binding.type.Optional
import retrofit2.HttpException

class AlamoApiError(@SerializedName("error") var error: Error) : AnalyticsError {

    override fun getErrorParameters(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        error?.let { error ->
            val category = error.errorCode.category?.toString() ?: UNKNOWN_KEY
            val code = error.errorCode.code?.toString() ?: UNKNOWN_KEY
            map.put(CATEGORY_KEY, category)
            map.put(CODE_KEY, code)
            map.put(TYPE_KEY, AlamoApiError::class.java.simpleName)
            map.put(DESCRIPTION_KEY, error.errorCode.description)
        }
        return map
    }

    /**
     * Returns the first payment error whose card type is SVS, in list order, or null when none
     * matches.
     */
    fun getGiftCardPaymentError(): PaymentError? {
        val paymentErrors = error.paymentErrors
        for(paymentError in paymentErrors) {
            if (paymentError.cardType == OrderPayment.CardType.SVS) {
                return paymentError
            }
        }
        return null
    }

    companion object {

        fun from(throwable: Throwable): Optional<AlamoApiError> {
            if (throwable !is HttpException) {
                return Optional()
            }
            return try {
                val gson = Gson()
                val response = throwable.response()
                // A missing response or error body is read as an empty string rather than failing
                // at this step.
                val errorBody = response?.errorBody()?.readBodyAsString() ?: ""
                Optional(gson.fromJson(errorBody, AlamoApiError::class.java))
            } catch (exception: Exception) {
                Optional()
            }
        }
    }
}
