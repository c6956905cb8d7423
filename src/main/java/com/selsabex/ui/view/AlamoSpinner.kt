/*
 * Spinner that tells each registered listener about every setSelection(Int) call. Listeners are
 * held through weak references, so registering one does not keep it alive, and any that have been
 * garbage-collected are skipped.
 */
package com.selsabex.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import java.lang.ref.WeakReference

class AlamoSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, android.R.attr.spinnerStyle) {
    private val listeners = mutableListOf<WeakReference<OnItemSelectedListener>>()

    interface OnItemSelectedListener {
        fun onPositionSelected(position: Int)
    }

    override fun setSelection(position: Int) {
        super.setSelection(position)
        // Listeners run only after the superclass has applied the selection, and each receives the
        // requested position.
        listeners.forEach { it.get()?.onPositionSelected(position) }
    }

    fun addOnItemSelectedListener(itemSelectedListener: OnItemSelectedListener) {
        listeners.add(WeakReference(itemSelectedListener))
    }
}
