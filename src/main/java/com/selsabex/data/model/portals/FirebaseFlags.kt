/*
 * Holds one mutable flag, isOpenAccessEnabled, in a data class.
 */
package com.selsabex.data.model.portals

data class FirebaseFlags (
    var isOpenAccessEnabled: Boolean
)
