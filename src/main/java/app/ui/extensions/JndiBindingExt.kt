/*
 * Forwards to JndiBindingKt.createBinding, both as an extension and as a plain call.
 */
package app.ui.extensions

import io.ionic.portals.PortalManager

/** Kotlin's call forms of JndiBindingKt.createBinding. */
fun PortalManager.createBinding(name: String) = JndiBindingKt.createBinding(this, name)

/**
 * Needed because the extension compiles to the same JVM signature.
 */
@JvmName("createBindingFor")
fun createBinding(manager: PortalManager, name: String) = JndiBindingKt.createBinding(manager, name)
