/*
 * Hosts a one-screen file viewer. It sets the layout through data binding, starts the navigation
 * graph with a file URI read from the launching intent, and closes from the back button with a
 * dismiss animation. The NavController is found lazily, so it must not be read before
 * setContentView puts the nav host fragment in place.
 */
package com.selsabex.ui.navigationcontrollers

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainScreenBinding
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.StringIds
import app.res.ThemeIds
import app.ui.WebViewFragmentArgs

@AndroidEntryPoint
class FileViewerNavigationController : Hilt_FileViewerNavigationController() {

    private lateinit var binding: MainScreenBinding
    private val navController: NavController by lazy { findNavHost(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, StringIds.fileViewerLayout)

        // If the intent has no file_uri_key extra, null is passed as the first argument; the other
        // two arguments are fixed.
        val args = WebViewFragmentArgs(intent.getStringExtra("file_uri_key"), null, true)
        navController.setGraph(ThemeIds.fileViewerGraph, args.toBundle())

        binding.backButton.setOnClickListener(::onCloseClick)

    }

    private fun onCloseClick(view: View) {
        navigator.finishWithAnimation(0, DrawableIds.dismissAnimation)
    }

    companion object {

        private fun findNavHost(controller: FileViewerNavigationController): NavController {
            val navHostFragment =
                controller.supportFragmentManager.findFragmentById(ResourceIds.navHostFragment) as NavHostFragment
            return navHostFragment.navController
        }
    }

}
