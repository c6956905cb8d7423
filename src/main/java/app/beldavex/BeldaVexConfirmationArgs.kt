/*
 * Carries the two navigation arguments of the confirmation screen, a booking summary and a
 * checkout flag, between a Bundle and a typed object. toBundle writes both under fixed string
 * keys, and the companion's fromBundle reads the same keys back, so the key strings in both
 * methods must stay identical. equals and hashCode compare both fields, so two argument sets built
 * from equal data count as equal.
 */
package app.beldavex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.selsabex.data.model.BookingSummary
import java.io.Serializable
import kotlin.jvm.JvmStatic

public class BeldaVexConfirmationArgs(
  public val bookingSummary: BookingSummary,
  public val fromCheckout: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen at runtime from BookingSummary's class, not from the instance. If the
    // class implements neither interface, building the Bundle fails with
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(BookingSummary::class.java)) {
      result.putParcelable("bookingSummary", this.bookingSummary as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BookingSummary::class.java)) {
      result.putSerializable("bookingSummary", this.bookingSummary as Serializable)
    } else {
      throw UnsupportedOperationException(BookingSummary::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("fromCheckout", this.fromCheckout)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BeldaVexConfirmationArgs) return false
    if (bookingSummary != other.bookingSummary) return false
    if (fromCheckout != other.fromCheckout) return false
    return true
  }

  override fun hashCode(): Int {
    var result = bookingSummary.hashCode()
    // Example: a summary hash of 10 with fromCheckout true gives 31 * 10 + 1231 = 1541, since a
    // true Boolean hashes to 1231.
    result = 31 * result + fromCheckout.hashCode()
    return result
  }

  override fun toString(): String {
    return "BeldaVexConfirmationFragmentArgs(bookingSummary=$bookingSummary" +
        ", fromCheckout=$fromCheckout)"
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): BeldaVexConfirmationArgs {
      // Set before reading so the stored summary can be unmarshalled with this app's class loader.
      bundle.classLoader = BeldaVexConfirmationArgs::class.java.classLoader
      val __bookingSummary : BookingSummary?
      if (bundle.containsKey("bookingSummary")) {
        if (Parcelable::class.java.isAssignableFrom(BookingSummary::class.java) ||
            Serializable::class.java.isAssignableFrom(BookingSummary::class.java)) {
          __bookingSummary = bundle.get("bookingSummary") as BookingSummary?
        } else {
          throw UnsupportedOperationException(BookingSummary::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bookingSummary == null) {
          throw IllegalArgumentException("Argument \"bookingSummary\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bookingSummary\" is missing and does not have an android:defaultValue")
      }
      val __fromCheckout : Boolean
      // Both arguments are required: a missing key throws IllegalArgumentException rather than
      // falling back to a default.
      if (bundle.containsKey("fromCheckout")) {
        __fromCheckout = bundle.getBoolean("fromCheckout")
      } else {
        throw IllegalArgumentException("Required argument \"fromCheckout\" is missing and does not have an android:defaultValue")
      }
      return BeldaVexConfirmationArgs(__bookingSummary, __fromCheckout)
    }
  }
}
