/*
 * Data object BeldaVexStatus, so toString prints its name and equality is generated.
 */
package com.selsabex.data.model.sealedclasses

data object CanSubscribe: BeldaVexStatus()
