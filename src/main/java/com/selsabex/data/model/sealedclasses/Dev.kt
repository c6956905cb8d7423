/*
 * Environment option with ordinal 3, returned by AlamoEnvironment.fromOrdinal(3), with its own
 * host.
 */
package com.selsabex.data.model.sealedclasses

class Dev : AlamoEnvironment(
    "https://dev.cinema.example/s/mother/",
    "dev.cinema.example",
    3,
    "https://stage.cinema.example",
    "victory/beldavex/mobile-subscribe"
)
