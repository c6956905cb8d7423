/*
 * Maps each connection category to a lowercase name string, including UNKNOWN.
 */
package com.selsabex.data.model.enums

enum class NetworkType(val networkName: String) {
    WIFI("wifi"),
    CELLULAR("cellular"),
    UNKNOWN("unknown")
}
