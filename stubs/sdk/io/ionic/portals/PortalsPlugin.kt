// Stand-in for Ionic Portals' Capacitor plugin (io.ionic:portals), which carries a portal's
// messages to the given bus; see PortalManager.
package io.ionic.portals

import com.getcapacitor.Plugin

class PortalsPlugin(val pubSub: PortalsPubSub = PortalsPubSub.shared) : Plugin()
