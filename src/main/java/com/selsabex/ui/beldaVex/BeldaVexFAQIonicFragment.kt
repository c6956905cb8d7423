/*
 * Hosts a web FAQ page in an Ionic Portal fragment and turns its back requests into a shared
 * dismiss event. onCreate subscribes to the route:back topic on a PortalsPubSub instance, and that
 * same instance is given to the Portals plugin so the web page publishes into it. onViewCreated
 * gets the activity-scoped MessageViewModel, fills the initial context from the repository and
 * launches the portal into the frame layout. onDestroy unsubscribes with the stored id and removes
 * the portal by name.
 */
package com.selsabex.ui.beldaVex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FrameLayoutBindingBase
import app.res.ResourceIds
import app.res.StringIds
import app.ui.MessageViewModel
import app.ui.extensions.createBinding
import com.selsabex.capacitorPlugins.AlamoAppPlugin
import com.selsabex.data.model.portals.Environment
import com.selsabex.data.model.portals.InitialContext
import com.getcapacitor.WebViewListener
import com.selsabex.data.repository.Repository
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import selvabex.FadeViewPortal
import io.ionic.portals.PortalsPlugin
import io.ionic.portals.PortalsPubSub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.ionic.portals.PortalManager
import javax.inject.Inject

/**
 * Shows the season pass FAQ page in an Ionic Portal.
 */

@AndroidEntryPoint
class BeldaVexFAQIonicFragment : Hilt_BeldaVexFAQIonicFragment() {

  lateinit var binding: FrameLayoutBindingBase

  @Inject
  lateinit var repository: Repository

  private lateinit var sharedWebViewModel: MessageViewModel

  /**
   * Holds -1 until registerBackRoute stores the id returned by subscribe.
   */
  private var backHandlerId: Int = -1

  private fun registerBackRoute() {
    // The handler assumes onViewCreated has already set sharedWebViewModel. It switches to the
    // main dispatcher before writing the dismiss event, because the callback thread is not known
    // here.
    backHandlerId = routeRegistry.subscribe("route:back") {
      CoroutineScope(Dispatchers.Main).launch {
        sharedWebViewModel.dismissEvents.value = Unit
      }
    }
  }

  /**
   * Handed to the Portals plugin; the "route:back" subscription is registered on it.
   */
  private val routeRegistry = PortalsPubSub()

  fun launchPortal(initialContext: InitialContext) {
    // launch the Portal with a custom initial context
    val spec = createBinding(PortalManager, "season_pass_faq").apply {
      addPluginInstance(PortalsPlugin(routeRegistry))
      // custom plugin
      addPlugin(AlamoAppPlugin::class.java)
      // Gson serializes the initial context to JSON, which is then handed to the web page.
      setInitialContext(Gson().toJson(initialContext))
    }

    val fragment = FadeViewPortal(spec)
    childFragmentManager.beginTransaction().replace(binding.frameLayout.id, fragment).commit()
    fragment.addWebViewListener(object : WebViewListener() {
      override fun onPageLoaded(view: WebView?) {
        super.onPageLoaded(view)

        // The string is rebuilt from the repository value on each load rather than from the
        // current user agent, so repeated page loads do not stack the suffix.
        view?.settings?.userAgentString = repository.getUserAgent() + " adc-web-view"
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    registerBackRoute()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
      inflater,
      StringIds.FRAGMENT_IONIC,
      container,
      false
    )
    return binding.root
  }

  override fun onDestroy() {
    routeRegistry.unsubscribe("route:back", backHandlerId)

    PortalManager.removePortal("season_pass_faq")

    PortalManager.removePortal("season_pass_faq")

    super.onDestroy()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    sharedWebViewModel = ViewModelProvider(requireActivity()).get(MessageViewModel::class.java)

    val initialCtx = InitialContext("/victory/beldavex/faqs")
    initialCtx.deviceId = repository.getDeviceID()
    initialCtx.userSessionId = repository.getUserSessionId()
    // If there is no current environment, the safe call passes a null domain to Environment.
    initialCtx.environment = Environment(repository.getCurrentEnvironment()?.domain)

    launchPortal(initialCtx)
  }
}
