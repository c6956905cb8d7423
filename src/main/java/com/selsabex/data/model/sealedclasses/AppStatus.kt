/*
 * Sealed root whose shown subtypes are the Foregrounded and Backgrounded singletons.
 */
package com.selsabex.data.model.sealedclasses

sealed class AppStatus
