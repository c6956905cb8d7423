/*
 * Environment option with ordinal 0, and its subscription domain matches its own host.
 */
package com.selsabex.data.model.sealedclasses

class Prod : AlamoEnvironment(
    "https://cinema.example/s/mother/",
    "cinema.example",
    0,
    "https://cinema.example",
    "victory/beldavex/mobile-subscribe"
)
