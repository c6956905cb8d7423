package com.selsabex.data.model.sealedclasses

/**
 * Shares the subscribe path with Stage and UATTest, so only the hosts and id differ.
 */
class Test : AlamoEnvironment(url = "https://test.cinema.example/s/mother/", baseUrlString = "test.cinema.example", id = 1, drafthouseUrlString = "https://test.cinema.example", beldaVexSubscribePath = "victory/beldavex/mobile-subscribe")
