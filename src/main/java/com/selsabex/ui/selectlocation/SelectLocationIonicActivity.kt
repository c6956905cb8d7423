/*
 * Hosts a web-based location picker inside an Ionic Portals view and turns its messages into
 * native actions. onCreate registers pub/sub subscriptions for "route:back" and "market:selected",
 * builds an InitialContext carrying device and session ids, serializes it with Gson and shows the
 * portal in a FadeViewPortal fragment. A back message or the system back button closes the
 * activity with a slide-down animation. A market message is parsed into a Location, handed to the
 * view model, and the activity finishes with RESULT_OK. The subscription ids are kept in fields so
 * onDestroy can remove both listeners.
 */
package com.selsabex.ui.selectlocation

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import com.selsabex.R
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.capacitorPlugins.AlamoAppPlugin
import com.selsabex.data.model.Location
import com.selsabex.data.model.portals.InitialContext
import com.capacitorjs.plugins.geolocation.GeolocationPlugin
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
import io.ionic.portals.PortalManager
import io.ionic.portals.SubscriptionResult as PortalMessage

@AndroidEntryPoint
class SelectLocationIonicActivity: Hilt_SelectLocationIonicActivity() {

    @Inject
    lateinit var analyticUtils: AnalyticsUtil

    private lateinit var binding: FrameBinding

    /**
     * Enabled from construction, so system back always closes through the navigator with no enter
     * animation and the slide-down exit.
     */
    private val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigator.finishWithAnimation(0, R.anim.activity_slide_down_acceleration)
        }
    }

    /**
     * The unsynchronized lazy is only touched on the main thread, including from the coroutines
     * below; the anonymous factory passes repository into the view model.
     */
    private val viewModel : SelectLocationIonicViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SelectLocationIonicViewModel(repository) as T
            }
        }).get(SelectLocationIonicViewModel::class.java)
    }

    /**
     * Stay at -1 until registerPortalListeners stores the ids returned by subscribe; onDestroy
     * hands them back to unsubscribe.
     */
    var backRouteListenerId = -1
    var marketSelectedListenerId = -1

    companion object {
        private fun onBackRouteReceived(activity: SelectLocationIonicActivity, it: PortalMessage) {
            // The call is posted to Dispatchers.Main so closing the activity happens on the main
            // thread whatever thread the subscription callback uses.
            CoroutineScope(Dispatchers.Main).launch {
                activity.backPressCallback.handleOnBackPressed()
            }
        }

        private fun onMarketSelectedReceived(activity: SelectLocationIonicActivity, it: PortalMessage) {
            // The payload is stringified and parsed as Location JSON on the callback's thread;
            // only the view model call and finishing move to the main thread.
            val selectedMarket = it.data.toString()
            val selectedLocation = Gson().fromJson(selectedMarket, Location::class.java)
            CoroutineScope(Dispatchers.Main).launch {
                activity.viewModel.selectLocation(selectedLocation)
                // The result is set before finishing so the caller receives RESULT_OK along with
                // the close.
                activity.setResult(Activity.RESULT_OK)
                activity.navigator.finishWithAnimation(0, R.anim.activity_slide_down_acceleration)
            }
        }
    }

    private fun registerPortalListeners() {
        val portal = PortalsPubSub
        // Both lambdas capture this activity, which is why the matching unsubscribe calls in
        // onDestroy are needed.
        backRouteListenerId = portal.shared.subscribe("route:back") { subscriptionResult ->
            onBackRouteReceived(this, subscriptionResult)
        }

        marketSelectedListenerId = portal.shared.subscribe("market:selected") { subscriptionResult ->
            onMarketSelectedReceived(this, subscriptionResult)
        }
    }

    private fun launchPortal(initialContext: InitialContext) {
        //Create Portal builder
        val portalBuilder = createBinding(PortalManager, "locations").apply {
            // The app plugin and the geolocation plugin are registered on the builder before it is
            // wrapped in FadeViewPortal.
            addPlugin(AlamoAppPlugin::class.java)
            addPlugin(GeolocationPlugin::class.java)
        }

        //The initial context is handed to the portal as a string serialized with gson
        val gson = Gson()
        val initialContextString = gson.toJson(initialContext)
        // The portal receives the context as a JSON string, for example with the start route
        // "/select-location" plus the device and session ids.
        portalBuilder.setInitialContext(initialContextString)

        val fadeViewPortal = FadeViewPortal(portalBuilder)
        supportFragmentManager.beginTransaction().replace(R.id.portal_container, fadeViewPortal).commit()
        fadeViewPortal.addWebViewListener(object : WebViewListener() {
            override fun onPageLoaded(view: WebView?) {
                super.onPageLoaded(view)
                // Append the app marker to the web view's user agent
                val updatedUserAgent = repository.getUserAgent() + " adc-web-view"
                view?.settings?.userAgentString = updatedUserAgent
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frame)

        analyticUtils.pageViewed()

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        //Register portal Listeners
        registerPortalListeners()

        val initialContext = InitialContext("/select-location")
        initialContext.deviceId = repository.getDeviceID()
        initialContext.userSessionId = repository.getUserSessionId()

        launchPortal(initialContext)
    }

    override fun onDestroy() {
        // Removing both subscriptions stops portal messages from reaching a destroyed activity
        // through the captured references.
        super.onDestroy()
        val portal = PortalsPubSub
        portal.shared.unsubscribe("market:selected", marketSelectedListenerId)
        portal.shared.unsubscribe("route:back", backRouteListenerId)
    }
}
