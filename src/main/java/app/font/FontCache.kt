package app.font

import android.content.Context
import android.graphics.Typeface
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject

/**
 * Loads the app's fonts by name from the assets (fonts/<name>.otf) once each, and keeps them for
 * the whole process. A font that cannot be loaded gives null.
 */
class FontCache @Inject constructor(@ApplicationContext context: Context) {

    private val assets = context.applicationContext?.assets ?: context.assets

    fun getTypeface(name: String): Typeface? = synchronized(cache) {
        cache.getOrPut(name) {
            try {
                Typeface.createFromAsset(assets, "fonts/$name.otf")
            } catch (e: RuntimeException) {
                Timber.w(e, "Font %s not found", name)
                null
            }
        }
    }

    fun get(name: String): Typeface? = getTypeface(name)

    private companion object {
        val cache = HashMap<String, Typeface?>()
    }
}
