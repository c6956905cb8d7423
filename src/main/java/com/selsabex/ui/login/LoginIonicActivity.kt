/*
 * Shows the login flow as a web portal and continues to checkout once a ticket selection arrives,
 * following the same routing as the native login screen. onCreate subscribes to two portal pub-sub
 * topics, builds an initial context from repository values, loads the portal fragment and
 * subscribes to the view model. A "session:signin" message carries credentials that are stored in
 * the repository before the reward-tickets interaction starts, and a "route:back" message closes
 * the screen. Errors show a snackbar whose action restarts the interaction. onDestroy drops both
 * subscriptions and the portal by the same names.
 */
package com.selsabex.ui.login

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FrameBinding
import app.res.AttrIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringIds2
import app.res.ViewIds
import app.ui.extensions.createBinding
import app.ui.extensions.observeEmissions
import app.ui.extensions.observeWithLifecycle
import io.ionic.portals.PortalManager
import io.ionic.portals.SubscriptionResult
import com.selsabex.capacitorPlugins.AlamoAppPlugin
import com.selsabex.data.DataManager
import com.selsabex.data.interactions.GetRewardTicketsInteraction
import com.selsabex.data.model.TicketSelect
import com.selsabex.data.model.portals.AuthPayload
import com.selsabex.data.model.portals.Environment
import com.selsabex.data.model.portals.InitialContext
import com.selsabex.ui.navigationcontrollers.CheckoutNavController
import app.logging.AppLogger
import com.getcapacitor.WebViewListener
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.ionic.portals.PortalFragment
import io.ionic.portals.PortalsPubSub
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.LoginViewModel

@AndroidEntryPoint
class LoginIonicActivity : Hilt_LoginIonicActivity() {


    private lateinit var binding: FrameBinding

    @Inject
    lateinit var getRewardTicketsInteraction: GetRewardTicketsInteraction

    @Inject
    lateinit var dataManager: DataManager

    private var loginType: Int = 0

    /**
     * Ids returned by the pub-sub subscribe calls, -1 until registerIonicListeners runs; onDestroy
     * passes them back to unsubscribe.
     */
    private var sessionSignInHandlerId: Int = -1
    private var routeBackHandlerId: Int = -1

    /**
     * Built lazily without locking, so it must be read on the main thread only; the factory runs
     * only when no LoginViewModel exists yet for this activity.
     */
    private val getViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LoginViewModel(
                    repository, getRewardTicketsInteraction
                ) as T
            }
        }).get(LoginViewModel::class.java)
    }

    /**
     * Runs after the portal starts; error events appear as a snackbar rather than as a layout
     * swap.
     */
    private fun subscribeToViewModel() {
        getViewModel.ticketSelected.observeEmissions(this) { response: TicketSelect ->
            navigateAfterTicketSelect(
                response
            )
        }
        dataManager.userUtils.loginState.observe(this, getViewModel.loginObserver)
        getViewModel.errorEvents.observeWithLifecycle(this) { showErrorSnackbar(it) }
    }

    /**
     * Background refreshes and the session start before any branch. Special offers win over
     * merchandise, and CHECKOUT is the fallback when neither flag is set.
     */
    private fun navigateAfterTicketSelect(response: TicketSelect) {
        repository.backgroundFetchRewards()
        repository.backgroundFetchUpcomingTickets()
        repository.setLastTimeDataRefreshed(System.currentTimeMillis())
        repository.startSession()

        if (response.areSpecialOffersAvailable) {
            repository.updateFromTicketSelect(response)
            // Keeps the text before the first pipe: "A|B" stores "A", a value without a pipe is
            // stored whole, and null stores nothing.
            response.session.showTimeClt?.let { showTime ->
                dataManager.sessionUtils.setShowTime(showTime.split("|")[0])
            }
            navigator.startActivityWithBundleAndAnimation(
                CheckoutNavController::class.java,
                createDestinationBundle(CheckoutNavController.RulesNextDestination.REWARDS.toString()),
                ResourceIds.navigationEnter, ResourceIds.navigationExit
            )

        } else if (response.isMerchandiseAvailable) {
            navigator.startActivityWithBundleAndAnimation(
                CheckoutNavController::class.java,
                createDestinationBundle(CheckoutNavController.RulesNextDestination.MERCHANDISE.toString()),
                ResourceIds.navigationEnter, ResourceIds.navigationExit
            )
        } else {
            navigator.startActivityWithBundleAndAnimation(
                CheckoutNavController::class.java,
                createDestinationBundle(CheckoutNavController.RulesNextDestination.CHECKOUT.toString()),
                ResourceIds.navigationEnter, ResourceIds.navigationExit
            )
        }
    }

    /**
     * The snackbar is anchored to the window's content view and lasts LENGTH_LONG; the throwable's
     * details are not shown to the user.
     */
    private fun showErrorSnackbar(it: Throwable) {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            resources.getString(StringIds2.loginError),
            Snackbar.LENGTH_LONG
        )

        snackbar.setAction(resources.getString(StringIds2.retry), ::retrySignIn)
        snackbar.show()
    }

    /**
     * Resends no credentials; it only starts the reward-tickets interaction again.
     */
    private fun retrySignIn(view: View) {
        getRewardTicketsInteraction.input(Unit).start()
    }

    /**
     * Create a Bundle to pass to the destination activity.
     * This is a helper method that encapsulates the destination parameter inside a Bundle.
     */
    private fun createDestinationBundle(destination: String): Bundle {
        return Bundle().apply {
            putString("order_destination", destination)
        }
    }

    /**
     * Called in onCreate before the portal starts; the returned ids are kept so onDestroy can
     * unsubscribe the same handlers.
     */
    private fun registerIonicListeners() {
        routeBackHandlerId = PortalsPubSub.shared.subscribe("route:back", ::onRouteBack)

        sessionSignInHandlerId = PortalsPubSub.shared.subscribe("session:signin", ::onSessionSignIn)

    }

    private fun onRouteBack(subscriptionResult: SubscriptionResult) {
        // finish is posted to the main dispatcher, so it runs on the main thread whichever thread
        // delivered the message.
        CoroutineScope(Dispatchers.Main).launch {
            finish()
        }
    }

    private fun onSessionSignIn(subscriptionResult: SubscriptionResult) {

        // The payload is the string form of the message data, parsed below as JSON into
        // AuthPayload.
        val sessionPayload = subscriptionResult.data.toString()

        // Any failure in parsing or in the session calls is logged and shown as an error
        // snackbar, leaving the screen open without navigating.
        try {
            val authData = Gson().fromJson(sessionPayload, AuthPayload::class.java)

            // Credentials are stored first, then the token is applied, then the account login call
            // runs. All three run on the calling thread before the interaction is posted.
            repository.setUserCredential(authData.email, authData.password)

            repository.authUserFromIonicApp(authData.authToken)

            repository.victoryLogin(true, "", "alamo")

            // Only the interaction start is moved to the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                getRewardTicketsInteraction.input(Unit).start()
            }

        } catch (e: Exception) {
            // Only a fixed message is logged; the exception itself goes to the snackbar handler,
            // on the main thread.
            AppLogger.Logger.e("error parsing session:signin")
            CoroutineScope(Dispatchers.Main).launch {
                showErrorSnackbar(e)
            }
        }
    }

    /**
     * The portal name "login" must match the one removed in onDestroy. The initial context is
     * serialised with Gson for the web page, and the fragment replaces whatever the portal
     * container holds.
     */
    fun startIonicPortal(initialContext: InitialContext) {
        val configBuilder = PortalManager.newPortal("login");
        configBuilder.addPlugin(AlamoAppPlugin::class.java)

        val initialJsonContext = Gson().toJson(initialContext)
        configBuilder.setInitialContext(initialJsonContext)

        val portal = PortalFragment(configBuilder.create());
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.portalContainer, portal).commit()

        portal.addWebViewListener(object : WebViewListener() {
            // After each page load the user agent becomes the repository agent plus "
            // adc-web-view", so "X" becomes "X adc-web-view"; a null view is skipped.
            override fun onPageLoaded(view: WebView?) {
                super.onPageLoaded(view)
                //override the android web view user agent
                val adcUserAgent = "${repository.getUserAgent()} adc-web-view"
                view?.settings?.apply {
                    userAgentString = adcUserAgent
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The opening transition is overridden only on API 34 and above; 0 gives the previous
        // activity no exit animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                AttrIds.openEnter,
                0
            )
        }
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityLoginIonic)

        // Defaults to 0 when the intent has no such extra.
        loginType = intent.getIntExtra("login_type_intent_extra", 0)

        registerIonicListeners()


        // The web app opens at the sign-in route, with device, session, market and environment
        // domain taken from the repository; a null environment gives a null domain.
        val initialContext = InitialContext("/tickets/sign-in")

        initialContext.deviceId = repository.getDeviceID()
        initialContext.userSessionId = repository.getUserSessionId()
        initialContext.marketSlug = repository.getNearestMarketSlug()
        initialContext.environment =
            Environment(domain = repository.getCurrentEnvironment()?.domain)

        startIonicPortal(initialContext)

        subscribeToViewModel()
    }


    /**
     * Unsubscribes with the ids saved at registration and removes the "login" portal before the
     * superclass teardown.
     */
    override fun onDestroy() {
        PortalsPubSub.shared.unsubscribe("route:back", routeBackHandlerId)
        PortalsPubSub.shared.unsubscribe("session:signin", sessionSignInHandlerId)
        PortalManager.removePortal("login")
        super.onDestroy()
    }


    companion object
}
