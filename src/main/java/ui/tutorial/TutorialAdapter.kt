/*
 * Supplies four fixed tutorial pages. The first page's description can be swapped for an
 * awards-count text without a full rebind of that page. submitAmountOfAwards updates item 0 and
 * sends a payload, and the payload overload of onBindViewHolder then refreshes only the
 * description. Holders are inflated from the animated layout, falling back to a static text layout
 * if that throws. Both holder kinds share the description logic of the base holder.
 */
package ui.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ResourceIds
import com.pelmemex.direct.ResourceIdsThree
import app.ui.binding.AnimatedTutorialItemBinding
import app.ui.binding.TutorialItemBinding
import app.util3.EMPTY

class TutorialAdapter : RecyclerView.Adapter<TutorialAdapter.TutorialViewHolder>() {

    /**
     * Mutable so item 0 can be replaced by a copy; nothing adds or removes entries, so the count
     * stays four.
     */
    private val items = mutableListOf(
        TutorialItem(ResourceIds.awardsTutorialTitle, ResourceIds.awardsTutorialDescription, ResourceIdsThree.resIdA),
        TutorialItem(ResourceIds.secondTutorialTitle, ResourceIds.secondTutorialDescription, ResourceIdsThree.resIdB),
        TutorialItem(ResourceIds.thirdTutorialTitle, ResourceIds.thirdTutorialDescription, ResourceIdsThree.resIdC),
        TutorialItem(ResourceIds.fourthTutorialTitle, ResourceIds.fourthTutorialDescription, ResourceIdsThree.resIdD)
    )

    companion object {
        // Marks a partial bind that refreshes only the description text.
        private const val AMOUNT_OF_AWARDS_PAYLOAD = "amount_of_awards"
    }

    /**
     * viewType is ignored, so every holder is created the same way.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Falls back to the static layout when the animated one can't be inflated
        return try {
            val binding =
                AnimatedTutorialItemBinding.inflate(inflater, parent, false)
            AnimatedTutorialViewHolder(binding)
        } catch (e: Exception) {
            val binding =
                TutorialItemBinding.inflate(inflater, parent, false)
            TextTutorialViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onBindViewHolder(
        holder: TutorialViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With payloads present, only AMOUNT_OF_AWARDS_PAYLOAD is acted on, and the title and
        // animation keep their current values; any other payload is ignored.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it == AMOUNT_OF_AWARDS_PAYLOAD) {
                    holder.updateDescription(items[position])
                }
            }
        } else {
            // With no payloads, the base implementation forwards to the two-argument bind, giving
            // a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int = items.size

    fun submitAmountOfAwards(amountOfAwards: String) {
        // Only item 0 carries an awards count, and copy keeps its resources; an empty string
        // brings back the plain description.
        items[0] = items[0].copy(amountOfAwards = amountOfAwards)
        notifyItemChanged(0, AMOUNT_OF_AWARDS_PAYLOAD)
    }

    abstract class TutorialViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: TutorialItem)
        abstract val tvDescription: TextView
        /**
         * Example: amountOfAwards "12" shows the awards-amount string formatted with "12"; an
         * empty value falls back to the item's own description resource.
         */
        fun updateDescription(item: TutorialItem) {
            tvDescription.text =
                with(tvDescription.context) {
                    if (item.amountOfAwards.isNotEmpty()) getString(
                        ResourceIds.awardsTutorialAmountDescription,
                        item.amountOfAwards
                    ) else getString(
                        item.descriptionRes
                    )
                }
        }
    }

    inner class TextTutorialViewHolder(
        private val binding: TutorialItemBinding
    ) : TutorialViewHolder(binding.root) {

        override val tvDescription: TextView
            get() = binding.tvDescription

        override fun bind(item: TutorialItem) {
            binding.tvTitle.text = binding.root.context.getString(item.titleRes)
            updateDescription(item)
        }
    }

    inner class AnimatedTutorialViewHolder(
        private val binding: AnimatedTutorialItemBinding
    ) : TutorialViewHolder(binding.root) {

        override val tvDescription: TextView
            get() = binding.tvDescription

        override fun bind(item: TutorialItem) {
            binding.tvTitle.text = binding.root.context.getString(item.titleRes)
            binding.animationView.setAnimation(item.thumbRes)
            updateDescription(item)
        }
    }

    /**
     * amountOfAwards defaults to empty, so every page starts out showing its own description.
     */
    data class TutorialItem(
        val titleRes: Int,
        val descriptionRes: Int,
        val thumbRes: Int,
        val amountOfAwards: String = String.EMPTY
    )

}
