/*
 * Shows featured presentations in a RecyclerView, and resultType picks one layout for every row.
 * setItems refills the backing list in place and redraws it. Each bind fills the title, or the
 * title and date, depending on the binding class that the layout inflated. A tap passes that row's
 * presentation to clickHandler.
 */
package com.selsabex.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractTitleRowBinding
import app.databinding.TitleBindingBase
import app.util.DateFormatter2
import com.selsabex.R
import com.selsabex.data.model.response.unified.FeaturedPresentation

/**
 * The search screen's lists: trending presentations (item_search_trending_movie) or the results of
 * a query (item_search_result). A tap hands the presentation to the click handler.
 */
class PresentationResultAdapter(
    private val items: ArrayList<FeaturedPresentation>,
    private val clickHandler: Companion.FeaturePresentationClickHandler,
    private val resultType: ResultType
) : RecyclerView.Adapter<PresentationResultAdapter.ResultViewHolder>() {

    enum class ResultType { TRENDING, SEARCH }

    companion object {
        interface FeaturePresentationClickHandler {
            fun onPresentationClick(movie: FeaturedPresentation)
        }
    }

    /**
     * Keeps the binding as the general type; onBindViewHolder checks its concrete class.
     */
    class ResultViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(presentations: List<FeaturedPresentation>) {
        /**
         * Clears the list given to the constructor, so a caller holding that same ArrayList sees
         * the change.
         */
        items.clear()
        items.addAll(presentations)
        /**
         * Redraws every row, with no diffing between the old and new lists.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        // viewType is ignored, so one adapter never mixes the two layouts.
        val layout = if (resultType == ResultType.TRENDING) R.layout.item_search_trending_movie else R.layout.item_search_result
        return ResultViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val movie = items[position]
        // A binding of neither class is left unfilled and only gets the click listener.
        when (val binding = holder.binding) {
            is TitleBindingBase -> binding.titleText.text = movie.title
            is AbstractTitleRowBinding -> {
                binding.titleView.text = movie.title
                // A null date leaves the subtitle text null; the next line hides the view for both
                // null and empty dates.
                binding.subtitleView.text = movie.openingDateClt?.let { DateFormatter2.INSTANCE.formatDayAndDate(it) }
                binding.subtitleView.visibility = if (movie.openingDateClt.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
        // Set on every bind, so a recycled row always reports the presentation it now shows.
        holder.itemView.setOnClickListener { clickHandler.onPresentationClick(movie) }
    }

    override fun getItemCount(): Int = items.size
}
