/*
 * Lists the user's saved cards and lets them refresh, delete a card after a confirmation dialog,
 * or unlock the wallet. The fragment builds an EditCardVaultViewModel through a saved-state
 * factory from injected interactions. It binds view visibility and refreshing states to that view
 * model's streams and starts the card vault load in onViewCreated. User actions flow back into the
 * view model. A SharedEditCardVaultViewModel scoped to the activity carries unlock requests out
 * and card-vault-changed events in; each such event resets the view model and reloads.
 */
package com.selsabex.ui.editcardvault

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
import app.analytics.CardvaultTracker
import com.selsabex.utils.binding.binder.refreshingBinder
import com.selsabex.utils.binding.binder.visibilityBinder
import app.databinding.ListScreenBinding
import app.ui.extensions.observeWithLifecycle
import app.res.LayoutIds
import app.res.StringIds2
import app.ui.visibility.EditCardAdapter
import app.ui.visibility.EditCardVaultViewModel
import app.ui.visibility.SharedEditCardVaultViewModel
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.interactions.DeleteCardInteraction
import com.selsabex.data.interactions.GetCardVaultWithLoginInteraction
import com.selsabex.data.model.Card
import com.selsabex.utils.interfaces.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import javax.inject.Inject

@AndroidEntryPoint
class EditCardVaultFragment : Hilt_EditCardVaultFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var getCardVaultWithLoginInteraction: GetCardVaultWithLoginInteraction
    /**
     * Same type as the field above; it is passed as the second constructor argument of the view
     * model, after the load interaction.
     */
    @Inject
    lateinit var refreshCardVaultWithLoginInteraction: GetCardVaultWithLoginInteraction
    @Inject
    lateinit var deleteCardInteraction: DeleteCardInteraction
    @Inject
    lateinit var cardVaultTracker: CardvaultTracker
    @Inject
    lateinit var dialogManager: DialogManager

    lateinit var binding: ListScreenBinding
    private lateinit var sharedEditCardViewModel: SharedEditCardVaultViewModel
    private lateinit var editCardAdapter: EditCardAdapter

    /**
     * The view model is created on first access on the main thread, after injection has filled the
     * lateinit fields the factory reads. ViewModelProvider keeps the instance across configuration
     * changes, so the factory runs only when none is stored. The factory ignores key and handle,
     * and the unchecked cast holds only because EditCardVaultViewModel is the sole class
     * requested.
     */
    val viewModel: EditCardVaultViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = EditCardVaultViewModel(
                getCardVaultWithLoginInteraction,
                refreshCardVaultWithLoginInteraction,
                deleteCardInteraction,
                repository
            ) as T
        })[EditCardVaultViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.n0, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view. It must exist before setupRecyclerView and
        // observeViewModel, which both use it.
        editCardAdapter = EditCardAdapter(repository)
        with(activity) {
            // If the fragment has no activity, the safe call skips setting the title.
            this?.title = getString(StringIds2.Q4)
        }
        sharedEditCardViewModel =
            ViewModelProvider(requireActivity())[SharedEditCardVaultViewModel::class.java]
        // Observers are bound before the load starts, so the loading and result states the load
        // emits already have views attached.
        setupRecyclerView()
        observeViewModel()
        viewModel.cardVaultInteraction().input(Unit).start()
    }

    override val announcementText: String? get() = getString(StringIds2.Q4)

    private fun setupRecyclerView() {
        with(binding) {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = editCardAdapter
            // The empty-state layout and the list layout each have their own refresh layout. Both
            // route swipes to onRefresh.
            refreshLayout.setOnRefreshListener(this@EditCardVaultFragment)
            innerRefreshLayout.setOnRefreshListener(this@EditCardVaultFragment)
            // The retry button reruns the same card vault load that onViewCreated starts.
            retryButton.setOnClickListener {
                onAddCardClicked()
            }
            actionButton.setOnClickListener {
                onEditCardClicked()
            }
        }
        editCardAdapter.setOnDeleteClickListener { card ->
            showDeleteCardDialog(card)
        }
    }

    private fun onAddCardClicked() {
        viewModel.cardVaultInteraction().input(Unit).start()
    }

    /**
     * First tells the view model editing is done, then posts Unit on the shared unlock event for
     * the activity to handle. The value setter must run on the main thread, as click listeners do.
     */
    private fun onEditCardClicked() {
        viewModel.onEditFinished()
        sharedEditCardViewModel.unlockWalletEvent().value = Unit
    }

    /**
     * The card is deleted only when the positive button is pressed; dismissing or the negative
     * button leaves it in place.
     */
    private fun showDeleteCardDialog(card: Card) {
        dialogManager.showFancyDialog(requireActivity(),
            message = getString(StringIds2.N2),
            title = getString(StringIds2.K5),
            negativeText = getString(StringIds2.f2),
            positiveText = getString(StringIds2.x1),
            showNegativeButton = true,
            positiveButtonAccessibilityDelegate = ClickAccessibilityDelegate(getString(StringIds2.j0)),
            onPositivePressed = { viewModel.deleteCard(card) })
    }

    override fun onRefresh() {
        viewModel.refreshInteraction().input(Unit).start()
    }

    fun observeViewModel() {
        with(viewModel) {
            // Each binder ties a view property to a view-model stream for the view's lifecycle, so
            // the bindings stop when the view is destroyed and are made again with the next view.
            binding.actionButton.visibilityBinder()
                .bind(viewLifecycleOwner, unlockButtonVisibility())
            binding.errorLayout.visibilityBinder()
                .bind(viewLifecycleOwner, errorVisibility())
            binding.progressBar.visibilityBinder()
                .bind(viewLifecycleOwner, loadingVisibility())
            binding.refreshLayout.visibilityBinder()
                .bind(viewLifecycleOwner, emptyVisibility())
            binding.refreshLayout.refreshingBinder()
                .bind(viewLifecycleOwner, emptyRefreshing())
            binding.innerRefreshLayout.visibilityBinder()
                .bind(viewLifecycleOwner, nonEmptyVisibility())
            binding.innerRefreshLayout.refreshingBinder()
                .bind(viewLifecycleOwner, nonEmptyRefreshing())
            // The list's visibility follows rewardItems(), while its contents come from
            // adapterItems() bound below.
            binding.recyclerView.visibilityBinder()
                .bind(viewLifecycleOwner, rewardItems())
            binding.loadingBar.visibilityBinder()
                .bind(viewLifecycleOwner, deleteProgressVisibility())
            editCardAdapter.itemsBindable()
                .bind(viewLifecycleOwner, adapterItems())
            // Each emission from driver() opens an unlock confirmation dialog, and only its
            // positive button calls unlockWallet.
            driver().observeWithLifecycle(viewLifecycleOwner) {
                dialogManager.showFancyDialog(requireActivity(),
                    message = getString(StringIds2.L2),
                    title = getString(StringIds2.i4),
                    negativeText = getString(StringIds2.n2),
                    positiveText = getString(StringIds2.x1),
                    showNegativeButton = true,
                    onPositivePressed = { viewModel.unlockWallet() })
            }
        }
        // When the activity reports that the card vault changed, the view model is reset before
        // the load restarts.
        sharedEditCardViewModel.cardVaultChangedEvent().observe(viewLifecycleOwner) {
            viewModel.reset()
            viewModel.cardVaultInteraction().input(Unit).start()
        }
    }
}
