/*
 * Obtains the fragment-scoped QueueViewModel, creating it once from the seat selection fragment's
 * repository and queue interactions. Just before construction it sets emitOnlyAfterStart on two of
 * those interactions. Those flags change only when a new model is actually created and are left
 * alone when the stored model is returned.
 */
package com.selsabex.ui.seatselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import queue.QueueViewModel

class SeatStateViewModelProvider(
    private val fragment: Fragment,
    private val seatSelectionFragment: SeatSelectionFragment
) : () -> QueueViewModel {

    override operator fun invoke(): QueueViewModel =
        ViewModelProvider(
            owner = fragment,
            factory = object : AbstractSavedStateViewModelFactory(fragment, null) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // Both flags are set before the constructor call, so the model receives
                    // interactions that already carry them.
                    seatSelectionFragment.queueTokenInteraction.emitOnlyAfterStart = true
                    seatSelectionFragment.registerUserInteraction.emitOnlyAfterStart = true
                    return QueueViewModel(
                        seatSelectionFragment.repository,
                        seatSelectionFragment.queueDataInteraction,
                        seatSelectionFragment.queueTokenInteraction,
                        seatSelectionFragment.memberStatusInteraction,
                        seatSelectionFragment.registerUserInteraction
                    ) as T
                }
            }
        )[QueueViewModel::class.java]
}
