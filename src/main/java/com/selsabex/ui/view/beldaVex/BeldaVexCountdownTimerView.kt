/*
 * Shows the time left until activationDate as four two-digit fields. Setting a non-null date
 * schedules an ActivationCheckTask on the Timer every 200 ms, starting at once. On the Timer's
 * thread, each run cancels itself once the time source reports the date activated; otherwise it
 * calls updateCountdown, which posts the text through activity. repository must be set before the
 * first tick, and activity must be set for anything to show.
 */
package com.selsabex.ui.view.beldaVex

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractDetailRowBinding
import app.res.StringIds
import app.res.StringIds2
import app.res.TextIds
import com.selsabex.data.repository.Repository
import app.fraud.FraudPrevention as ZonedClock
import org.joda.time.DateTime as ZonedDateValue
import app.fraud.FraudPrevention
import java.util.Timer
import java.util.TimerTask

class BeldaVexCountdownTimerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: AbstractDetailRowBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), StringIds.beldaVexCountdownTimerView, this, true)

    lateinit var repository: Repository
    var activity: Activity? = null
    /**
     * Once cancelled, this Timer rejects new tasks. Each non-null activationDate schedules a
     * task that replaces the earlier one.
     */
    val timer = Timer()

    private var task: ActivationCheckTask? = null

    var activationDate: ZonedDateValue? = null
        set(value) {
            if (value == null) return

            field = value
            scheduleTimer(value)
        }

    /**
     * Pads single digits: 7 gives "07", 42 stays "42", and 123 is not shortened.
     */
    private fun formatTwoDigits(v: Int): String {
        return if (v < 10L) {
            "0${v}"
        } else {
            "$v"
        }
    }

    fun updateCountdown() {
        val activation = activationDate ?: return

        // Days come from the interval that also takes the current time; hours, minutes and seconds
        // come from the two-argument one.
        val intervalFull = CountdownInterval(FraudPrevention.timeSource(), activation, ZonedClock.now())

        val intervalSplit = CountdownInterval(FraudPrevention.timeSource(), activation)

        val days = formatTwoDigits(intervalFull.days)

        val hours = formatTwoDigits(intervalSplit.hours)
        val minutes = formatTwoDigits(intervalSplit.minutes)
        val seconds = formatTwoDigits(intervalSplit.seconds)

        // Each unit word is picked by plural quantity from its own count and is used only in the
        // spoken description.
        val d = repository.getQuantityString(TextIds.daysPlural, intervalFull.days)

        val h = repository.getQuantityString(TextIds.hoursPlural, intervalSplit.hours)
        val m = repository.getQuantityString(TextIds.minutesPlural, intervalSplit.minutes)
        val s = repository.getQuantityString(TextIds.secondsPlural, intervalSplit.seconds)

        activity?.runOnUiThread {
            binding.titleText.text = days
            binding.subtitleText.text = hours
            binding.valueText.text = minutes
            binding.footerText.text = seconds

            binding.root.contentDescription =
                String.format(repository.getString(StringIds2.countdownDescription), "$days $d $hours $h $minutes $m $seconds $s")
        }
    }

    private fun scheduleTimer(activationDate: ZonedDateValue) {
        task?.cancel()
        // A cancelled TimerTask cannot be scheduled again, so each call builds a new task and
        // cancels the previous one, leaving one ticking.
        task = ActivationCheckTask(activationDate, this).also { timer.scheduleAtFixedRate(it, 0, 200) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the ticks that onDetachedFromWindow stopped; a task scheduled while detached is
        // cancelled and replaced here.
        activationDate?.let { scheduleTimer(it) }
    }

    override fun onDetachedFromWindow() {
        task?.cancel()
        task = null
        // Removes the cancelled task from the queue; the Timer itself stays usable for the next
        // attach.
        timer.purge()
        super.onDetachedFromWindow()
    }

    class ActivationCheckTask(val activationDate: ZonedDateValue, val view: BeldaVexCountdownTimerView) : TimerTask() {
        override fun run() {
            if (FraudPrevention.timeSource().isActivated(activationDate)) {
                // Cancelling stops this task, and the last countdown values stay
                // displayed.
                cancel()
            } else {
                view.updateCountdown()
            }
        }
    }
}
