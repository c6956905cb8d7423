package com.selsabex.data.model.sealedclasses

/**
 * As in the other environments, baseUrlString drops the scheme that url and drafthouseUrlString
 * carry.
 */
class UATTest : AlamoEnvironment(url = "https://uat-test.cinema.example/s/mother/", baseUrlString = "uat-test.cinema.example", id = 8, drafthouseUrlString = "https://uat-test.cinema.example", beldaVexSubscribePath = "victory/beldavex/mobile-subscribe")
