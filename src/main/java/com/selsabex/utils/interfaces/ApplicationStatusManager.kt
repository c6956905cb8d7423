/*
 * Publishes app status changes as an Observable and accepts new statuses through updateAppStatus.
 */
package com.selsabex.utils.interfaces

import io.reactivex.rxjava3.core.Observable
import com.selsabex.data.model.sealedclasses.AppStatus

interface ApplicationStatusManager {
    val appStatusChanged: Observable<AppStatus>
    fun updateAppStatus(appStatus: AppStatus)
}
