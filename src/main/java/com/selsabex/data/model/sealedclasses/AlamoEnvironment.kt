package com.selsabex.data.model.sealedclasses

/**
 * Each item contains the server url, main domain, ordinal of the option, and the domain and path
 * used for the season pass subscription
 */
sealed class AlamoEnvironment(
    val serverUrl: String,
    val domain: String,
    val ordinal: Int,
    val beldaVexSubscribeDomain: String,
    val beldaVexSubscribePath: String
) {
    /**
     * Ordinals 0 to 8 each map to one environment class.
     */
    companion object {
        /**
         * Each call builds a new instance. These classes don't override equals, so compare them by
         * ordinal or type, not by equality.
         */
        fun fromOrdinal(ordinal: Int, savedUrl: String? = null): AlamoEnvironment {
            return when (ordinal) {
                0-> Prod()
                1-> Test()
                2-> Beta()
                3-> Dev()
                4-> ErrorProxy()
                5-> AJMachine()
                // A null savedUrl gives an empty server url and an empty domain.
                6-> Custom(savedUrl ?: "")
                7-> Stage()
                // Unknown ordinals fall back to Custom, which then reports ordinal 6.
                8-> UATTest()
                else-> Custom(savedUrl?: "")
            }
        }
    }
}
