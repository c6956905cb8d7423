/*
 * Hosts a web-based settings portal inside a native fragment and relays its messages to native
 * screens. onCreate subscribes to PortalsPubSub topics. onViewCreated takes the activity-scoped
 * SharedSettingViewModel, asks the view model to open settings and starts observing it. When an
 * initial context arrives, openSettingsPortal registers a portal named "settings" and adds it to
 * the container. Portal messages are parsed from JSON with Gson and turned, on the main
 * dispatcher, into view model calls or shared events for the host activity. A "route:push" marks
 * the portal for rebuilding in onResume, and onDestroy unsubscribes every topic and removes the
 * portal.
 */
package com.selsabex.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.capacitorPlugins.AlamoAppPlugin
import com.selsabex.data.interactions.ClearLocalUserLoginDataInteraction
import com.selsabex.data.model.Location
import com.selsabex.data.model.portals.AuthPayload
import com.selsabex.data.model.portals.InitialContext
import com.selsabex.data.model.portals.RoutePush
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.sealedclasses.CanSubscribe
import com.selsabex.data.model.sealedclasses.BeldaVexStatus
import com.selsabex.data.model.sealedclasses.Subscriber
import com.selsabex.data.model.sealedclasses.Updating
import com.selsabex.data.model.sealedclasses.WaitList
import com.selsabex.ui.debug.DebugSettingsActivity
import com.selsabex.ui.setting.listeners.SettingActivityListener
import com.selsabex.ui.view.beldaVex.BeldaVexBackgroundView
import com.selsabex.utils.interfaces.DialogManager
import com.capacitorjs.plugins.geolocation.GeolocationPlugin
import com.getcapacitor.WebViewListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSettingIonicBinding
import app.databinding.BeldaVexDetailBinding
import app.ui.extensions.observeWithLifecycle
import app.ui.extensions.startHeroAnimation
import selvabex.FadeViewPortal
import io.ionic.portals.PortalFragment
import io.ionic.portals.PortalsPubSub
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.AppLogger
import io.ionic.portals.PortalManager
import app.ui.extensions.JndiBindingKt
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringIds
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.util.SessionManager
import app.util.DialogHelper
import app.loyalty.SettingsPortalViewModel
import app.loyalty.SharedSettingViewModel

/**
 * Hilt injects the four lateinit fields below when the fragment attaches, so they are ready before
 * onCreate registers the portal listeners that use them.
 */
@AndroidEntryPoint
class SettingFragmentIonic : Hilt_SettingFragmentIonic(), SettingActivityListener {
    companion object {
    }

    @Inject
    lateinit var ionicSession: SessionManager

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var uiUtils: DialogHelper

    @Inject
    lateinit var clearLocalUserLoginDataInteraction: ClearLocalUserLoginDataInteraction

    /**
     * The factory ignores the key and the SavedStateHandle and builds the view model from
     * repository and the logout interaction. ViewModelProvider caches the result in this
     * fragment's store, so create runs once per store. LazyThreadSafetyMode.NONE adds no locking;
     * every read here happens in lifecycle callbacks or main-dispatcher coroutines.
     */
    private val viewModel: SettingsPortalViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return SettingsPortalViewModel(
                    repository,
                    clearLocalUserLoginDataInteraction
                ) as T
            }
        }).get(SettingsPortalViewModel::class.java)
    }

    private val subscriptions = CompositeDisposable()

    private lateinit var binding: FragmentSettingIonicBinding

    private lateinit var sharedViewModel: SharedSettingViewModel
    /**
     * Kept so onResume can reset the dialog's animated background; the dismiss handler clears it,
     * so it is only non-null while the account dialog exists.
     */
    private var beldaVexBackgroundView: BeldaVexBackgroundView? = null
    /**
     * Stops a second account dialog from opening while one is showing; it is set before the dialog
     * opens and cleared when it is dismissed.
     */
    private var heroDialogShown = false

    /**
     * Each id stays -1 until registerPortalListeners stores the value returned by subscribe;
     * unregisterPortalListeners hands the same ids back to unsubscribe for their topics.
     */
    private var routeBackSubscriptionId = -1
    private var routePushSubscriptionId = -1
    private var loyaltyUpdateSubscriptionId = -1
    private var signInSubscriptionId = -1
    private var signOutSubscriptionId = -1
    private var marketSubscriptionId = -1
    private var deleteAccountSubscriptionId = -1

    // Set when the portal pushed a native route, so the portal is rebuilt on resume
    private var pendingPortalRestore = false

    /**
     * Set to false when the portal sends a loyalty member update and back to true when it pushes a
     * native route.
     */
    private var loyaltyRefreshEnabled = true


    /**
     * All three observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
     * and must be set up again for each new view.
     */
    private fun observeViewModel() {
        // A null context is skipped. Each non-null one calls openSettingsPortal, which adds the
        // portal only when PortalManager has none named "settings", so repeated emissions do not
        // stack fragments.
        viewModel.contextState.observeWithLifecycle(viewLifecycleOwner) { state ->
            val d = state.value
            d?.let {
                AppLogger.withTag("SettingsPortalIonic").info("subscription for the initial context is called " + d)
                openSettingsPortal(d)

            }
        }

        // A member update is only logged here; the cached member is read through
        // viewModel.context.
        viewModel.loyaltyMemberState.observeWithLifecycle(viewLifecycleOwner) { state ->
            val member = state.value
            member?.let {
                AppLogger.withTag("SettingsPortalIonic").info("member updated, context " + viewModel.context)
            }
        }

        // Any emission opens the dialog, whatever the status value, unless one is already showing.
        viewModel.beldaVexStatusState.observeWithLifecycle(viewLifecycleOwner) { _ ->
            if (!heroDialogShown) {
                heroDialogShown = true
                showAccountDialog()
            }
        }
    }

    /**
     * resolveActivity checks that some installed app can handle the intent; if none can, a message
     * is shown instead. If the fragment has no activity, nothing happens.
     */
    private fun launchMailIntent(mailIntent: Intent) {
        val c = activity
        c?.let {
            if (mailIntent.resolveActivity(it.packageManager) != null) {
                startActivity(mailIntent)
            }  else {
                showMailError()
            }
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the match to mail apps. The body carries the SDK
     * level and device model. openAppFeedback runs even when no mail app is found.
     */
    private fun sendFeedbackEmail() {
        val email = "feedback@company.example"
        val mailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
            putExtra(Intent.EXTRA_SUBJECT, "Example Cinemas App Feedback")
            putExtra(
                Intent.EXTRA_TEXT,
                "Device : Android- ${Build.VERSION.SDK_INT} \nDevice Model: ${Build.MODEL} \nApp Version: Example Cinemas 6.4.5"
            )
        }
        launchMailIntent(mailIntent)
        viewModel.openAppFeedback()
    }


    /**
     * The status is read from the current waitListLiveData value; a null value does nothing.
     * Subscriber emits subscriberEvent. WaitList and CanSubscribe both emit subscribeEvent, and
     * only CanSubscribe logs the press first. Updating is ignored.
     */
    private fun onBeldaVexClicked() {
        val status: BeldaVexStatus? = viewModel.waitListLiveData.value as BeldaVexStatus?
        if (status != null) {
            when (status) {
                is Subscriber -> sharedViewModel.subscriberEvent.setValue(Unit)
                is WaitList -> sharedViewModel.subscribeEvent.setValue(Unit)
                is CanSubscribe -> {
                    viewModel.logBeldaVexPressed()
                    sharedViewModel.subscribeEvent.setValue(Unit)
                }
                is Updating -> {
                }
            }
        }
    }

    private fun showMailError() {
        uiUtils.showMessageRes(StringIds.no_mail_app)
    }


    /**
     * The detail view is inflated with no parent and not attached, because the dialog manager
     * places its root inside the dialog.
     */
    private fun showAccountDialog() {
        val title = getString(StringIds.season_pass_dialog_title)
        val buttonText = getString(StringIds.season_pass_dialog_button)
        val cancelText = getString(StringIds.season_pass_dialog_cancel)
        val detailBinding = DataBindingUtil.inflate<BeldaVexDetailBinding>(
            this.layoutInflater,
            LayoutIds.view_season_pass_dialog,
            null,
            false
        )

        detailBinding.titleText.text = title
        // Kept so onResume can restart the background after the screen comes back.
        beldaVexBackgroundView = detailBinding.backgroundView

        val heroImage = detailBinding.logoImage
        heroImage.startHeroAnimation()

        // Both buttons persist that the dialog was seen; the positive button first routes through
        // onBeldaVexClicked using the status current at that moment.
        activity?.let { hostActivity ->
            dialogManager.showFancyDialog(
                context = hostActivity,
                positiveText = buttonText,
                negativeText = cancelText,
                cancelable = true,
                view = detailBinding.root,
                showNegativeButton = true,
                onPositivePressed = { _ ->
                    onBeldaVexClicked()
                    viewModel.persistSeenDialog()
                },
                onNegativePressed = { _ ->
                    viewModel.persistSeenDialog()
                }
            ).setOnDismiss {
                // Clearing the flag lets the next status emission show the dialog again; dropping
                // the view reference stops onResume from resetting a view that is gone.
                heroDialogShown = false
                beldaVexBackgroundView = null
            }
        }
    }

    /**
     * PortalsPubSub handlers do not say which thread they run on, so anything that touches view
     * models, LiveData or the UI is launched on Dispatchers.Main. The handlers use
     * sharedViewModel, which is assigned in onViewCreated.
     */
    private fun registerPortalListeners() {
        routeBackSubscriptionId = PortalsPubSub.shared.subscribe("route:back") {
            CoroutineScope(Dispatchers.Main).launch {
                sharedViewModel.routeBackEvent.setValue(Unit)
            }
        }

        // A message with null data is ignored. On a good parse the member is cached before rewards
        // are fetched, so the fetch sees the new member. A parse failure is only logged.
        loyaltyUpdateSubscriptionId = PortalsPubSub.shared.subscribe("loyaltyMember:update") { result ->
            loyaltyRefreshEnabled = false
            if (result.data != null) {
                val jsonString = result.data.toString()
                try {
                    val gson = Gson()
                    val member = gson.fromJson(jsonString, LoyaltyMember::class.java)
                    CoroutineScope(Dispatchers.Main).launch {
                        member?.let {
                            viewModel.cacheLoyaltyMember(it)
                            viewModel.fetchRewards()
                        }
                    }
                } catch (e: Exception) {
                    AppLogger.error("error parsing loyaltyMember:update")
                }
            }
        }

        // The payload is parsed to AuthPayload off the main thread, and the login steps then run
        // in order on the main dispatcher. A failure at either stage shows the loginError message.
        signInSubscriptionId = PortalsPubSub.shared.subscribe("session:signin") { result ->
            val jsonString = result.data.toString()
            try {
                val gson = Gson()
                val data = gson.fromJson(jsonString, AuthPayload::class.java)
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // The order matters: credentials are stored first, then the optional
                        // session id, then the auth token, then the login call. Rewards and a
                        // forced refresh come last, so they run as the signed-in user.
                        repository.setUserCredential(data.email, data.password)
                        AppLogger.withTag("SettingsPortalIonic").info(
                            "the user session id " + if (data.userSessionId != null) "received" else "missing"
                        )
                        // A missing session id is only logged, and the rest of the sign-in
                        // continues without it.
                        val userSessionId = data.userSessionId
                        if (userSessionId != null) {
                            repository.setNewUserSessionId(userSessionId)
                        }
                        repository.authUserFromIonicApp(data.authToken)
                        repository.victoryLogin(true, "", "alamo")
                        viewModel.fetchRewards()
                        viewModel.refreshDataIfNeeded(true)
                    } catch (e: Exception) {
                        AppLogger.error("error on register " + e.message)
                        uiUtils.showMessageRes(StringIds.loginError)
                    }
                }
            } catch (e: Exception) {
                AppLogger.error("error parsing loyaltyMember:update")
                CoroutineScope(Dispatchers.Main).launch { uiUtils.showMessageRes(StringIds.loginError) }
            }
        }

        // Signing out in the portal cancels the view model's pending requests; no native
        // navigation follows.
        signOutSubscriptionId = PortalsPubSub.shared.subscribe("session:signout") {
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.cancelRequests()
            }
        }

        // Requests are cancelled before the activity is told about the deletion, so no pending
        // call outlives the account.
        deleteAccountSubscriptionId = PortalsPubSub.shared.subscribe("delete:account") {
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.cancelRequests()
                sharedViewModel.deleteAccountEvent.setValue(Unit)
            }
        }

        // The restore flag is set before any dispatch, so the portal is rebuilt when the user
        // returns from the native screen. Each known pageName maps to one shared event; for
        // example {"pageName":"tickets"} emits ticketsEvent. An unknown page is only logged.
        routePushSubscriptionId = PortalsPubSub.shared.subscribe("route:push") { result ->
            pendingPortalRestore = true
            loyaltyRefreshEnabled = true
            val jsonString = result.data.toString()
            val push = Gson().fromJson(jsonString, RoutePush::class.java)
            val page = push.pageName
            AppLogger.info("Page name: $page")
            when (page) {
                "tickets" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        sharedViewModel.ticketsEvent.setValue(Unit)
                    }
                }

                "victory-rewards" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        sharedViewModel.victoryRewardsEvent.setValue(Unit)
                    }
                }

                "saved-cards" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        sharedViewModel.savedCardsEvent.setValue(Unit)
                    }
                }

                "edit-profile" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        sharedViewModel.editProfileEvent.setValue(Unit)
                    }
                }

                "season-pass" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        // This uses the same status routing as the dialog's positive button.
                        onBeldaVexClicked()
                    }
                }

                "purchase-history" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        sharedViewModel.purchaseHistoryEvent.setValue(Unit)
                    }
                }

                "open-pdf" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        // For "open-pdf" the data field must be a String URL. An empty string
                        // shows a toast instead of opening a menu.
                        val url = push.data as String
                        if (url.length > 0) {
                            selectMenuUrl(url)
                        } else {
                            Toast.makeText(requireContext(), "ionic app has to send the url", Toast.LENGTH_LONG).show()
                        }
                    }
                }

                "open-debug-menu" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        activity?.let {
                            // The debug screen is started from the host activity and is skipped if
                            // the fragment is detached.
                            it.startActivity(Intent(it, DebugSettingsActivity::class.java))
                        }
                    }
                }

                "feedback" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        sendFeedbackEmail()
                    }
                }

                "contact-us" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        sharedViewModel.contactUsEvent.setValue(Unit)
                    }
                }

                "market-selector" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        sharedViewModel.marketSelectorEvent.setValue(Unit)
                    }
                }

                "explore-movies" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        sharedViewModel.exploreMoviesEvent.setValue(Unit)
                    }
                }

                "terms-and-conditions" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        sharedViewModel.termsEvent.setValue(Unit)
                    }
                }

                "refund-request" -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        sharedViewModel.refundRequestEvent.setValue(Unit)
                    }
                }
            }
        }

        // The payload is parsed to Location and asserted non-null. The market is stored in the
        // view model before the activity is told a market was selected.
        marketSubscriptionId = PortalsPubSub.shared.subscribe("market:selected") { result ->
            val jsonString = result.data.toString()
            val market = Gson().fromJson(jsonString, Location::class.java)
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.selectMarket(market!!)
                sharedViewModel.marketSelectedEvent.setValue(Unit)
            }
        }
    }

    /**
     * Subscribing in onCreate rather than in view callbacks keeps the topics live from creation to
     * onDestroy, across any recreation of the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerPortalListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_setting_ionic, container, false)
        return binding.root
    }

    /**
     * After every topic is unsubscribed, the "settings" portal is removed from PortalManager, so a
     * later openSettingsPortal builds a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterPortalListeners()
        PortalManager.removePortal("settings")
    }

    /**
     * The tap is recorded through repository before the URL goes to the activity through the
     * shared view model.
     */
    private fun selectMenuUrl(menuUrl: String) {
        repository.tappedMenuEvent()
        sharedViewModel.menuUrlEvent.setValue(menuUrl)
    }


    /**
     * Pausing marks dialogs as not visible in the view model; onResume marks them visible again.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setDialogVisible(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setDialogVisible(true)
        beldaVexBackgroundView?.reset()
        // A rebuild happens only when a portal fragment exists and a route push set the flag. The
        // flag is cleared first, so each push causes one rebuild. The existing portal gets the
        // latest context as JSON and is placed in a new FadeViewPortal with the same tag,
        // replacing the old fragment.
        val settingsPortalFragment = childFragmentManager.findFragmentByTag("settings")
        if (settingsPortalFragment != null && pendingPortalRestore) {
            pendingPortalRestore = false
            val portal = (settingsPortalFragment as PortalFragment).portal
            val ini = viewModel.context
            if (portal != null && ini != null) {
                val contextStr = Gson().toJson(ini)
                portal.setInitialContext(contextStr)
                val fragment = FadeViewPortal(portal)
                val fragmentManager = childFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(
                    ResourceIds.settings_container,
                    fragment,
                    "settings"
                )
                transaction.commit()
                // The listener is added to the new fragment, because the replaced one took its own
                // listener with it.
                configureWebView(fragment)
            }
        }
    }

    /**
     * Each call passes the topic with the id stored when it was subscribed; ids still at -1 mean
     * registration never ran.
     */
    fun unregisterPortalListeners() {
        PortalsPubSub.shared.unsubscribe("route:back", routeBackSubscriptionId)
        PortalsPubSub.shared.unsubscribe("route:push", routePushSubscriptionId)
        PortalsPubSub.shared.unsubscribe("market:selected", marketSubscriptionId)
        PortalsPubSub.shared.unsubscribe("loyaltyMember:update", loyaltyUpdateSubscriptionId)
        PortalsPubSub.shared.unsubscribe("session:signin", signInSubscriptionId)
        PortalsPubSub.shared.unsubscribe("session:signout", signOutSubscriptionId)
        PortalsPubSub.shared.unsubscribe("delete:account", deleteAccountSubscriptionId)
    }

    /**
     * sharedViewModel is scoped to the activity, so the host and other fragments see the events
     * sent here. openSettings runs before the observers start, and the state they collect leads to
     * the portal being opened.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.title = getString(StringIds.settings_title)

        val activity = requireActivity()
        sharedViewModel = ViewModelProvider(activity).get(SharedSettingViewModel::class.java)

        viewModel.openSettings()

        observeViewModel()
    }



    /**
     * After each page load, " adc-web-view" is added to the user agent from repository; for
     * example "UA/1.0" becomes "UA/1.0 adc-web-view". It is rebuilt from repository each time, so
     * the suffix does not pile up across loads.
     */
    fun configureWebView(portalFragment: PortalFragment) {
        portalFragment.addWebViewListener(object : WebViewListener() {
            override fun onPageLoaded(view: WebView?) {
                super.onPageLoaded(view)
                val recentUserAgent = repository.getUserAgent()
                val currentUserAgent = "$recentUserAgent adc-web-view"
                view?.settings?.userAgentString =
                    currentUserAgent
            }
        })
    }

    /**
     * getPortal throwing is how a missing portal is detected: the catch branch builds it. The
     * portal is registered under "settings" with the context as JSON and two plugins. It is added,
     * not replaced, with reordering allowed, and the fragment tag "settings" is what onResume
     * later looks up.
     */
    fun openSettingsPortal(initialContext: InitialContext) {
        try {
            val portal = PortalManager.getPortal("settings")
            AppLogger.withTag("SettingsPortalIonic").info("the settings portal exists, name " + portal.name)
        } catch (e: Exception) {
            AppLogger.withTag("SettingsPortalIonic").info("the settings portal does NOT exists")
            val binding = JndiBindingKt.createBindingWithContext(PortalManager, "settings", Gson().toJson(initialContext))
            binding.addPlugin(AlamoAppPlugin::class.java)
            binding.addPlugin(GeolocationPlugin::class.java)
            val fragment = FadeViewPortal(binding)
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.setReorderingAllowed(true)
            transaction.add(
                ResourceIds.settings_container,
                fragment,
                "settings"
            )
            transaction.commit()
            configureWebView(fragment)
        }
    }

}
