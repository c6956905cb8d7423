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
import com.getcapacitor.b0_2
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FrameBinding
import extensions.portalBuilder
import selvabex.FadeViewPortal
import io.ionic.portals.b_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.AppLogger
import app.res.ResourceIds
import app.res.StringIds
import app.res.StringIds2
import webportal.PortalRegistry

@AndroidEntryPoint
class SearchActivityIonic: UITiler() {
    @Inject
    lateinit var marketScheduleRepository: MarketScheduleRepository
    lateinit var binding: FrameBinding

    /**
     * These stay -1 until registerPortalListeners stores the ids returned by c. onDestroy passes
     * them back to d under the same event names.
     */
    private var backRouteSubscriptionId = -1
    private var searchSubscriptionId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            StringIds.activity_search_ionic)

        repository.viewSearch()

        registerPortalListeners()
        // The portal starts at route "/search". The environment domain is null when the repository
        // has no current environment.
        val initialContext = InitialContext("/search")
        initialContext.deviceId = repository.deviceID
        initialContext.userSessionId = repository.userSessionId
        initialContext.marketSlug = repository.nearestMarketSlug
        initialContext.marketName = repository.nearestMarketName
        initialContext.environment = Environment(repository.currentEnvironment?.domain)
        launchIonicPortal(initialContext)
    }

    /**
     * The event names and the portal name "search" must match those used in
     * registerPortalListeners and launchIonicPortal.
     */
    override fun onDestroy() {
        super.onDestroy()
        b_2.a().d("route:back", backRouteSubscriptionId)
        b_2.a().d("search:selected", searchSubscriptionId)
        PortalRegistry.removePortal("search")
    }

    private fun registerPortalListeners() {
        backRouteSubscriptionId = b_2.a().c("route:back") {
            // finish is posted to Dispatchers.Main, so it runs on the main thread whichever thread
            // invokes the callback.
            CoroutineScope(Dispatchers.Main).launch {
                finish()
            }
        }
        searchSubscriptionId = b_2.a().c("search:selected") { subscriptionResult ->
            val prettyJson = subscriptionResult.payload().toString()
            // The payload JSON is parsed into PresentationSlug, and only its slug field is used
            // for the lookup.
            val slug = Gson().fromJson(prettyJson, PresentationSlug::class.java)
            AppLogger.tag("BBBB").debug("search selected $slug")
            // open the presentation if it is known, otherwise show a message
            if (marketScheduleRepository.getFilterablePresentationForSlug(slug.slug) != null) {
                startActivity(
                    PresentationDetailsNavController.presentationIntent(
                    this, slug.slug))
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    uiUtils.showMessage(StringIds2.error_generic)
                }
            }
        }
    }

    fun launchIonicPortal(initialContext: InitialContext?) {
        // The builder is registered under "search", and onDestroy removes that same name.
        val builder = PortalRegistry.portalBuilder("search")
        builder.addPlugin(AlamoAppPlugin::class.java)
        builder.setInitialContext(Gson().toJson(initialContext))
        val portal = FadeViewPortal(builder)

        supportFragmentManager
            .beginTransaction()
            .replace(
                ResourceIds.portal_container,
                portal
            )
            .commit()

        portal.u2(object : b0_2() {
            override fun b(view: WebView?) {
                super.b(view)
                // The repository's user agent gets " adc-web-view" appended: "X" becomes "X
                // adc-web-view".
                val enhancedUserAgent = "${repository.userAgent} adc-web-view"
                view?.settings?.userAgentString = enhancedUserAgent
            }
        })
    }
}
