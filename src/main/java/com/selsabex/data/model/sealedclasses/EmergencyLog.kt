/*
 * Sealed base whose subclasses pass a fixed type label, for example Payment Disabled.
 */
package com.selsabex.data.model.sealedclasses

sealed class EmergencyLog(val type: String)
