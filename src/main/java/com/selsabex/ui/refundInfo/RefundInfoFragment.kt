package com.selsabex.ui.refundInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScrollFormBinding
import com.selsabex.R
import viewmodel.SharedRefundInfoViewModel

@AndroidEntryPoint
class RefundInfoFragment : Hilt_RefundInfoFragment() {

    lateinit var binding : ScrollFormBinding

    private lateinit var sharedRefundViewModel: SharedRefundInfoViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.scroll_form,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.refund_info_title)

        // Scoped to the activity, so the host and other fragments share this instance and can
        // observe refundRequested.
        sharedRefundViewModel = ViewModelProvider(requireActivity())[SharedRefundInfoViewModel::class.java]

        setupRows()

        // Ensure scroll view starts at top on initial layout.
        binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }
    }

    /**
     * Same string as the activity title set in onViewCreated.
     */
    override fun getTitle(): String {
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

        // Emits Unit as a one-shot signal. Navigation is left to whoever observes refundRequested.
        binding.sharedRefundButton.setOnClickListener { sharedRefundViewModel.refundRequested.value = Unit }
    }
}
