package com.selsabex.ui.view.beldaVex

import app.fraud.FraudPrevention
import org.joda.time.DateTime

/**
 * The time left until [end], split into whole days and the hours, minutes and seconds after them.
 * It is measured from [start], by default the server-corrected clock of [timeSource]; once [end]
 * has passed, every part is 0.
 */
class CountdownInterval(timeSource: FraudPrevention.TimeSource, end: DateTime, start: DateTime = timeSource.now()) {
    private val seconds0 = maxOf(0L, (end.millis - start.millis) / 1000)

    val days: Int = (seconds0 / 86400).toInt()
    val hours: Int = (seconds0 / 3600 % 24).toInt()
    val minutes: Int = (seconds0 / 60 % 60).toInt()
    val seconds: Int = (seconds0 % 60).toInt()
}
