/*
 * Turns a spinner's selection listener into an Observable. Each subscriber installs its own
 * listener, which replaces any listener set on the spinner earlier. It emits the position or
 * INVALID_POSITION until the subscriber disposes.
 */
package app.ui.rx

import android.view.View
import android.widget.AdapterView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * The selected position of a spinner: the current one first, then each change
 * (AdapterView.INVALID_POSITION when nothing is selected).
 */
class SpinnerSelectionObservable(private val spinner: AdapterView<*>) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        val listener = object : MainThreadDisposable(), AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!isDisposed) observer.onNext(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                if (!isDisposed) observer.onNext(AdapterView.INVALID_POSITION)
            }

            override fun onDispose() {
                // Clears whatever listener the spinner holds at that moment.
                spinner.onItemSelectedListener = null
            }
        }
        // The subscriber gets the disposable before the listener is attached, so it can dispose at
        // once.
        observer.onSubscribe(listener)
        spinner.onItemSelectedListener = listener
        // Emits the current position right away, so a subscriber does not wait for a change.
        observer.onNext(spinner.selectedItemPosition)
    }
}
