package com.selsabex.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the URI in whatever app views it; when no app can, nothing happens. */
fun Context.viewUri(uri: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        // No app can open it, so it is ignored.
    }
}
