/*
 * Singleton BeldaVexStatus case; as a data object, its toString yields Subscriber.
 */
package com.selsabex.data.model.sealedclasses

data object Subscriber : BeldaVexStatus()
