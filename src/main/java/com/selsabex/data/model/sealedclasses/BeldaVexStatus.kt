/*
 * Sealed root with no constructor data, and CanSubscribe is a data-object subtype.
 */
package com.selsabex.data.model.sealedclasses

sealed class BeldaVexStatus()
