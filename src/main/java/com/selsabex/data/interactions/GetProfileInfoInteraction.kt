/*
 * Fetches the profile and unwraps the response, emitting only its data field as ProfileInfo and
 * ignoring the Unit input.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.response.ProfileInfo
import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import javax.inject.Inject

class GetProfileInfoInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, ProfileInfo>({
    repository.getProfileInfo()
        .map {
            it.data
        }
        .toObservable()
})
