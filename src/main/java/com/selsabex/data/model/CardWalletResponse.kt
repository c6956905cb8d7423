/*
 * Maps a JSON response whose cardWallet key holds the wallet, possibly null.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class CardWalletResponse(
    @SerializedName("cardWallet")
    val cardWallet: CardWallet?
)
