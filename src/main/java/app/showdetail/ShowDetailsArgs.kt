/*
 * Writes the single slug argument into a Bundle and reads it back under the key "slug".
 */
package app.showdetail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the show details screen (navigation/presentation_details_graph, showDetails): the
 * show's slug.
 */
data class ShowDetailsArgs(val slug: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("slug", slug)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowDetailsArgs {
            // Sets the class loader before any read, so the Bundle can unparcel its values.
            bundle.classLoader = ShowDetailsArgs::class.java.classLoader
            // A missing key and a key holding null fail with separate messages.
            if (!bundle.containsKey("slug")) {
                throw IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue")
            }
            val slug = bundle.getString("slug")
                ?: throw IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.")
            return ShowDetailsArgs(slug)
        }
    }
}
