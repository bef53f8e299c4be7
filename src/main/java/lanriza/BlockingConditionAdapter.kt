/*
 * Shows a list of BlockingCondition values in a RecyclerView, one TitleBinding row each, whose
 * text is the condition's description. New lists handed to the ListAdapter are diffed on a
 * background thread through BlockingConditionDiffCallback, and each row is filled in bind.
 */
package lanriza

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleBinding
import com.pelmemex.direct.data.BlockingCondition

class BlockingConditionAdapter : ListAdapter<BlockingCondition, BlockingConditionAdapter.BlockingConditionViewHolder>(
    BlockingConditionDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockingConditionViewHolder {
        return BlockingConditionViewHolder(
            TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BlockingConditionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class BlockingConditionViewHolder(private val binding: TitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(condition: BlockingCondition) {
            // The description is built from the row view's own context, so its text follows that
            // view's resources.
            binding.messageText.text = condition.description(itemView.context)
        }
    }

    class BlockingConditionDiffCallback : DiffUtil.ItemCallback<BlockingCondition>() {

        /**
         * Identity is plain equality, so a condition whose fields change counts as a new item:
         * DiffUtil removes one row and inserts another rather than rebinding it in place.
         */
        override fun areItemsTheSame(oldItem: BlockingCondition, newItem: BlockingCondition): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BlockingCondition, newItem: BlockingCondition): Boolean {
            return oldItem == newItem
        }
    }
}
