/*
 * Hosts the food preorder flow as a screen that reports an outcome to its caller. The close button
 * ends it with RESULT_CANCELED, and a completion event from the activity-scoped view model ends it
 * with RESULT_OK. Both paths set the result before finishing with the same dismiss animation, so
 * the result is in place when the screen closes.
 */
package com.selsabex.ui.navigationcontrollers

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarBindingBase
import app.preorder.SharedFoodPreorderViewModel
import app.res.AttrIds
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.StringIds

@AndroidEntryPoint
class FoodPreorderRequiredNavController : Hilt_FoodPreorderRequiredNavController() {

    private lateinit var sharedViewModel: SharedFoodPreorderViewModel
    private lateinit var binding: ToolbarBindingBase

    private val navController: NavController by lazy { findNavHost() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The open-transition override is only applied on API 34 and above; older versions skip
        // it.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                AttrIds.openEnterAnimation,
                0
            )
        }

        // Scoped to this activity, so fragments that request this class with the activity as owner
        // get this same instance.
        sharedViewModel = ViewModelProvider(this).get(SharedFoodPreorderViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, StringIds.foodPreorderRequiredLayout)
        binding.closeButton.setOnClickListener(::onCancelClick)

        // Observed with this activity as lifecycle owner, so each event delivered while it is
        // active closes the screen as confirmed.
        sharedViewModel.preorderCompletedEvent.observe(this, ::onPreorderConfirmed)

    }

    private fun onCancelClick(view: View) {
        setResult(Activity.RESULT_CANCELED)
        navigator.finishWithAnimation(0, DrawableIds.dismissAnimation)
    }

    private fun onPreorderConfirmed(isConfirmed: Unit) {
        setResult(Activity.RESULT_OK)
        navigator.finishWithAnimation(0, DrawableIds.dismissAnimation)
    }

    private fun findNavHost(): NavController {
        val navHostFragment = supportFragmentManager.findFragmentById(ResourceIds.navHostFragment) as NavHostFragment
        return navHostFragment.navController
    }
}
