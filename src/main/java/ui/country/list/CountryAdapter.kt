/*
 * Shows a list of Country values in a RecyclerView, one row per country showing its name, and
 * passes a tapped country to onItemClick. Each view holder reports its position on click, and the
 * adapter checks that position before looking up the item. Rows with the same key count as the
 * same item and are redrawn only when the whole Country differs.
 */
package ui.country.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountryItemBinding
import com.pelmemex.feature.country.domain.model.Country

class CountryAdapter(private val onItemClick: (Country) -> Unit) :
    ListAdapter<Country, CountryAdapter.CountryViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CountryViewHolder(
        binding = CountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onItemClicked = ::handleItemClick
    )

    override fun onBindViewHolder(
        holder: CountryViewHolder,
        position: Int
    ) = holder.bind(getItem(position))

    private fun handleItemClick(position: Int) {
        // NO_POSITION means the holder is no longer tied to an item. The upper bound guards
        // against a list that shrank after the tap.
        if (position != RecyclerView.NO_POSITION && position < itemCount) {
            onItemClick(getItem(position))
        }
    }

    class CountryViewHolder(
        private val binding: CountryItemBinding,
        onItemClicked: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // still points at the right item after rows move.
                onItemClicked(bindingAdapterPosition)
            }
        }

        fun bind(country: Country) {
            binding.countryName.text = country.name
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Country>() {
        override fun areItemsTheSame(
            oldItem: Country,
            newItem: Country
        ) = oldItem.key == newItem.key

        override fun areContentsTheSame(
            oldItem: Country,
            newItem: Country
        ) = oldItem == newItem
    }
}
