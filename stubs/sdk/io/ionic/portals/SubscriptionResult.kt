// Stand-in for Ionic Portals' message (io.ionic:portals); see PortalsPubSub.
package io.ionic.portals

data class SubscriptionResult(val topic: String, val data: Any?, val subscriptionRef: Int)
