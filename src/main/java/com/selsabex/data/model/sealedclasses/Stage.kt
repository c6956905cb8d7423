package com.selsabex.data.model.sealedclasses

/**
 * baseUrlString is the bare host, with no scheme or path, unlike url.
 */
class Stage : AlamoEnvironment(url = "https://stage.cinema.example/s/mother/", baseUrlString = "stage.cinema.example", id = 7, drafthouseUrlString = "https://stage.cinema.example", beldaVexSubscribePath = "victory/beldavex/mobile-subscribe")
