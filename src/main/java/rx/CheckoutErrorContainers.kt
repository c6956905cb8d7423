package rx

import com.selsabex.data.model.CheckoutErrorContainer
import com.selsabex.data.model.analytics.AlamoApiError
import com.selsabex.data.model.enums.MotherError

/**
 * Wraps this failure with the checkout error it stands for and, when the server sent one, the API
 * error read from its body.
 */
fun Throwable.toCheckoutErrorContainer(motherError: MotherError): CheckoutErrorContainer =
    CheckoutErrorContainer(motherError, AlamoApiError.from(this).value, this)
