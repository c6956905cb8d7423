package com.selsabex.data.interactions

import com.selsabex.data.model.body.DeviceDeactivationPayload
import com.selsabex.data.model.responses.beldaVex.DeactivationResult
import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import javax.inject.Inject

/** Interaction class responsible for deactivating a device on a season pass.
 * After the device has been deactivated, a fresh loyalty member is fetched and cached in memory,
 * then the deactivation result is emitted. */
class DeactivateBeldaVexInteraction @Inject constructor(
  private val repository: Repository
) : Interaction<DeviceDeactivationPayload, DeactivationResult>({ deviceDeactivationPayload ->
  repository.deactivateBeldaVexDevice(deviceDeactivationPayload)
    .flatMap {
      // Refreshes the cached member after deactivation. The member value is dropped, and a failed
      // refresh fails the whole chain.
      repository.getFreshLoyaltyMember()
        .flatMap { repository.cacheLoyaltyMemberInMemory(it) }
        .map { _ -> it }
    }
    .toObservable()
})
