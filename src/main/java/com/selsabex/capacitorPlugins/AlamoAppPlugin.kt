package com.selsabex.capacitorPlugins

import com.getcapacitor.Plugin
import com.getcapacitor.annotation.CapacitorPlugin

/**
 * The app's plugin that every portal is given. Portals reach the app through the PortalsPubSub
 * topics the screens subscribe to, so the plugin itself adds no method.
 */
@CapacitorPlugin(name = "AlamoApp")
class AlamoAppPlugin : Plugin()
