/*
 * UAT test environment with ordinal 8 that passes uat-test host URLs, its domain and the subscribe
 * path to AlamoEnvironment.
 */
package com.selsabex.data.model.sealedclasses

class UATTest : AlamoEnvironment(serverUrl = "https://uat-test.cinema.example/s/mother/", domain = "uat-test.cinema.example", ordinal = 8, beldaVexSubscribeDomain = "https://uat-test.cinema.example", beldaVexSubscribePath = "victory/beldavex/mobile-subscribe")
