/*
 * Defines two gift card dialog variants, each pairing a message key string with GiftCardInterval
 * windows that hold a preferences key and a Joda Interval. The V1 and V2 windows alternate without
 * overlapping, so at most one variant covers any instant.
 */
package com.selsabex.data.model.enums

import org.joda.time.DateTime
import org.joda.time.Interval
import com.selsabex.data.model.GiftCardInterval

/**
 * dialogMessage and validInterval are vars on shared enum singletons, so any assignment is seen by
 * every later reader.
 */
enum class GiftCardDialogVersion(
    val remoteConfigMessageKey: String,
    val intervals: List<GiftCardInterval>,
    var dialogMessage: String = "",
    var validInterval: GiftCardInterval? = null
) {
    /**
     * Joda intervals include the start and exclude the end, in the default time zone, so each
     * window's last hour goes uncovered.
     */
    V1(
        remoteConfigMessageKey = "giftCardV1Message",
        intervals = listOf(
            GiftCardInterval(
                prefsKey = "gift_card_dialog_v1_interval_one",
                interval = Interval(
                    DateTime(2019, 11, 27, 0, 0, 0),
                    DateTime(2019, 12, 2, 23, 0, 0)
                )
            ),
            GiftCardInterval(
                prefsKey = "gift_card_dialog_v1_interval_two",
                interval = Interval(
                    DateTime(2019, 12, 13, 0, 0, 0),
                    DateTime(2019, 12, 17, 23, 0, 0)
                )
            )
        )
    ),
    V2(
        remoteConfigMessageKey = "giftCardV2Message",
        intervals = listOf(
            GiftCardInterval(
                prefsKey = "gift_card_dialog_v2",
                interval = Interval(
                    DateTime(2019, 12, 3, 0, 0, 0),
                    DateTime(2019, 12, 12, 23, 0, 0)
                )
            ),
            GiftCardInterval(
                prefsKey = "gift_card_dialog_v2",
                interval = Interval(
                    DateTime(2019, 12, 18, 0, 0, 0),
                    DateTime(2019, 12, 31, 23, 0, 0)
                )
            )
        )
    )
}
