package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (res/font) by its id. */
object FontLoader {

    @JvmStatic
    fun loadFont(context: Context, resourceId: Int): Typeface? = ResourcesCompat.getFont(context, resourceId)
}
