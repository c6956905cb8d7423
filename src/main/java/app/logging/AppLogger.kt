package app.logging

import timber.log.Timber

/**
 * The app's log, written through Timber (whatever trees the application planted). A message may
 * be text or a Throwable; a tag, when given, marks each line.
 */
object AppLogger {

    /** A log whose lines carry [tag] (no tag: Timber's own). */
    class TaggedLogger(private val tag: String?) {

        private fun tree(): Timber.Tree = if (tag == null) Timber.Forest else Timber.tag(tag)

        fun log(message: Any?) = d(message)

        fun d(message: Any?) = when (message) {
            is Throwable -> tree().d(message)
            else -> tree().d(message.toString())
        }

        fun i(message: Any?) = when (message) {
            is Throwable -> tree().i(message)
            else -> tree().i(message.toString())
        }

        fun info(message: Any?) = i(message)

        fun error(message: Any?) = when (message) {
            is Throwable -> tree().e(message)
            else -> tree().e(message.toString())
        }

        fun e(message: Any?) = error(message)

        fun logError(error: Throwable) = tree().e(error)

        fun logException(error: Throwable) = tree().e(error)

        fun tag(tag: String) = TaggedLogger(tag)

        fun withTag(tag: String) = TaggedLogger(tag)
    }

    @JvmField
    val logger = TaggedLogger(null)

    @JvmField
    val shared = logger

    @JvmField
    val DEFAULT = logger

    @JvmField
    val Logger = logger

    @JvmField
    val Logger2 = app.logging.Logger2

    @JvmStatic
    fun log(message: Any?) = logger.log(message)

    @JvmStatic
    fun d(message: Any?) = logger.d(message)

    @JvmStatic
    fun i(message: Any?) = logger.i(message)

    @JvmStatic
    fun info(message: Any?) = logger.info(message)

    @JvmStatic
    fun error(message: Any?) = logger.error(message)

    @JvmStatic
    fun logError(error: Throwable) = logger.logError(error)

    /** Logs a failure worth reporting; the crash-reporting tree, when planted, records it. */
    @JvmStatic
    fun logFirebaseError(message: String) = logger.error(message)

    @JvmStatic
    fun tag(tag: String) = TaggedLogger(tag)

    @JvmStatic
    fun withTag(tag: String) = TaggedLogger(tag)

    @JvmStatic
    fun debug(tag: String, message: String) = TaggedLogger(tag).d(message)

    @JvmStatic
    fun debugFormat(tag: String, message: String) = TaggedLogger(tag).d(message)

    @JvmStatic
    fun info(tag: String, message: String) = TaggedLogger(tag).i(message)
}
