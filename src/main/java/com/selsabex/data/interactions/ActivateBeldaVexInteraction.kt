/*
 * Activates a BeldaVex device in three steps. It can first replace the user session, then
 * activates the device with the current session id, and then refreshes and caches the loyalty
 * member before it emits the activation result. The steps are chained in order with flatMap, so an
 * error in activation or in the loyalty refresh fails the whole stream.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.body.DeviceActivationPayload
import com.selsabex.data.model.responses.beldaVex.ActivationResult
import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ActivateBeldaVexInteraction @Inject constructor(private val repository: Repository) :
    Interaction<DeviceActivationPayload, ActivationResult>({ activationPayload ->
        val signOutSingle = repository.signOutUser(
            repository.getUserSessionId()
        ).onErrorReturn {}//signout is completely opportunistic
        (if (activationPayload.generateNewSessionId) {
            repository.generateNewSessionId().flatMap { signOutSingle }
        } else {
            Single.just(Unit)
        }).flatMap {
            // The session id is read again here, after the optional new id is made, so activation
            // uses the newest id.
            repository.activateBeldaVexDevice(
                activationPayload.copy(
                    userSessionId = repository.getUserSessionId()
                )
            )
        }.flatMap { activated ->
            //refresh loyalty member
            repository.getFreshLoyaltyMember().flatMap { loyaltyMember ->
                repository.cacheLoyaltyMemberInMemory(loyaltyMember)
            }.map { activated }
        }.toObservable().let { observable ->
            if (activationPayload.addDelay) observable.delay(2, TimeUnit.SECONDS) else observable
        }
    })
