/*
 * Switches the session to acting as another member. One masquerade request is built from the
 * stored admin email and password plus a fresh session id, and five follow-up store steps depend
 * on it. The request Single is cached, so every branch that flatMaps on it shares one result
 * instead of repeating the call. Zip emits Unit once all steps succeed and fails if any one fails.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.model.request.MasqueradeBody
import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import javax.inject.Inject

class MasqueradeInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<String, Unit>(action = { newMasqueradingUserEmail ->

    val newUserSessionId = UUID.randomUUID().toString().replace("-", "")

    val masquerade = repository.getEmailAndPassword()
        .flatMap { userEmailAndPassword ->
            val masqueradeBody = MasqueradeBody(
                masqueradeMemberEmail = newMasqueradingUserEmail,
                adminEmail = userEmailAndPassword.email,
                adminPassword = userEmailAndPassword.password,
                masqueradeUserSessionId = newUserSessionId
            )

            repository.masquerade(masqueradeBody)
        }
        .cache()

    val inMasqueradeMode = masquerade.flatMap {
        repository.setInMasqueradeMode()
    }

    val clearedCredentials = masquerade.flatMap {
        // Stored credentials are blanked only after the masquerade call succeeds, because that
        // call reads them first.
        repository.setUserCredentialAsync(email = "", password = "")
    }

    val authToken = masquerade.flatMap { masqueradeResponse ->
        repository.setNewAuthToken(masqueradeResponse.authToken)
    }

    val loyaltyMember = masquerade
        .flatMap { masqueradeResponse -> repository.cacheLoyaltyMemberInDatabase(masqueradeResponse.loyaltyMemberResponse) }
        .flatMap { loyaltyMember -> repository.cacheLoyaltyMemberInMemory(loyaltyMember) }

    val sessionId = masquerade.flatMap {
        // Saves the same id that went into the request body: a random UUID with its dashes
        // removed, 32 hex characters.
        repository.setNewUserSessionId(newUserSessionId)
    }


    val allCompletables: List<Single<*>> = listOf(
        masquerade,
        inMasqueradeMode,
        clearedCredentials,
        loyaltyMember,
        sessionId,
        authToken
    )

    // Waits for every step to finish, then emits a single Unit
    Single.zip(allCompletables) { it }
        .toObservable()
        .map { Unit }
})
