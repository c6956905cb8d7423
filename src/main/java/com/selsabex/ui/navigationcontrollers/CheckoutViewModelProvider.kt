/*
 * Supplies the activity's CheckoutViewModel. The factory ignores modelClass and builds one from
 * the controller's repository and navArgs, and later calls return the instance the activity
 * already stores.
 */
package com.selsabex.ui.navigationcontrollers

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodel.CheckoutViewModel

class CheckoutViewModelProvider(
    private val activity: AppCompatActivity,
    private val controller: CheckoutNavController
) : () -> ViewModel {
    override fun invoke(): ViewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CheckoutViewModel(controller.repository, controller.navArgs) as T
        }
    ).get(CheckoutViewModel::class.java)
}
