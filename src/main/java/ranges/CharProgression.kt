@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ranges

import kotlin.internal.getProgressionLastElement
import kotlin.ranges.CharProgressionIterator

/**
 * A progression of values of type `Char`.
 *
 * @property first first element in the progression
 * @property last last element in the progression
 * @property step progression step
 */
public abstract class CharProgression internal constructor
(
    start: Char,
    endInclusive: Char,
    step: Int
) : Iterable<Char> {

    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Int.MIN_VALUE is rejected because negating it overflows back to Int.MIN_VALUE.
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Char = start
    // Last is computed from start, endInclusive and step, so it can differ from endInclusive.
    public val last: Char = getProgressionLastElement(start.toInt(), endInclusive.toInt(), step).toChar()
    public val step: Int = step

    public override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    public companion object
}
