package app.ui.visibility

import androidx.lifecycle.ViewModel
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Shared by the settings screens and the saved cards screen: the saved cards screen asks for the
 * vault to be unlocked, the settings controller opens the unlock screen and, once it unlocks, tells
 * the saved cards screen that the vault changed.
 */
class SharedEditCardVaultViewModel : ViewModel() {
    val unlockCardVaultEvent = EventLiveData<Unit>()
    val unlockCardVaultTrigger = EventLiveData<Unit>()

    fun unlockWalletEvent() = unlockCardVaultEvent

    fun cardVaultChangedEvent() = unlockCardVaultTrigger
}
