/*
 * Test environment that hands AlamoEnvironment fixed test-host URLs, its domain, the subscribe
 * path and ordinal 1.
 */
package com.selsabex.data.model.sealedclasses

class Test : AlamoEnvironment(serverUrl = "https://test.cinema.example/s/mother/", domain = "test.cinema.example", ordinal = 1, beldaVexSubscribeDomain = "https://test.cinema.example", beldaVexSubscribePath = "victory/beldavex/mobile-subscribe")
