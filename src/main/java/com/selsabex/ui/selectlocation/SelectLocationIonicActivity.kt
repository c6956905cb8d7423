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
import com.getcapacitor.b0_2
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FrameBinding
import app.ui.extensions.createBinding
import selvabex.FadeViewPortal
import io.ionic.portals.b_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import portal.BindingBuilderFactory
import portal.PortalMessage
import selectlocation.SelectLocationIonicViewModel

@AndroidEntryPoint
class SelectLocationIonicActivity: Hilt_SelectLocationIonicActivity() {

    @Inject
    lateinit var analyticUtils: AnalyticsUtil

    private lateinit var binding: FrameBinding

    /**
     * The callback is enabled from construction. Finishing here sets no result, so the caller
     * receives Android's default RESULT_CANCELED.
     */
    private val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigator.finishWithAnimation(0, R.anim.activity_slide_down_acceleration)
        }
    }

    /**
     * NONE is used because every read happens on the main thread: onCreate, and the
     * Dispatchers.Main coroutine in onMarketSelectedReceived.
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
     * These stay -1 until registerPortalListeners assigns them. onDestroy passes them back with
     * the same topic strings.
     */
    var backRouteListenerId = -1
    var marketSelectedListenerId = -1

    companion object {
        /**
         * A back route from the web content reuses the system back behaviour, switched to the main
         * thread.
         */
        private fun onBackRouteReceived(activity: SelectLocationIonicActivity, it: PortalMessage) {
            CoroutineScope(Dispatchers.Main).launch {
                activity.backPressCallback.handleOnBackPressed()
            }
        }

        private fun onMarketSelectedReceived(activity: SelectLocationIonicActivity, it: PortalMessage) {
            // The payload is parsed into a Location on the calling thread, before the switch to
            // Main.
            val selectedMarket = it.data.toString()
            val selectedLocation = Gson().fromJson(selectedMarket, Location::class.java)
            CoroutineScope(Dispatchers.Main).launch {
                activity.viewModel.selectLocation(selectedLocation)
                // RESULT_OK is set before finishing so the caller can tell a selection from a
                // plain back press.
                activity.setResult(Activity.RESULT_OK)
                activity.navigator.finishWithAnimation(0, R.anim.activity_slide_down_acceleration)
            }
        }
    }

    private fun registerPortalListeners() {
        val portal = b_2.c
        backRouteListenerId = portal.a().c("route:back") { subscriptionResult ->
            onBackRouteReceived(this, subscriptionResult)
        }

        marketSelectedListenerId = portal.a().c("market:selected") { subscriptionResult ->
            onMarketSelectedReceived(this, subscriptionResult)
        }
    }

    private fun launchPortal(initialContext: InitialContext) {
        //Create Portal builder
        val portalBuilder = createBinding(BindingBuilderFactory, "locations").apply {
            addPlugin(AlamoAppPlugin::class.java)
            addPlugin(GeolocationPlugin::class.java)
        }

        //The initial context is handed to the portal as a string serialized with gson
        val gson = Gson()
        val initialContextString = gson.toJson(initialContext)
        portalBuilder.setInitialContext(initialContextString)

        val fadeViewPortal = FadeViewPortal(portalBuilder)
        supportFragmentManager.beginTransaction().replace(R.id.portal_container, fadeViewPortal).commit()
        fadeViewPortal.u2(object : b0_2() {
            override fun b(view: WebView?) {
                super.b(view)
                // Append the app marker to the web view's user agent
                val updatedUserAgent = repository.getUserAgent() + " adc-web-view"
                view?.settings?.userAgentString = updatedUserAgent
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frame)

        analyticUtils.trackScreenView()

        // Passing this activity as the owner ties the callback to its lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        //Register portal Listeners
        registerPortalListeners()

        // "/select-location" is the route the web content starts on. The device and session ids
        // are copied from the repository.
        val initialContext = InitialContext("/select-location")
        initialContext.deviceId = repository.getDeviceID()
        initialContext.userSessionId = repository.getUserSessionId()

        launchPortal(initialContext)
    }

    /**
     * The topic strings here must match the ones used in registerPortalListeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        val portal = b_2.c
        portal.a().d("market:selected", marketSelectedListenerId)
        portal.a().d("route:back", backRouteListenerId)
    }
}
