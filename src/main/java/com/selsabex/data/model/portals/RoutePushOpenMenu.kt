/*
 * Pairs a page name with string data, unlike RoutePush's untyped payload.
 */
package com.selsabex.data.model.portals

data class RoutePushOpenMenu(val pageName: String, val data: String)
