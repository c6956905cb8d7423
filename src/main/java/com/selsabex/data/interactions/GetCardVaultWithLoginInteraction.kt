/*
 * Emits the wallet's card list; when its cards field is null, it logs in with the stored email and
 * password and reloads the wallet once.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.Card
import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCardVaultWithLoginInteraction @Inject constructor(
    private val repository: Repository
) : Interaction<Unit, List<Card>>({
    repository.getCardWallet().flatMap { response ->
        // Without cards in the wallet, log in again with the stored credentials and reload it
        response.data.cardWallet?.cards?.let {
            Single.just(it)
        } ?: repository.getEmailAndPassword()
            .filter { !it.email.isBlank() && !it.password.isBlank() }
            .toSingle()
            .flatMap {
                repository.loginEmailPassword(it.email, it.password)
            }.flatMap {
                repository.getCardWallet()
            }.map {
                it.data.cardWallet?.cards ?: listOf()
            }
    }.toObservable()
})
