/*
 * Environment option with ordinal 2, returned by AlamoEnvironment.fromOrdinal(2), with its own
 * host.
 */
package com.selsabex.data.model.sealedclasses

class Beta : AlamoEnvironment(
    "https://beta.cinema.example/s/mother/",
    "beta.cinema.example",
    2,
    "https://stage.cinema.example",
    "victory/beldavex/mobile-subscribe"
)
