/*
 * Shows a web-based sign-in page inside an Ionic Portals fragment and continues natively when that
 * page publishes events. onCreate subscribes to the "session:signin" and "route:push" topics
 * before the portal loads. It then passes the device id, session id and environment domain to the
 * page as JSON initial context. A sign-in event stores credentials through the repository before
 * navigating, and a route push navigates only for "skip-login". onDestroy drops both subscriptions
 * by their saved ids and removes the "splashLogin" portal; the next screen is chosen from the
 * selected theater id.
 */
package com.selsabex.ui.splashlogin

import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.ionic.portals.PortalManager
import io.ionic.portals.SubscriptionResult
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.capacitorPlugins.AlamoAppPlugin
import com.selsabex.data.model.portals.AuthPayload
import com.selsabex.data.model.portals.Environment
import com.selsabex.data.model.portals.InitialContext
import com.selsabex.data.model.portals.RoutePush
import com.selsabex.ui.location.LocationActivity
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.getcapacitor.WebViewListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FrameBinding
import app.ui.extensions.createBinding
import selvabex.FadeViewPortal
import io.ionic.portals.PortalsPubSub
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.selsabex.R
import viewmodel.SplashLoginIonicViewModel
import timber.log.Timber

@AndroidEntryPoint
class SplashLoginIonicActivity : Hilt_SplashLoginIonicActivity() {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    /**
     * The factory ignores modelClass and always returns SplashLoginIonicViewModel built from
     * repository; the unsynchronized lazy is first touched in onCreate.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SplashLoginIonicViewModel(repository) as T
            }
        }).get(SplashLoginIonicViewModel::class.java)
    }

    private lateinit var ionicBinding: FrameBinding

    /**
     * The ids stay -1 until subscribeToEvents stores the ids returned by PortalsPubSub; onDestroy
     * passes them back to unsubscribe.
     */
    private var signInSubscriptionId: Int = -1
    private var routePushSubscriptionId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ionicBinding = DataBindingUtil.setContentView(this, R.layout.ionic_activity)
        viewModel.load()
        intent.getBooleanExtra("subscribeDeepLinkKey", false)
        // Subscribing runs before loadPortal, so both handlers are registered before the web page
        // is created.
        subscribeToEvents()
        val context = InitialContext("/sign-in")
        context.deviceId = repository.getDeviceID()
        context.userSessionId = repository.getUserSessionId()
        // getCurrentEnvironment may return null; the safe call then builds Environment(null)
        // instead of throwing.
        context.environment = Environment(repository.getCurrentEnvironment()?.domain)
        loadPortal(context)
    }

    private fun loadPortal(context: InitialContext) {
        // The portal name "splashLogin" must match the name passed to PortalManager.removePortal
        // in onDestroy.
        val portalsConfiguration = createBinding(PortalManager, "splashLogin")
        portalsConfiguration.addPlugin(AlamoAppPlugin::class.java)

        // Gson omits null fields by default, so a context with no device id is sent without that
        // key.
        val jsonData = Gson().toJson(context)
        portalsConfiguration.setInitialContext(jsonData)
        val ionicFragment = FadeViewPortal(portalsConfiguration)
        // replace discards any fragment already in fragment_container, so only one portal fragment
        // is shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ionicFragment)
            .commit()
        ionicFragment.addWebViewListener(object : WebViewListener() {
            override fun onPageLoaded(view: WebView?) {
                super.onPageLoaded(view)
                // The repository's agent gets a suffix, so "X" becomes "X adc-web-view"; it is
                // reapplied on every page load.
                val userAgent = "${repository.getUserAgent()} adc-web-view"
                view?.settings?.userAgentString = userAgent
            }
        })
    }

    private fun navigateToNextScreen() {
        val bundle = Bundle()
        val subscribeDeepLinkDetected = intent.getBooleanExtra("subscribeDeepLinkKey", false)
        bundle.putBoolean("subscribeDeepLinkKey", subscribeDeepLinkDetected)
        if (subscribeDeepLinkDetected) {
            bundle.putBundle("subscribeDeepLinkParameters", intent.getBundleExtra("subscribeDeepLinkParameters"))
        }
        // An empty id leads to LocationActivity; any non-empty id leads to HomePageNavController,
        // with the deep-link bundle forwarded either way.
        if (viewModel.getSelectedTheaterId().isEmpty()) {
            navigator.startActivityAndFinish(LocationActivity::class.java, bundle)
        } else {
            navigator.startActivityAndFinish(HomePageNavController::class.java, bundle)
        }
        viewModel.markNavigated()
    }

    private fun subscribeToEvents() {
        // Both handlers switch to Dispatchers.Main before navigating or showing a message, since
        // these callbacks come from PortalsPubSub.
        signInSubscriptionId = PortalsPubSub.shared.subscribe("session:signin") { subscriptionResult ->
            handleSessionSignIn(this, subscriptionResult)
        }
        routePushSubscriptionId = PortalsPubSub.shared.subscribe("route:push") { subscriptionResult ->
            handleRoutePush(this, subscriptionResult)
        }
    }

    override fun onDestroy() {
        PortalsPubSub.shared.unsubscribe("session:signin", signInSubscriptionId)
        PortalsPubSub.shared.unsubscribe("route:push", routePushSubscriptionId)
        // This releases the portal configuration registered under "splashLogin" in loadPortal.
        PortalManager.removePortal("splashLogin")
        super.onDestroy()
    }

    companion object {

        /**
         * Both the sign-in handler and the "skip-login" route push use this shared path, so both
         * reach the same next screen.
         */
        private fun navigateAfterSignIn(activity: SplashLoginIonicActivity) {
            activity.navigateToNextScreen()
        }

        /**
         * Any exception, whether from parsing or from the repository calls, is logged and shown as
         * a sign-in error. The user then stays on the sign-in page.
         */
        private fun handleSessionSignIn(activity: SplashLoginIonicActivity, subscriptionResult: SubscriptionResult) {
            // The event payload is turned into a string and parsed as JSON into AuthPayload.
            val portalsData = subscriptionResult.data.toString()
            try {
                val authPayload = Gson().fromJson(portalsData, AuthPayload::class.java)
                activity.repository.setUserCredential(authPayload.email, authPayload.password)
                activity.repository.authUserFromIonicApp(authPayload.authToken)
                activity.repository.victoryLogin(true, "", "alamo")
                // Navigation is queued only after all three repository calls have returned without
                // throwing.
                CoroutineScope(Dispatchers.Main).launch {
                    navigateAfterSignIn(activity)
                }
            } catch (e: Exception) {
                Timber.e("error parsing session:signin")
                CoroutineScope(Dispatchers.Main).launch { activity.uiUtils.showMessageRes(R.string.loginError) }
            }
        }

        private fun handleRoutePush(activity: SplashLoginIonicActivity, subscriptionResult: SubscriptionResult) {
            val portalsData = subscriptionResult.data.toString()
            // Only pageName is read from the payload.
            val routePush = Gson().fromJson(portalsData, RoutePush::class.java)
            val pageName = routePush.pageName
            Timber.d("Page name: $pageName")
            // Any other page name, for example "sign-up", is only logged and leaves the user in
            // the portal.
            if (pageName == "skip-login") {
                CoroutineScope(Dispatchers.Main).launch {
                    navigateAfterSignIn(activity)
                }
            }
        }
    }
}
