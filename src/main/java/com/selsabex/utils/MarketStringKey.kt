package com.selsabex.utils

/**
 * Keys of the market strings the API sends; key is the text a MarketString carries.
 */
enum class MarketStringKey(val key: String) {
    CLOSED_CAPTIONING("CLOSED_CAPTIONING"),
    DESCRIPTIVE_AUDIO("DESCRIPTIVE_AUDIO"),
    ASSISTED_LISTENING("ASSISTED_LISTENING"),
    LATE_POLICY("LATE_POLICY")
}
