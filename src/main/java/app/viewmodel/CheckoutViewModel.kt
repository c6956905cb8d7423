package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.livedata.toObservable

/**
 * The voucher entry screen's state: the code typed so far, and whether a code is there to add.
 */
class CheckoutViewModel(val repository: Repository) : ViewModel() {

    /** The voucher code as typed. */
    val cancelButtonState = MutableLiveData<String>()

    /** True once a code is typed: the add button is enabled and the clear control shows. */
    val voucherRequirementActivated: Driver<Boolean> =
        Driver(cancelButtonState.toObservable().map { it.isNotBlank() }.distinctUntilChanged(), false)
}
