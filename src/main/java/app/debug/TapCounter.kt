package app.debug

/**
 * Counts taps on a hidden trigger, such as the settings screen's version label: every
 * [tapsToTrigger]th tap reports true and the count starts again.
 */
class TapCounter(private val tapsToTrigger: Int = 7) {
    private var taps = 0

    fun tap(): Boolean {
        taps++
        if (taps < tapsToTrigger) return false
        taps = 0
        return true
    }
}
