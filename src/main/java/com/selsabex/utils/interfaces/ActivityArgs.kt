/*
 * Gives an argument holder two ways to open its activity: createIntent builds the Intent, which is
 * then started directly or through an ActivityResultLauncher, followed by a transition override.
 * Both methods do nothing when the context is not an AppCompatActivity.
 */
package com.selsabex.utils.interfaces

import android.content.Context
import android.content.Intent
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.ActivityResultLauncher
import app.ui.extensions.overrideTransition

interface ActivityArgs {
    fun createIntent(context: Context): Intent

    fun startActivity(
        context: Context,
        @AnimRes openingActivityAnimation: Int,
        @AnimRes closingActivityAnimation: Int
    ) {
        (context as? AppCompatActivity)?.let {
            it.startActivity(createIntent(it))
            // Runs right after the start call, passing 0 first and then the opening and closing
            // animation resources.
            it.overrideTransition(0, openingActivityAnimation, closingActivityAnimation)
        }
    }

    fun launchActivity(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>,
        @AnimRes openingActivityAnimation: Int,
        @AnimRes closingActivityAnimation: Int
    ) {
        (context as? AppCompatActivity)?.let {
            resultLauncher.launch(createIntent(it))
            it.overrideTransition(0, openingActivityAnimation, closingActivityAnimation)
        }
    }

}
