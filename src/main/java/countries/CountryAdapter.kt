/*
 * Shows countries in a RecyclerView through ListAdapter. Rows are diffed by key, and each row
 * shows the country's name. Every holder sets its click listener once and reads its current
 * position only when tapped. The adapter turns that position back into an item, and ignores
 * NO_POSITION, which a row has while it is being removed or laid out.
 */
package countries

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountryItemBinding
import com.pelmemex.feature.country.domain.model.Country

class CountryAdapter(private val onCountryClick: (country: Country) -> Unit) :
    ListAdapter<Country, CountryAdapter.CountryViewHolder>(CountryDiffCallback()) {

    /**
     * Each holder receives a position-to-item callback instead of a Country, so a recycled holder
     * always reports the item it shows now.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder =
        CountryViewHolder(
            binding = CountryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = { if (it != RecyclerView.NO_POSITION) onCountryClick(getItem(it)) }
        )

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) =
        holder.bind(getItem(position))

    /**
     * Same key means same row. Rows whose Country is not equal to the old one are rebound, for
     * example the same key with a new name.
     */
    class CountryDiffCallback : DiffUtil.ItemCallback<Country>() {
        override fun areItemsTheSame(
            oldItem: Country,
            newItem: Country
        ): Boolean = oldItem.key == newItem.key

        override fun areContentsTheSame(
            oldItem: Country,
            newItem: Country
        ): Boolean = oldItem == newItem
    }

    class CountryViewHolder(
        private val binding: CountryItemBinding,
        onClick: (position: Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // bindingAdapterPosition is read at click time, not at creation, because holders are
            // reused for other positions.
            itemView.setOnClickListener { onClick(bindingAdapterPosition) }
        }

        fun bind(country: Country) {
            binding.countryName.text = country.name
        }
    }
}
