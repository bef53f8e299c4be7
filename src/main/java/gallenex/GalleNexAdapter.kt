/*
 * Shows GalleNex items as rows that display each item's label and reports which item was tapped.
 * The adapter compares submitted lists with GalleNexDiffCallback. Each row's holder shows the
 * item's label. A click on the row's button turns the holder's current adapter position back into
 * an item via getItem and then calls onItemClick.
 */
package gallenex

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ButtonTextBinding2

import com.pelmemex.direct.data.GalleNex

class GalleNexAdapter(
    private val onItemClick: (GalleNex) -> Unit
) : ListAdapter<GalleNex, GalleNexAdapter.GalleNexViewHolder>(
    GalleNexAdapter.GalleNexDiffCallback()
) {

    class GalleNexDiffCallback : DiffUtil.ItemCallback<GalleNex>() {
        override fun areContentsTheSame(oldItem: GalleNex, newItem: GalleNex): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: GalleNex, newItem: GalleNex): Boolean {
            // Items are matched by label alone, so two entries with the same label count as the
            // same row, while areContentsTheSame compares with full equality.
            return oldItem.label == newItem.label
        }
    }

    inner class GalleNexViewHolder(
        private val binding: ButtonTextBinding2,
        onClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.button.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so it stays right after the diff moves rows. NO_POSITION is skipped, so a click
                // on a holder that is being removed does nothing.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClick(position)
                }
            }
        }

        fun bind(docs: GalleNex) {
            binding.textView.text = docs.label
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleNexViewHolder {
        return GalleNexViewHolder(
            ButtonTextBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { position ->
            onItemClick(getItem(position))
        }
    }

    override fun onBindViewHolder(holder: GalleNexViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
