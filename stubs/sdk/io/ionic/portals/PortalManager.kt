// Stand-in for Ionic Portals (io.ionic:portals, which the registry does not serve): the portal
// registry and the SDK's registration. The registration is a licence check and stays in force:
// this stand-in accepts no key, so the SDK stays unregistered and every portal screen shows so.
package io.ionic.portals

import android.util.Log

object PortalManager {
    private val portals = LinkedHashMap<String, Portal>()
    private var registered = false

    /** No key is valid here: the SDK stays unregistered whatever is handed in. */
    @JvmStatic
    fun register(key: String) {
        registered = false
        Log.e("Portals", "The Portals SDK could not be registered with the key given: portals will not load.")
    }

    @JvmStatic
    fun isRegistered(): Boolean = registered

    @JvmStatic
    fun newPortal(name: String): PortalBuilder = PortalBuilder(name) { addPortal(it) }

    @JvmStatic
    fun addPortal(portal: Portal) {
        synchronized(portals) { portals[portal.name] = portal }
    }

    @JvmStatic
    fun getPortal(name: String): Portal =
        synchronized(portals) { portals[name] } ?: throw IllegalStateException("Portal with portalId $name not found in PortalManager")

    @JvmStatic
    fun removePortal(name: String): Portal? = synchronized(portals) { portals.remove(name) }

    @JvmStatic
    fun size(): Int = synchronized(portals) { portals.size }
}
