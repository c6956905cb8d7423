package com.selsabex.data.interactions

import base.Interaction
import com.selsabex.data.repository.Repository
import extensions.isValidEmail
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import util.Optional

/**
 * Completes with no items when the stored email is invalid, so no login is attempted.
 */
class LoginGetCardVaultInteraction @Inject constructor(private val repository: Repository) :
    Interaction<Unit, Observable<*>>({ _ ->
        repository.emailAndPassword
            .filter { it.email.isValidEmail() }
            .flatMap {
                repository.loginEmailPassword(email = it.email, password = it.password).toMaybe()
            }
            .flatMap {
                // Fetched only after login succeeds; wrapped in Optional because RxJava 3 rejects
                // null items.
                repository.getCardWallet().map { response -> Optional(response.data) }.toMaybe()
            }
            .toObservable()
    })
