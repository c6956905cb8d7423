/*
 * Environment for option 6 and unknown ordinals, whose domain is the parsed URL host or empty.
 */
package com.selsabex.data.model.sealedclasses

import android.net.Uri

class Custom(serverUrl: String): AlamoEnvironment(
    serverUrl,
    Uri.parse(serverUrl).host ?: "",
    6,
    "https://stage.cinema.example",
    "victory/beldavex/mobile-subscribe")
