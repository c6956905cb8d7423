/*
 * Shows search as an Ionic Portal web page hosted in a fragment, with no native lists. onCreate
 * records a search view and subscribes to two portal events. It then builds an InitialContext from
 * repository values and launches a portal named "search" with that context as JSON. A "route:back"
 * event closes the activity, and a "search:selected" event opens the details screen for a known
 * slug. onDestroy unsubscribes with the stored ids and removes the portal by the same name.
 */
package com.selsabex.ui.search

import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.selsabex.capacitorPlugins.AlamoAppPlugin
import com.selsabex.data.model.portals.Environment
import com.selsabex.data.model.portals.InitialContext
import com.selsabex.data.model.portals.PresentationSlug
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.ui.navigationcontrollers.PresentationDetailsNavController
import com.getcapacitor.WebViewListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FrameBinding
import selvabex.FadeViewPortal
import io.ionic.portals.PortalManager
import io.ionic.portals.PortalsPubSub
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.AppLogger
import app.res.ResourceIds
import app.res.StringIds
import app.res.StringIds2

@AndroidEntryPoint
class SearchActivityIonic: UITiler() {
    @Inject
    lateinit var marketScheduleRepository: MarketScheduleRepository
    lateinit var binding: FrameBinding

    /**
     * These stay -1 until registerPortalListeners stores the ids returned by subscribe. onDestroy passes
     * them back to unsubscribe under the same event names.
     */
    private var backRouteSubscriptionId = -1
    private var searchSubscriptionId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            StringIds.activity_search_ionic)

        repository.viewSearch()

        // Subscriptions are registered before the portal is launched, and they store the ids that
        // onDestroy needs.
        registerPortalListeners()
        val initialContext = InitialContext("/search")
        initialContext.deviceId = repository.getDeviceID()
        initialContext.userSessionId = repository.getUserSessionId()
        initialContext.marketSlug = repository.getNearestMarketSlug()
        initialContext.marketName = repository.getNearestMarketName()
        // Uses a null domain when the repository has no current environment.
        initialContext.environment = Environment(repository.getCurrentEnvironment()?.domain)
        launchIonicPortal(initialContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        PortalsPubSub.shared.unsubscribe("route:back", backRouteSubscriptionId)
        PortalsPubSub.shared.unsubscribe("search:selected", searchSubscriptionId)
        // Uses the same name given to newPortal in launchIonicPortal.
        PortalManager.removePortal("search")
    }

    private fun registerPortalListeners() {
        backRouteSubscriptionId = PortalsPubSub.shared.subscribe("route:back") {
            // finish is run on the main dispatcher through a new CoroutineScope.
            CoroutineScope(Dispatchers.Main).launch {
                finish()
            }
        }
        searchSubscriptionId = PortalsPubSub.shared.subscribe("search:selected") { subscriptionResult ->
            val prettyJson = subscriptionResult.data.toString()
            val slug = Gson().fromJson(prettyJson, PresentationSlug::class.java)
            AppLogger.tag("BBBB").d("search selected $slug")
            // open the presentation if it is known, otherwise show a message
            if (marketScheduleRepository.getFilterablePresentationForSlug(slug.slug) != null) {
                // Called directly in the callback, while the failure message below is posted to
                // the main dispatcher.
                startActivity(
                    PresentationDetailsNavController.createIntent(
                    this, slug.slug))
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    uiUtils.showMessageRes(StringIds2.error_generic)
                }
            }
        }
    }

    fun launchIonicPortal(initialContext: InitialContext?) {
        val builder = PortalManager.newPortal("search")
        builder.addPlugin(AlamoAppPlugin::class.java)
        // Gson serializes a null initialContext as the string "null".
        builder.setInitialContext(Gson().toJson(initialContext))
        // The portal is wrapped in FadeViewPortal, and that wrapper replaces whatever sits in
        // portal_container.
        val portal = FadeViewPortal(builder.create())

        supportFragmentManager
            .beginTransaction()
            .replace(
                ResourceIds.portal_container,
                portal
            )
            .commit()

        portal.addWebViewListener(object : WebViewListener() {
            override fun onPageLoaded(view: WebView?) {
                super.onPageLoaded(view)
                // Appends a marker to the repository's user agent, for example X becomes "X
                // adc-web-view". It is set after each page load, so it applies to requests made
                // after the first page has loaded.
                val enhancedUserAgent = "${repository.getUserAgent()} adc-web-view"
                view?.settings?.userAgentString = enhancedUserAgent
            }
        })
    }
}
