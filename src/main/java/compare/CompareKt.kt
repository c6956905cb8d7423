/*
 * Orders two objects key by key: each selector pulls a comparable key from both, and the first key
 * pair that differs decides the result, with null keys sorting before non-null ones. The
 * file-level suppression lets naturalOrder reach the standard library's internal comparator
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package compare

/**
 * Identical references, including two nulls, give 0 before any null check.
 */
fun Comparable<Any?>?.compareNullable(other: Comparable<Any?>?): Int = when {
    this === other -> 0
    this == null -> -1
    other == null -> 1
    else -> this.compareTo(other)
}
fun <T> compareBy(
    o1: T,
    o2: T,
    vararg selectors: T.() -> Comparable<Any?>?
) : Int {
    if (selectors.size <= 0) throw IllegalArgumentException("Failed requirement.")
    return compareBySelector(o1, o2, selectors)
}

fun <T> compareBySelector(
    o1: T,
    o2: T,
    functions:  Array<out T.() -> Comparable<Any?>?>
) : Int {
    functions.forEach { f ->
        val c = f.invoke(o1).compareNullable(f.invoke(o2))
        // The first nonzero result returns at once, so later selectors are never invoked.
        if (c != 0) return c
    }
    return 0
}

// Returns the shared natural-order comparator instance
@Suppress("UNCHECKED_CAST")
fun <T: Comparable<T>> naturalOrder(): Comparator<T> = kotlin.comparisons.NaturalOrderComparator as Comparator<T>
