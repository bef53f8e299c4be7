/*
 * Shows rows whose list items are Boolean values, each row's text chosen by its value. A tap looks
 * up the Boolean at the tapped position and passes it unchanged to onToggle, so the caller decides
 * the next state and submits a new list. A list holding the same value twice would diff both
 * entries as one item.
 */
package app.accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ResourceIds
import app.ui.binding.TextViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2

class ShowDisabledAdapter(private val onToggle: (Boolean) -> Unit) : ListAdapter<Boolean, ShowDisabledAdapter.ShowDisabledViewHolder>(
  object: DiffUtil.ItemCallback<Boolean>() {
    /**
     * Items match only by value, so replacing true with false counts as a removal plus an
     * insertion rather than a content change.
     */
    override fun areItemsTheSame(oldItem: Boolean, newItem: Boolean): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Boolean, newItem: Boolean): Boolean = oldItem == newItem
  }
) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowDisabledViewHolder {
    return ShowDisabledViewHolder(
      view = LayoutInflater.from(parent.context).inflate(ResourceIds2.showDisabledItem, parent, false),
      onItemClick = {
        onToggle(getItem(it))
      },
    )
  }

  override fun onBindViewHolder(holder: ShowDisabledViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  class ShowDisabledViewHolder(view: View, private val onItemClick: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
    /**
     * The delegate creates the binding lazily from itemView on first access, and that first access
     * happens in init below.
     */
    private val binding by viewBinding { TextViewBinding.bind(it.itemView) }

    init {
      binding.root.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(bindingAdapterPosition) }
    }

    fun bind(show: Boolean) {
      binding.textView.setText(if (show) ResourceIds.shownStateText else ResourceIds.hiddenStateText)
    }
  }
}
