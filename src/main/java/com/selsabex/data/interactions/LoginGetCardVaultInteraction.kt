/*
 * Logs in with the email and password from the repository, then fetches the card wallet and wraps
 * its data in Optional, all as one chain.
 */
package com.selsabex.data.interactions

import com.selsabex.data.Interaction
import com.selsabex.data.repository.Repository
import app.ui.extensions.isValidEmail
import io.reactivex.rxjava3.core.Observable
import com.selsabex.data.model.CardWalletResponse
import javax.inject.Inject
import com.selsabex.utils.binding.type.Optional

class LoginGetCardVaultInteraction @Inject constructor(private val repository: Repository) :
    Interaction<Unit, Optional<CardWalletResponse>>({ _ ->
        repository.getEmailAndPassword()
            .filter { it.email.isValidEmail() }
            .flatMap {
                // Runs only when the email passes isValidEmail; otherwise the chain completes
                // empty and neither the login nor the wallet request is made.
                repository.loginEmailPassword(email = it.email, password = it.password).toMaybe()
            }
            .flatMap {
                repository.getCardWallet().map { response -> Optional(response.data) }.toMaybe()
            }
            .toObservable()
    })
