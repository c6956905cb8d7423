package app.logging

/** The short form of AppLogger that some classes use. */
object Logger2 {

    @JvmStatic
    fun log(message: Any?) = AppLogger.log(message)

    @JvmStatic
    fun error(message: Any?) = AppLogger.error(message)

    @JvmStatic
    fun logError(error: Throwable) = AppLogger.logError(error)

    @JvmStatic
    fun withTag(tag: String) = AppLogger.withTag(tag)
}
