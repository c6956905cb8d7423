/*
 * Sends an emergency log to the repository and adapts that call to the Observable the Interaction
 * contract expects.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.sealedclasses.EmergencyLog
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import com.selsabex.data.Interaction

class ReportEmergencyLogInteraction @Inject constructor(
    val repository: Repository
) : Interaction<EmergencyLog, Unit>({
    repository.reportEmergencyLog(it)
        .toObservable()
})
