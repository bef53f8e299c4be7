/*
 * Shows wire transfer details as label and value rows in a RecyclerView. Each item pairs a detail
 * key with its value. The key supplies the row's label through CompanyAccount, plus optional fixed
 * view ids. The diff callback lets ListAdapter update rows by key.
 */
package ui.topup.wiretransfer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import app.ui.binding.ItemWireTransferBinding
import com.pelmemex.direct.temp_base.data.model.CompanyAccount

internal class PairDiffCallback : DiffUtil.ItemCallback<Pair<String, String>>() {
    /**
     * Rows are matched by key alone, so a new value for the same key rebinds that row instead of
     * replacing it.
     */
    override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem.first == newItem.first
    override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) = oldItem == newItem
}

internal class WireTransferAdapter : ListAdapter<Pair<String, String>, WireTransferAdapter.WireTransferViewHolder>(PairDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WireTransferViewHolder {
        return WireTransferViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_wire_transfer, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WireTransferViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    internal class WireTransferViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding: ItemWireTransferBinding by viewBinding { ItemWireTransferBinding.bind(it.itemView) }

        fun bind(pair: Pair<String, String>) {
            with(binding) {
                valueView.text = pair.second
                with(titleView) {
                    // The label comes from the key, not the value, and is resolved with the view's
                    // context.
                    text = CompanyAccount.detailLabel(context, pair.first)
                    // Keys missing from titleIds or valueIds leave the current view ids unchanged.
                    CompanyAccount.titleIds[pair.first]?.let {
                        id = it
                    }
                    CompanyAccount.valueIds[pair.first]?.let {
                        valueView.id = it
                    }
                }
            }

        }
    }
}
