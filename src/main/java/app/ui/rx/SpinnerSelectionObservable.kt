package app.ui.rx

import android.widget.AdapterView
import com.jakewharton.rxbinding4.widget.itemSelections
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * The selected position of a spinner: the current one first, then each change
 * (AdapterView.INVALID_POSITION when nothing is selected).
 */
class SpinnerSelectionObservable(private val spinner: AdapterView<*>) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        spinner.itemSelections().subscribe(observer)
    }
}
