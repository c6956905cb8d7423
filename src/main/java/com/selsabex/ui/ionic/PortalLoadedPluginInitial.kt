/*
 * A Capacitor plugin whose portalLoaded method runs the supplied callback, then resolves the call
 * so the web-side promise completes.
 */
package com.selsabex.ui.ionic

import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin

@CapacitorPlugin(name = "PortalLoaded")
class PortalLoadedPluginInitial(val onPortalLoaded: () -> Unit) : Plugin() {

    @PluginMethod
    fun portalLoaded(call: PluginCall) {
        onPortalLoaded.invoke()
        call.resolve()
    }
}
