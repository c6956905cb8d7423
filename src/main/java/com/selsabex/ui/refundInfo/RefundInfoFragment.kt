/*
 * Shows the same three refund information rows as RefundInfoActivity inside a fragment, but does
 * not navigate itself. Its continue button only posts Unit to an activity-scoped
 * SharedRefundInfoViewModel. onCreateView inflates the binding. onViewCreated then sets the
 * activity title, fetches the view model and fills the rows, so setupRows depends on both being in
 * place.
 */
package com.selsabex.ui.refundInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScrollFormBinding3
import com.selsabex.R
import app.navigation.SharedRefundInfoViewModel

@AndroidEntryPoint
class RefundInfoFragment : Hilt_RefundInfoFragment() {

    /**
     * Assigned only in onCreateView, and reading it earlier throws because it is lateinit.
     */
    lateinit var binding : ScrollFormBinding3

    private lateinit var sharedRefundViewModel: SharedRefundInfoViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_refund_info,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.refund_info_title)

        // Scoped to the activity, so the host and other fragments share this instance and can
        // observe refundableTicketsEvent.
        sharedRefundViewModel = ViewModelProvider(requireActivity())[SharedRefundInfoViewModel::class.java]

        setupRows()

        // Ensure scroll view starts at top on initial layout.
        binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
    }

    /**
     * Returns the same text set as the activity title. It reads resources through the fragment, so
     * the fragment must be attached.
     */
    fun getTitle(): String {
        return getString(R.string.refund_info_title)
    }

    fun setupRows() {
        binding.sectionOne.apply {
            subtitleView.text = getString(R.string.refund_info_item_one_subtitle)
            titleView.text = getString(R.string.refund_info_item_one_title)
            iconView.setImageResource(R.drawable.ic_ticket_roll)
        }

        binding.sectionTwo.apply {
            subtitleView.text = getString(R.string.refund_info_item_two_subtitle)
            titleView.text = getString(R.string.refund_info_item_two_title)
            iconView.setImageResource(R.drawable.ic_coin_dollar)
        }

        binding.sectionThree.apply {
            subtitleView.text = getString(R.string.refund_info_item_three_subtitle)
            titleView.text = getString(R.string.refund_info_item_three_title)
            iconView.setImageResource(R.drawable.ic_ticket_browse_ticket_icon)
        }

        // Emits Unit as a one-shot signal. Navigation is left to whoever observes refundableTicketsEvent.
        binding.actionButton.setOnClickListener { sharedRefundViewModel.refundableTicketsEvent.value = Unit }
    }
}
