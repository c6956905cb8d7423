/*
 * Stores an EmergencyLog, returning a Single whose result type is left unspecified.
 */
package com.selsabex.utils.interfaces

import io.reactivex.rxjava3.core.Single
import com.selsabex.data.model.sealedclasses.EmergencyLog

interface FirebaseStore {
    fun storeEmergencyLog(log: EmergencyLog): Single<*>
}
