/*
 * Deletes a card and returns the cards left in the wallet. It first calls deleteCard directly. If
 * the response has no card list, or the call fails with a DELETE_CARD error, it logs in with the
 * stored email and password and tries the deletion again.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.Card
import com.selsabex.data.model.enums.MotherError
import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeleteCardInteraction @Inject constructor(
  private val repository: Repository
) : Interaction<Card, List<Card>>({ newCard ->
  val loginAndDeleteCard: Single<List<Card>> = repository.getEmailAndPassword()
    .flatMap { userData -> repository.loginEmailPassword(userData.email, userData.password) }
    .flatMap { repository.deleteCard(newCard.accessToken) }
    .flatMap {
      val cards = it.data.cardWallet?.cards
      // After the login retry, a missing card list fails with a bare Throwable rather than
      // retrying a second time.
      if (cards == null) Single.error(Throwable())
      else Single.just(cards)
    }

  repository.deleteCard(newCard.accessToken)
    .flatMap {
      val cards = it.data.cardWallet?.cards

      if (cards == null) loginAndDeleteCard
      else Single.just(cards)

    }
    .onErrorResumeNext { t: Throwable ->
      when (MotherError.from(t).value) {
        MotherError.DELETE_CARD -> loginAndDeleteCard
        else -> Single.error(t)
      }
    }
    .toObservable()
})
