package app.ui.visibility

import androidx.lifecycle.ViewModel
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Activity-scoped events between the saved cards screen (EditCardVaultFragment) and its host
 * (SettingNavController): the screen asks for the vault to be unlocked, the host opens the unlock
 * screen and, once it returns RESULT_OK, tells the screen that the vault changed.
 */
class SharedEditCardVaultViewModel : ViewModel() {
    val unlockCardVaultEvent = EventLiveData<Unit>()
    val unlockCardVaultTrigger = EventLiveData<Unit>()

    fun unlockWalletEvent() = unlockCardVaultEvent

    fun cardVaultChangedEvent() = unlockCardVaultTrigger
}
