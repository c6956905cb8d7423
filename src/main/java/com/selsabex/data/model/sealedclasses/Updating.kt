/*
 * Singleton BeldaVexStatus case; as a data object, its toString yields Updating and equality goes
 * by type.
 */
package com.selsabex.data.model.sealedclasses

data object Updating : BeldaVexStatus()
