/*
 * Stage environment that passes fixed stage-host URLs, its domain, the subscribe path and ordinal
 * 7 to AlamoEnvironment.
 */
package com.selsabex.data.model.sealedclasses

class Stage : AlamoEnvironment(serverUrl = "https://stage.cinema.example/s/mother/", domain = "stage.cinema.example", ordinal = 7, beldaVexSubscribeDomain = "https://stage.cinema.example", beldaVexSubscribePath = "victory/beldavex/mobile-subscribe")
