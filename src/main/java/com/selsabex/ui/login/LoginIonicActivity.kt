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
import res.LayoutIds
import app.res.ResourceIds
import app.res.StringIds2
import res.ViewIds
import extensions.createBinding
import extensions.observeEmissions
import extensions.observeWithLifecycle
import portals.BindingBuilderFactory
import portals.SubscriptionResult
import com.selsabex.capacitorPlugins.AlamoAppPlugin
import com.selsabex.data.DataManager
import com.selsabex.data.interactions.GetRewardTicketsInteraction
import com.selsabex.data.model.TicketSelect
import com.selsabex.data.model.portals.AuthPayload
import com.selsabex.data.model.portals.Environment
import com.selsabex.data.model.portals.InitialContext
import com.selsabex.ui.navigationcontrollers.CheckoutNavController
import logging.AppLogger
import com.getcapacitor.b0_2
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import fragments.AppPortal
import io.ionic.portals.b_2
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
     * -1 marks a handler not yet registered; the real ids are stored so onDestroy can pass them
     * back with the same event names.
     */
    private var sessionSignInHandlerId: Int = -1
    private var routeBackHandlerId: Int = -1

    private val getViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LoginViewModel(
                    sessionManager, getRewardTicketsInteraction
                ) as T
            }
        }).get(LoginViewModel::class.java)
    }

    private fun subscribeToViewModel() {
        getViewModel.ticketSelected.observeEmissions(this) { response: TicketSelect ->
            navigateAfterTicketSelect(
                response
            )
        }
        sessionState.loginState.observe(this, getViewModel.loginObserver)
        getViewModel.errorEvents.observeWithLifecycle(this) { showErrorSnackbar(it) }
    }

    /**
     * Shared flow with LoginActivity: background refresh, timestamp and session start happen
     * before choosing the checkout destination.
     */
    private fun navigateAfterTicketSelect(response: TicketSelect) {
        sessionManager.backgroundFetchRewards()
        sessionManager.backgroundFetchUpcomingTickets()
        sessionManager.lastTimeDataRefreshed = System.currentTimeMillis()
        sessionManager.startSession()

        if (response.areSpecialOffersAvailable) {
            sessionManager.updateFromTicketSelect(response)
            // Uses only the part before the first "|": "A|B" gives "A".
            response.session.showTimeClt?.let { showTime ->
                dataManager.sessionUtils.setShowTime(showTime.split("|")[0])
            }
            navigator.navigate(
                CheckoutNavController::class.java,
                createDestinationBundle(CheckoutNavController.RulesNextDestination.REWARDS.toString()),
                ResourceIds.navigationEnter, ResourceIds.navigationExit
            )

        } else if (response.isMerchandiseAvailable) {
            navigator.navigate(
                CheckoutNavController::class.java,
                createDestinationBundle(CheckoutNavController.RulesNextDestination.MERCHANDISE.toString()),
                ResourceIds.navigationEnter, ResourceIds.navigationExit
            )
        } else {
            navigator.navigate(
                CheckoutNavController::class.java,
                createDestinationBundle(CheckoutNavController.RulesNextDestination.CHECKOUT.toString()),
                ResourceIds.navigationEnter, ResourceIds.navigationExit
            )
        }
    }

    private fun showErrorSnackbar(it: Throwable) {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            resources.getString(StringIds2.loginError),
            Snackbar.LENGTH_LONG
        )

        // Retry restarts the reward-ticket fetch rather than the web sign-in.
        snackbar.setAction(resources.getString(StringIds2.retry), ::retrySignIn)
        snackbar.W()
    }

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

    private fun registerIonicListeners() {
        routeBackHandlerId = b_2.c.a().c("route:back", ::onRouteBack)

        sessionSignInHandlerId = b_2.c.a().c("session:signin", ::onSessionSignIn)

    }

    private fun onRouteBack(subscriptionResult: SubscriptionResult) {
        // finish is posted to the main dispatcher so it runs on the UI thread whatever thread
        // delivers the event.
        CoroutineScope(Dispatchers.Main).launch {
            finish()
        }
    }

    private fun onSessionSignIn(subscriptionResult: SubscriptionResult) {

        val sessionPayload = subscriptionResult.data.toString()

        // Any failure in parsing or in the session calls is logged and swallowed, leaving the
        // screen open without navigating.
        try {
            val authData = Gson().fromJson(sessionPayload, AuthPayload::class.java)

            // Credentials and token are stored before the login call, and the reward fetch starts
            // only after all three succeed.
            sessionManager.setUserCredential(authData.email, authData.password)

            sessionManager.authUserFromIonicApp(authData.authToken)

            sessionManager.victoryLogin(true, "", "alamo")

            CoroutineScope(Dispatchers.Main).launch {
                getRewardTicketsInteraction.input(Unit).start()
            }

        } catch (e: Exception) {
            AppLogger.Logger.e("error parsing session:signin")
        }
    }

    fun startIonicPortal(initialContext: InitialContext) {
        // The name "login" must match the release call in onDestroy.
        val configBuilder = BindingBuilderFactory.createBinding("login");
        configBuilder.addPlugin(AlamoAppPlugin::class.java)

        val initialJsonContext = Gson().toJson(initialContext)
        configBuilder.setInitialContext(initialJsonContext)

        val portal = AppPortal(configBuilder);
        supportFragmentManager.p()
            .n(ViewIds.portalContainer, portal).g()

        portal.u2(object : b0_2() {
            override fun b(view: WebView?) {
                super.b(view)
                //override the android web view user agent
                val adcUserAgent = "${sessionManager.userAgent} adc-web-view"
                view?.settings?.apply {
                    userAgentString = adcUserAgent
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 34+ the open transition is overridden; an exit value of 0 means no animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                AttrIds.openEnter,
                0
            )
        }
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityLoginIonic)

        loginType = intent.getIntExtra("login_type_intent_extra", 0)

        // Handlers are registered before the portal starts so the sign-in and back events are not
        // missed.
        registerIonicListeners()


        val initialContext = InitialContext("/tickets/sign-in")

        initialContext.deviceId = sessionManager.deviceID
        initialContext.userSessionId = sessionManager.userSessionId
        initialContext.marketSlug = sessionManager.nearestMarketSlug
        // The domain is null when no current environment is set.
        initialContext.environment =
            Environment(domain = sessionManager.currentEnvironment?.domain)

        startIonicPortal(initialContext)

        subscribeToViewModel()
    }


    override fun onDestroy() {
        // Uses the same event names and stored ids as registerIonicListeners, and releases the
        // "login" binding before the activity is torn down.
        b_2.c.a().d("route:back", routeBackHandlerId)
        b_2.c.a().d("session:signin", sessionSignInHandlerId)
        BindingBuilderFactory.release("login")
        super.onDestroy()
    }


    companion object
}
