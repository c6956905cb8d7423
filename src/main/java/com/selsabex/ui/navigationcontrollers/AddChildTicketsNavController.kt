/*
 * An activity that hosts the add-child-tickets navigation graph and returns a child ticket count
 * to its caller. onCreate sets the layout, reads navigation args from the launching intent and
 * builds AddChildTicketsFragmentArgs from the ticket experience config as the graph's start
 * arguments. It then observes an activity-scoped TicketsViewModel. Every count that model emits
 * finishes the activity with RESULT_OK and the count in the result intent. Cancel resets the
 * add-child view model and finishes with RESULT_CANCELED.
 */
package com.selsabex.ui.navigationcontrollers

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ToolbarContainerBindingBase
import app.tickets.AddChildTicketsFragmentArgs
import app.tickets.TicketsViewModel
import com.selsabex.R
import dagger.hilt.android.AndroidEntryPoint
import app.tickets.AddChildTicketsViewModel as AddChildViewModel

@AndroidEntryPoint
class AddChildTicketsNavController : Hilt_AddChildTicketsNavController() {

    /**
     * First read happens in onCreate after setContentView, when the host fragment exists.
     */
    private val navController: NavController by lazy { findNavController() }
    val navArgs: AddChildTicketsArgs by lazy { readNavArgs() }
    private lateinit var binding: ToolbarContainerBindingBase
    private lateinit var sharedAddChildViewModel: TicketsViewModel

    /**
     * NONE skips locking, so this must only be read on the main thread. The factory ignores
     * modelClass and always builds AddChildViewModel from repository.
     */
    val viewModel: AddChildViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(
                    modelClass: Class<T>,
                ): T =
                    AddChildViewModel(repository) as T
            }
        )
            .get(AddChildViewModel::class.java)
    }

    private fun readNavArgs(): AddChildTicketsArgs =
        AddChildTicketsArgs.factory.fromIntent(intent)

    /**
     * The cast throws if the container is missing or is not a NavHostFragment, because a null
     * cannot be cast to the non-null type.
     */
    private fun findNavController(): NavController =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)
            .let { it as NavHostFragment }
            .navController

    /**
     * Passes the [numberOfChildTickets] back as the result
     * and exits this activity.
     */
    private fun returnChildTicketCount(
        numberOfChildTickets: Int
    ) {
        val intent = Intent()
        // The caller must read the count under this exact key.
        intent.putExtra("num_of_child_tickets_key", numberOfChildTickets)
        navigator.finishWithResultAndData(
            /* intent = */ intent,
            /* result = */ Activity.RESULT_OK,
            /* enterAnim = */ 0,
            /* exitAnim = */ R.animator.exit_animation
        )
    }

    private fun onCancelClicked(view: View) {
        viewModel.reset()
        // The result is set before finishing so the caller receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        navigator.finishWithAnimation(
            /* enterAnim = */ 0,
            /* exitAnim = */ R.animator.exit_animation
        )
    }

    private fun observeSharedViewModel() {
        // Bound to this activity's lifecycle; each emitted count finishes the activity with that
        // count.
        sharedAddChildViewModel.state.observe(this, Observer<Int> { numberOfChildTickets ->
            returnChildTicketCount(numberOfChildTickets)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_child_tickets_nav_controller)

        // Customize activity transitions specifically for at least API 34.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                /* overrideType = */ Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.enter_animation,
                0
            )
        }

        // Scoped to this activity, so fragments requesting TicketsViewModel at activity scope
        // share this instance and its state.
        sharedAddChildViewModel = ViewModelProvider(this).get(TicketsViewModel::class.java)
        val ticketExperienceConfig = navArgs.fragmentInfo.ticketExperienceConfig
        // The arguments are positional and must follow the AddChildTicketsFragmentArgs constructor
        // order.
        navController.setGraph(
            R.navigation.addChildTicketsDestination,
            ticketExperienceConfig.let {
                AddChildTicketsFragmentArgs(
                    it.url,
                    it.title,
                    it.description,
                    it.question,
                    it.richTextDescription,
                    navArgs.fragmentInfo.showQuantityModifier,
                    navArgs.fragmentInfo.ticketQuantity,
                    navArgs.fragmentInfo.numOfChildTickets
                ).toBundle()
            }
        )

        binding.cancelButton.setOnClickListener { onCancelClicked(it) }

        // Runs last, after the graph and the cancel listener are set up.
        observeSharedViewModel()
    }

    companion object
}
