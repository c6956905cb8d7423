package app.loyalty

import androidx.lifecycle.ViewModel
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Activity-scoped navigation requests from the settings screens (SettingFragment, SettingFragmentIonic)
 * to their host, SettingNavController, which observes the events below. The screens set the same
 * events under their own names, listed after them.
 */
class SharedSettingViewModel : ViewModel() {
    val finishActivityEvent = EventLiveData<Unit>()
    val homeAfterLoginEvent = EventLiveData<Unit>()
    val beldaVexInfoEvent = EventLiveData<Unit>()
    val editProfileEvent = EventLiveData<Unit>()
    val homeAfterSettingsEvent = EventLiveData<Unit>()
    val forgotPasswordEvent = EventLiveData<Unit>()
    val notificationSettingsEvent = EventLiveData<Unit>()
    val legalInfoEvent = EventLiveData<Unit>()
    val helpCenterEvent = EventLiveData<Unit>()
    val termsAndConditionsEvent = EventLiveData<Unit>()
    val feedbackDialogEvent = EventLiveData<Unit>()
    val ionicPageEvent = EventLiveData<Unit>()
    val locationSelectionEvent = EventLiveData<Unit>()
    val paymentMethodsEvent = EventLiveData<Unit>()
    val profileSettingsEvent = EventLiveData<Unit>()
    val rewardsEvent = EventLiveData<Unit>()
    val goBackEvent = EventLiveData<Unit>()
    val pdfViewerEvent = EventLiveData<String>()

    // The season pass: a subscriber opens its settings, anyone else the season pass info.
    val openBeldaVex get() = feedbackDialogEvent
    val subscriberEvent get() = feedbackDialogEvent
    val openWaitlist get() = beldaVexInfoEvent
    val subscribeEvent get() = beldaVexInfoEvent
    val openLocation get() = locationSelectionEvent
    val marketSelectorEvent get() = locationSelectionEvent
    // Tickets, purchase history and refunds open in the graph's destinations of those events.
    val openPurchasedTickets get() = notificationSettingsEvent
    val ticketsEvent get() = notificationSettingsEvent
    val openPurchaseHistory get() = profileSettingsEvent
    val purchaseHistoryEvent get() = profileSettingsEvent
    val openRequestRefund get() = legalInfoEvent
    val refundRequestEvent get() = legalInfoEvent
    val openMenuPdf get() = pdfViewerEvent
    val menuUrlEvent get() = pdfViewerEvent
    val editProfileEvents get() = editProfileEvent
    val victoryRewardsEvents get() = rewardsEvent
    val victoryRewardsEvent get() = rewardsEvent
    val contactUsEvents get() = helpCenterEvent
    val contactUsEvent get() = helpCenterEvent
    val termsAndConditionsEvents get() = termsAndConditionsEvent
    val termsEvent get() = termsAndConditionsEvent
    val cardVaultEvents get() = paymentMethodsEvent
    val savedCardsEvent get() = paymentMethodsEvent
    val routeBackEvent get() = finishActivityEvent
    // A picked market goes back to the caller with RESULT_OK; after deleting the account or to
    // explore films, home opens on a cleared stack.
    val marketSelectedEvent get() = goBackEvent
    val deleteAccountEvent get() = homeAfterSettingsEvent
    val exploreMoviesEvent get() = homeAfterLoginEvent
}
