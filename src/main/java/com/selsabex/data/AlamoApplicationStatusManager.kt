/*
 * Relays app status updates from callers of updateAppStatus to subscribers of appStatusChanged
 * through one shared PublishSubject. Each status is wrapped in Optional before it is emitted, and
 * readers get the subject through ObservableConverter.unwrap.
 */
package com.selsabex.data

import com.selsabex.data.model.sealedclasses.AppStatus
import com.selsabex.utils.interfaces.ApplicationStatusManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import com.selsabex.utils.binding.binder.ObservableConverter
import com.selsabex.utils.binding.type.Optional

class AlamoApplicationStatusManager : ApplicationStatusManager {
    /**
     * A PublishSubject keeps no last value, so a subscriber sees only the statuses pushed after it
     * subscribes.
     */
    private val appStatusPublishSubject = PublishSubject.create<Optional<AppStatus>>()

    override val appStatusChanged: Observable<AppStatus>
        get() = ObservableConverter.unwrap(appStatusPublishSubject)

    override fun updateAppStatus(appStatus: AppStatus) {
        appStatusPublishSubject.onNext(Optional(appStatus))
    }
}
