/*
 * Environment option with ordinal 4, returned by AlamoEnvironment.fromOrdinal(4), with its own
 * host.
 */
package com.selsabex.data.model.sealedclasses

class ErrorProxy : AlamoEnvironment(
    "https://error-simulator.example/s/mother/",
    "error-simulator.example",
    4,
    "https://stage.cinema.example",
    "victory/beldavex/mobile-subscribe"
)
