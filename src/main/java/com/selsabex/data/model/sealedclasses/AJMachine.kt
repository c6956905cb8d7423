/*
 * Environment option with ordinal 5, returned by AlamoEnvironment.fromOrdinal(5), with its own
 * host.
 */
package com.selsabex.data.model.sealedclasses

class AJMachine : AlamoEnvironment(
    "https://workstation.example/s/mother/",
    "workstation.example",
    5,
    "https://stage.cinema.example",
    "victory/beldavex/mobile-subscribe"
)
