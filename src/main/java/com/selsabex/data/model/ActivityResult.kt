/*
 * Carries a finished activity's request code, result code and returned Intent, which may be null.
 */
package com.selsabex.data.model

import android.content.Intent

data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val intent: Intent?
)
