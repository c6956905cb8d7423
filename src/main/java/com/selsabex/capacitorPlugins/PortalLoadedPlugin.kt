/*
 * Capacitor plugin whose portalLoaded method, callable from web code, runs the supplied callback
 * and then resolves the call.
 */
package com.selsabex.capacitorPlugins

import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin

@CapacitorPlugin(name = "PortalLoaded")
class PortalLoadedPlugin(val onPortalLoaded: () -> Unit): Plugin() {

    @PluginMethod
    fun portalLoaded(call: PluginCall) {
        onPortalLoaded.invoke()
        call.resolve()
    }

}
