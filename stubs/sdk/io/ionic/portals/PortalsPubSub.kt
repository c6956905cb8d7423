// Stand-in for Ionic Portals' message bus (io.ionic:portals); see PortalManager. Topics and
// subscriptions work on the device: publish calls each subscriber of the topic with the message.
package io.ionic.portals

class PortalsPubSub {
    private val subscriptions = HashMap<String, LinkedHashMap<Int, (SubscriptionResult) -> Unit>>()
    private var nextRef = 0

    fun subscribe(topic: String, callback: (result: SubscriptionResult) -> Unit): Int = synchronized(this) {
        val ref = ++nextRef
        subscriptions.getOrPut(topic) { LinkedHashMap() }[ref] = callback
        ref
    }

    fun unsubscribe(topic: String, subscriptionRef: Int) {
        synchronized(this) { subscriptions[topic]?.remove(subscriptionRef) }
    }

    fun publish(topic: String, message: Any? = null) {
        val targets = synchronized(this) { subscriptions[topic]?.entries?.map { it.key to it.value } ?: emptyList() }
        targets.forEach { (ref, callback) -> callback(SubscriptionResult(topic, message, ref)) }
    }

    companion object {
        @JvmStatic
        val shared = PortalsPubSub()
    }
}
