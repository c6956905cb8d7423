/*
 * Navigation arguments for the ticket confirmation screen. toBundle stores bookingSummary under
 * "bookingSummary", as Parcelable or Serializable depending on a runtime check of its class, and
 * stores fromCheckout under "fromCheckout". fromBundle reads the same keys back and throws
 * IllegalArgumentException when either key is missing or the summary is null, so the key strings
 * in both methods must stay identical.
 */
package app.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsabex.data.model.BookingSummary
import java.io.Serializable

data class TicketConfirmationFragmentArgs(
    val bookingSummary: BookingSummary,
    val fromCheckout: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BookingSummary::class.java)) {
            result.putParcelable("bookingSummary", bookingSummary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BookingSummary::class.java)) {
            result.putSerializable("bookingSummary", bookingSummary as Serializable)
        } else {
            throw UnsupportedOperationException(
                BookingSummary::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("fromCheckout", fromCheckout)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketConfirmationFragmentArgs {
            // Setting the app's class loader lets the Bundle rebuild the app-defined
            // BookingSummary class when unmarshalling.
            bundle.classLoader = TicketConfirmationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("bookingSummary")) {
                throw IllegalArgumentException("Required argument \"bookingSummary\" is missing and does not have an android:defaultValue")
            }
            val bookingSummary: BookingSummary?
            if (!Parcelable::class.java.isAssignableFrom(BookingSummary::class.java) &&
                !Serializable::class.java.isAssignableFrom(BookingSummary::class.java)
            ) {
                throw UnsupportedOperationException(
                    BookingSummary::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // The value is cast to a nullable type first so that a stored null reaches the
                // explicit check below instead of failing the cast.
                bookingSummary = bundle["bookingSummary"] as BookingSummary?
                if (bookingSummary == null) throw IllegalArgumentException("Argument \"bookingSummary\" is marked as non-null but was passed a null value.") else {
                    val fromCheckout: Boolean
                    // getBoolean returns false for an absent key, so this check turns a missing
                    // argument into an error instead of a silent false.
                    if (!bundle.containsKey("fromCheckout")) {
                        throw IllegalArgumentException("Required argument \"fromCheckout\" is missing and does not have an android:defaultValue")
                    } else {
                        fromCheckout = bundle.getBoolean("fromCheckout")
                        return TicketConfirmationFragmentArgs(bookingSummary, fromCheckout)
                    }
                }
            }
        }
    }
}
