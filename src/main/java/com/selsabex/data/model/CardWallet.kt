/*
 * Wraps a possibly null list of saved cards in a serializable holder.
 */
package com.selsabex.data.model

import java.io.Serializable

data class CardWallet(val cards: List<Card>?) : Serializable
