/*
 * Searches a raw scan record for a 0x02 0x15 marker at four candidate offsets. It formats the 16
 * bytes that follow as an uppercase, hyphenated UUID string. The listener is called when that
 * string equals targetUuid.
 */
package com.selsabex.ble

class BleScanFilter(private val targetUuid: String, private val listener: FilterListener) {

    interface FilterListener {
        fun onUuidMatched()
    }

    private val hexChars = "0123456789ABCDEF".toCharArray()

    private fun toHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val v = bytes[i].toInt() and 0xFF
            hexChars[i * 2] = this.hexChars[v ushr 4]
            hexChars[i * 2 + 1] = this.hexChars[v and 0x0F]
        }
        return String(hexChars)
    }

    fun matchUuidFromScan(scanRecord: ByteArray) {
        // Offsets 2 to 5 read bytes 4 to 8; when the marker is found at i, the record must hold at
        // least i+20 bytes or the copy throws.
        for (i in 2..5) {

            val elementLength = scanRecord[i + 2].toInt() and 0xFF

            // The 16-byte UUID follows the 0x02 0x15 marker
            if (elementLength == 2 && (scanRecord[i + 3].toInt() and 0xFF) == 0x15) {

                val uuidBytes = ByteArray(16)
                System.arraycopy(
                    scanRecord,
                    i + 4,
                    uuidBytes,
                    0,
                    16
                )

                val hex = toHex(uuidBytes)

                // Splits the 32 hex digits 8-4-4-4-12. The comparison is case-sensitive, so only
                // an uppercase targetUuid can match.
                val uuid = (hex.substring(0, 8)
                        + "-" + hex.substring(8, 12)
                        + "-" + hex.substring(12, 16)
                        + "-" + hex.substring(16, 20)
                        + "-" + hex.substring(20, 32))
                if (uuid == targetUuid) {
                    listener.onUuidMatched()
                }

                // The scan stops at the first marker, whether or not its UUID matched.
                break
            }
        }
    }
}
