/*
 * Singleton BeldaVexStatus case; as a data object, its toString yields WaitList.
 */
package com.selsabex.data.model.sealedclasses

data object WaitList : BeldaVexStatus()
