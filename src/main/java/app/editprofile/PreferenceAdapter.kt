/*
 * Shows a list of Preference objects in an Android adapter view as single-text rows holding each
 * item's name. Lists arrive through bindable, which swaps the held list and calls
 * notifyDataSetChanged; getView and getDropDownView both delegate to bindRow, which inflates or
 * reuses a row.
 */
package app.editprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.selsabex.utils.binding.binder.actions.ActionBindable
import app.databinding.SingleTextBinding
import app.res.LayoutIds
import com.selsabex.data.model.response.Preference
import com.selsabex.utils.binding.binder.interfaces.Bindable

internal class PreferenceAdapter(
        private val context: Context) : BaseAdapter() {
    /**
     * Each read makes a new ActionBindable; a null list is ignored and the previous rows stay on
     * screen.
     */
    val bindable: Bindable<List<Preference>>
        get() = ActionBindable { values: List<Preference>? ->
            if (values != null) {
                this@PreferenceAdapter.preferences = values
                notifyDataSetChanged()
            }
        }

    private var preferences: List<Preference> = emptyList()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindRow(position, convertView, parent)
    }

    override fun getCount(): Int {
        return preferences.size
    }

    override fun getItem(i: Int): Any? {
        return preferences[i]
    }

    override fun getItemId(i: Int): Long {
        // The position serves as the id, so ids are not stable when the list changes.
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        return bindRow(i, view, viewGroup)
    }

    private fun bindRow(i: Int, view: View?, viewGroup: ViewGroup?): View {
        val holder: ViewHolder
        val result: View

        result = if (view == null) {
            val binding = DataBindingUtil.inflate<SingleTextBinding>(LayoutInflater.from(context), LayoutIds.single_text, viewGroup, false)
            holder = ViewHolder(binding)
            binding.root.apply {
                tag = holder
            }
        } else {
            // Reuse assumes every recycled view was inflated by this method, since its tag must
            // hold a ViewHolder.
            holder = view.tag as ViewHolder
            view
        }

        holder.binding.textView.text = preferences[i].name

        return result
    }

    inner class ViewHolder(val binding: SingleTextBinding)
}
