/*
 * Pairs a page name with an untyped data payload of any kind.
 */
package com.selsabex.data.model.portals

data class RoutePush(val pageName: String, val data: Any)
