package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.ApiErrorParser
import com.selsabex.data.Interaction
import com.selsabex.data.model.Booking
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.analytics.AlamoApiError
import com.selsabex.data.model.body.RefundPayload
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.toDriver
import com.selsabex.utils.binding.binder.unwrap
import com.selsabex.utils.binding.livedata.toObservable
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.core.Observable
import retrofit2.HttpException

/**
 * The refund screen's view model (NewRefundActivity): sends a booking's refund, hides the
 * confirmation dialog's buttons and shows its custom view while the request runs, and hands on the
 * refunded booking or the API's error. The voucher screen (VoucherActivity) keeps the code typed
 * so far in it, and whether a code is there to add.
 */
class CheckoutViewModel(
    private val repository: Repository,
    private val errorUtils: ApiErrorParser? = null
) : ViewModel() {

    private val refund = Interaction<RefundPayload, Booking> { repository.requestRefund(it).toObservable() }

    fun refundCommand(): Interaction<RefundPayload, Booking> = refund

    fun refundedBooking(): Observable<Booking> = refund.toObservable().unwrap()

    /** The API's error body when the server answered with one, else empty. */
    fun refundErrors(): Driver<Optional<AlamoApiError>> = refund.error.map { error ->
        Optional<AlamoApiError>((error as? HttpException)?.response()?.errorBody()?.let { errorUtils?.parseApiError(it) })
    }.toDriver()

    fun buttonsVisibility(): Driver<Visibility> =
        refund.executing.map { if (it) Visibility.GONE else Visibility.VISIBLE }.toDriver(Visibility.VISIBLE)

    fun customViewVisibility(): Driver<Visibility> =
        refund.executing.map { if (it) Visibility.VISIBLE else Visibility.GONE }.toDriver(Visibility.GONE)

    fun onRefundSucceeded(bookingSummary: BookingSummary) = repository.refundCompleted(bookingSummary.bookingId ?: "")

    fun onRefundFailed(bookingId: String) = repository.refundFailed(bookingId)

    /** The voucher code as typed. */
    val cancelButtonState = MutableLiveData<String>()

    /** True once a code is typed: the add button is enabled and the clear control shows. */
    val voucherRequirementActivated: Driver<Boolean> =
        Driver(cancelButtonState.toObservable().map { it.isNotBlank() }.distinctUntilChanged(), false)
}
