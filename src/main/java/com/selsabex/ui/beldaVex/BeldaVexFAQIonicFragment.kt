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
import com.getcapacitor.b0_2
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import selvabex.FadeViewPortal
import io.ionic.portals.PortalsPlugin
import io.ionic.portals.PortalsPubSub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import portal.BindingBuilderFactory

/**
 * Shows the season pass FAQ page in an Ionic Portal.
 */

@AndroidEntryPoint
class BeldaVexFAQIonicFragment : Hilt_BeldaVexFAQIonicFragment() {

  lateinit var binding: FrameLayoutBindingBase

  private lateinit var sharedWebViewModel: MessageViewModel

  /**
   * Stays -1 until registerBackRoute stores the id needed to unsubscribe.
   */
  private var backHandlerId: Int = -1

  private fun registerBackRoute() {
    backHandlerId = routeRegistry.subscribe("route:back") {
      // LiveData value must be set on the main thread, so the update runs on Main.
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
    val spec = createBinding(BindingBuilderFactory.instance, "season_pass_faq").apply {
      addPluginInstance(PortalsPlugin(routeRegistry))
      // custom plugin
      addPluginClass(AlamoAppPlugin::class.java)
      // The page receives InitialContext serialized to JSON, including route, device, session and
      // environment.
      setInitialContext(Gson().toJson(initialContext))
    }

    val fragment = FadeViewPortal(spec)
    childFragmentManager.p().n(ResourceIds.portalContainer, fragment).g()
    fragment.u2(object : b0_2() {
      override fun b(view: WebView?) {
        super.b(view)

        // Keeps the session user agent and appends " adc-web-view" after it.
        view?.settings?.userAgentString = sessionManager().userAgent + " adc-web-view"
      }
    })
  }

  override fun Y0(savedInstanceState: Bundle?) {
    super.Y0(savedInstanceState)

    registerBackRoute()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
      inflater,
      StringIds.beldaVexFaqIonicFragment,
      container,
      false
    )
    return binding.root
  }

  override fun d1() {
    // Passes the stored id, which is still -1 if registerBackRoute never ran.
    routeRegistry.unsubscribe("route:back", backHandlerId)

    BindingBuilderFactory.release("season_pass_faq")

    BindingBuilderFactory.release("season_pass_faq")

    super.d1()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Activity-scoped, so the dismiss event reaches observers elsewhere in this activity.
    sharedWebViewModel = ViewModelProvider(requireActivity()).get(MessageViewModel::class.java)

    val initialCtx = InitialContext("/victory/beldavex/faqs")
    initialCtx.deviceId = sessionManager().deviceID
    initialCtx.userSessionId = sessionManager().userSessionId
    // With no current environment, the domain passed is null.
    initialCtx.environment = Environment(sessionManager().currentEnvironment?.domain)

    launchPortal(initialCtx)
  }
}
