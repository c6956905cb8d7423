/*
 * Obtains the seat selection view model scoped to the given fragment. On first request it builds
 * the model from dependencies held by the seat selection fragment. Later requests return the
 * cached instance from the fragment's ViewModelStore, including after configuration changes, so
 * create runs only when the store has none.
 */
package com.selsabex.ui.seatselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SeatSelectionViewModelProvider(
    private val fragment: Fragment,
    private val seatSelectionFragment: SeatSelectionFragment
) : () -> SeatSelectionViewModel {
    /**
     * Each call builds a fresh provider and factory, but the lookup by class returns the stored
     * model when one exists and ignores the new factory.
     */
    override operator fun invoke(): SeatSelectionViewModel =
        ViewModelProvider(
            owner = fragment,
            factory = object : AbstractSavedStateViewModelFactory(fragment, null) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The fragment's fields are read only now, so they must be ready before the
                    // first invoke. The unchecked cast holds because the only lookup asks for
                    // SeatSelectionViewModel.
                    return SeatSelectionViewModel(
                        seatSelectionFragment.seatPreviewInteraction,
                        seatSelectionFragment.seatingLayoutInteraction,
                        seatSelectionFragment.rewardTicketsInteraction,
                        seatSelectionFragment.reservedSelectSeatInteraction,
                        seatSelectionFragment.generalSelectSeatInteraction,
                        seatSelectionFragment.checkRewardsInteraction,
                        seatSelectionFragment.queueStatusInteraction,
                        seatSelectionFragment.repository,
                        seatSelectionFragment.queueRepository,
                        seatSelectionFragment.marketScheduleRepository
                    ) as T
                }
            }
        )[SeatSelectionViewModel::class.java]

}
