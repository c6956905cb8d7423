/*
 * Holds one mutable, nullable domain string in a data class.
 */
package com.selsabex.data.model.portals

data class Environment(
    var domain: String?
)
