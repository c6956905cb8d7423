/*
 * Sends the checkout order for an OrderInfo. The loyalty member comes from the input or, when it
 * is absent, is fetched fresh and cached first in the database and then in memory. That member's
 * email and name, the session id and the matching removed ADA seats then go into a CheckoutPayload
 * for completeOrder.
 */
package com.selsabex.data.interactions

import com.selsabex.data.model.AdaRemovedSeatData
import com.selsabex.data.model.CompleteOrderResponse
import com.selsabex.data.model.body.CheckoutPayload
import com.selsabex.data.model.checkoutinfo.OrderInfo
import com.selsabex.data.repository.Repository
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CompleteOrderInteraction @Inject constructor(private val repository: Repository) :
  Interaction<OrderInfo, CompleteOrderResponse>({ newCard ->
    val zipCode = newCard.newCard?.zipCode
    val guestNotes = newCard.guestNotes
    /**
     * A free order with a total of 0 cents sends null payments, while a null total or any other
     * amount keeps the input payments.
     */
    val payments =
      if (newCard.checkoutResponse?.data?.order?.totalValueCents == 0) null
      else newCard.payments
    /**
     * With no order seats this list is empty, so every removed ADA seat is filtered out below.
     */
    val seats = newCard.checkoutResponse?.data?.order?.seats ?: listOf()

    (
      newCard.loyaltyMember?.let { Single.just(it) }
        ?: repository.getFreshLoyaltyMember()
          .flatMap { repository.cacheLoyaltyMemberInDatabase(it) }
          .flatMap { repository.cacheLoyaltyMemberInMemory(it) }
      )
      .flatMap { loyaltyMember ->
        val userSessionId = repository.getUserSessionId()
        val email = loyaltyMember.email ?: ""
        val fullname = loyaltyMember.fullName ?: ""

        /* Map the removed ADA seats to AdaRemovedSeatData and keep those matching an order seat */
        val adaSeatsToServer = repository.getRemovedAdaSeats()
          .map { AdaRemovedSeatData(it.areaIndex, it.rowIndex, it.columnIndex, it.rowNumber, it.seatNumber) }
          .filter { data ->
            seats.any { seat ->
              val ss = seat.seatNumber
              val sr = seat.rowNumber
              // A removed seat matches when both its seat number and row number equal those of one
              // order seat; the area, row and column indexes are not compared.
              if (data.seatNumber == ss && data.rowNumber == sr) return@any true
              false
            }
          }

        val completeOrderPayload = CheckoutPayload(
          userSessionId, email, fullname, zipCode, guestNotes, payments,
          true, adaSeatsToServer
        )
        repository.completeOrder(completeOrderPayload)
      }
      .toObservable()
  })
