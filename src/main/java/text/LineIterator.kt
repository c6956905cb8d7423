/*
 * Splits a character sequence into lines, treating \n, \r and \r\n each as one break, and caches
 * each scan until next consumes it.
 */
package text

class LineIterator(private val string: CharSequence) : Iterator<String> {
    private var state = UNKNOWN
    private var nextStart = 0
    private var nextEnd = 0

    // Length of the line break after the current line; -1 once the last line was found.
    private var delimiterLength = 0

    override fun hasNext(): Boolean {
        if (state != UNKNOWN) {
            return state == HAS_NEXT
        }

        if (delimiterLength < 0) {
            state = DONE
            return false
        }

        var delimiter = -1
        var end = string.length

        // With no break found, the line runs to the end and delimiter stays -1, so the following
        // hasNext reports done; empty input yields one empty line.
        for (i in nextStart until string.length) {
            val c = string[i]
            if (c == '\n' || c == '\r') {
                delimiter = if (c == '\r' && i + 1 < string.length && string[i + 1] == '\n') 2 else 1
                end = i
                break
            }
        }

        state = HAS_NEXT
        delimiterLength = delimiter
        nextEnd = end
        return true
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        state = UNKNOWN
        val result = string.subSequence(nextStart, nextEnd).toString()
        // For "a\r\nb", the first line ends at 1 with a 2-char break, so the next scan starts at
        // 3.
        nextStart = delimiterLength + nextEnd
        return result
    }

    companion object {

        private const val UNKNOWN = 0
        private const val HAS_NEXT = 1
        private const val DONE = 2
    }
}
