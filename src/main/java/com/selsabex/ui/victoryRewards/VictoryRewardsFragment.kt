/*
 * Shows the user's reward tickets in a swipe-to-refresh list and wires each piece of screen state
 * to a driver on RewardsViewModel. onViewCreated sets the title, then prepares the list, the
 * listeners, the data observers and the visibility bindings, in that order. Every binding uses
 * viewLifecycleOwner, so updates stop when the view is destroyed. Two swipe layouts exist, one for
 * the empty state and one for the non-empty state. Both send pulls to onRefresh, which starts the
 * view model's refresh action.
 */
package com.selsabex.ui.victoryRewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selsabex.utils.binding.binder.refreshingBindable
import com.selsabex.utils.binding.binder.visibilityBindable
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.ui.navigationcontrollers.PresentationDetailsNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SwipeRecyclerBinding2
import app.ui.extensions.observeWithLifecycle
import javax.inject.Inject
import app.navigation2.BaseNavigator
import app.res.LayoutIds
import app.res.StringIds
import app.rewards.RewardTicketAdapter
import app.rewards.RewardsViewModel

@AndroidEntryPoint
class VictoryRewardsFragment :
    Hilt_VictoryRewardsFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    @Inject
    lateinit var navigator: BaseNavigator
    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SwipeRecyclerBinding2

    private val adapter = RewardTicketAdapter()
    /**
     * Built on first access without locking, which assumes all access comes from one thread.
     * ViewModelProvider returns the stored RewardsViewModel if one exists, so the factory runs
     * only when none does.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, null) {
                // Ignores key and handle and always builds a RewardsViewModel from repository.
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    return RewardsViewModel(repository) as T
                }
            },
        )[RewardsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragmentVictoryRewards, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call skips setting the title when the fragment has no activity.
        activity?.title = getString(StringIds.victoryRewardsTitle)

        setupRecycler()
        setupListeners()
        observeData()

        bindStates()
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setNestedScrollingEnabled(false)

        // Films with a null slug are ignored, since the details screen is opened with the slug.
        adapter.setFilmClickListener { film ->
            film.slug?.let {
                startActivity(PresentationDetailsNavController.createIntent(requireContext(), it))
            }
        }
    }

    private fun setupListeners() {
        // Both layouts share this fragment as listener, so a pull on either one runs the same
        // refresh.
        binding.swipeLayout.setOnRefreshListener(this)
        binding.pagerSwipeLayout.setOnRefreshListener(this)
        // The primary button refreshes in the background rather than through refreshRewardsAction,
        // so the swipe refreshing indicators are not driven by this path.
        binding.primaryButton.setOnClickListener { viewModel.refreshRewardsInBackground() }
        binding.secondaryButton.setOnClickListener {
            navigator.startActivity(HomePageNavController::class.java, null, null, true)
        }
    }

    override fun onRefresh() {
        // Passes Unit as the input, since the refresh needs no argument, then starts the action.
        viewModel.refreshRewardsAction.input(Unit).start()
    }

    private fun observeData() {
        adapter.createApplicableFilmsBindable().bind(
            viewLifecycleOwner,
            viewModel.isRewardSmartLinksEnabled,
        )

        // Each layout has its own refreshing driver, so only the visible layout shows the spinner.
        binding.swipeLayout
            .refreshingBindable()
            .bind(
                viewLifecycleOwner,
                viewModel.isRefreshingEmptyLayoutDriver,
            )

        binding.pagerSwipeLayout
            .refreshingBindable()
            .bind(
                viewLifecycleOwner,
                viewModel.isRefreshingNonEmptyLayoutDriver,
            )

        // Each emission replaces the adapter's whole ticket list.
        viewModel.rewardsDriver.observeWithLifecycle(viewLifecycleOwner) {
            adapter.setRewards(it)
        }
    }

    private fun bindStates() {
        binding.progressBar.visibilityBindable().bind(
            viewLifecycleOwner,
            viewModel.progressBarVisibilityDriver,
        )
        binding.swipeLayout.visibilityBindable().bind(
            viewLifecycleOwner,
            viewModel.emptySwipeToRefreshVisibilityDriver,
        )
        binding.pagerSwipeLayout.visibilityBindable().bind(
            viewLifecycleOwner,
            viewModel.nonEmptySwipeToRefreshVisibilityDriver,
        )
        // bottomLayout follows the error-container driver, so the retry and home buttons appear
        // with the error state.
        binding.bottomLayout.visibilityBindable().bind(
            viewLifecycleOwner,
            viewModel.errorContainerVisibilityDriver,
        )
    }

    /**
     * Reuses the screen title string as the announced text.
     */
    override val announcementText: String
        get() = getString(StringIds.victoryRewardsTitle)
}
