/*
 * Lists leverage tiers as two-text rows. Each bind receives the tier and the one after it, so a
 * row shows a volume range ending at the next tier's volume. The last row gets null from getOrNull
 * and shows only its lower bound. The other text shows the tier's percentage together with a ratio
 * derived from it.
 */
package ixmezo.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bidask.LeverageTier
import app.resources2.ResourceIds
import app.ui.binding.TwoTextBinding
import app.util3.round
import app.util3.BigDecimal_HUNDRED
import java.math.RoundingMode

class VolumeAdapter : ListAdapter<LeverageTier, VolumeAdapter.VolumeViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: VolumeViewHolder, position: Int) {
        holder.bind(getItem(position), currentList.getOrNull(position + 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VolumeViewHolder {
        return VolumeViewHolder(TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class DiffCallback : DiffUtil.ItemCallback<LeverageTier>() {
        override fun areItemsTheSame(oldItem: LeverageTier, newItem: LeverageTier): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: LeverageTier, newItem: LeverageTier): Boolean {
            // Equal items are always treated as having unchanged content, so DiffUtil never
            // rebinds a row it keeps in place.
            return true
        }
    }

    class VolumeViewHolder(
        private val binding: TwoTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Example for the ratio: a percentage of 3 shows that value passed through round(2), plus
         * 100 / 3 divided with HALF_EVEN rounding and then taken as an Int, giving 33.
         */
        fun bind(ladder: LeverageTier, nextLadder: LeverageTier?) {
            binding.secondText.text = binding.root.resources.getString(
                ResourceIds.volume_tier_label,
                StringBuilder().apply {
                    // Example: position 2 with volume 5000 and a next tier of 10000 gives "3: > 50
                    // - 100". Only the first row omits the "> ".
                    append("${bindingAdapterPosition + 1}: ")
                    if (bindingAdapterPosition > 0) {
                        append("> ")
                    }
                    append(ladder.volume / 100)
                    if (nextLadder != null) {
                        append(" - ${nextLadder.volume / 100}")
                    }
                }.toString()
            )

            // Second argument is 100 divided by the tier's percentage
            binding.firstText.text = binding.root.resources.getString(
                ResourceIds.percentage_ratio_label,
                ladder.percentage.toDouble().round(2),
                BigDecimal_HUNDRED
                    .divide(ladder.percentage, RoundingMode.HALF_EVEN).toInt()
            )
        }
    }
}
