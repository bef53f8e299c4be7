/*
 * Shows Transaction items as rows that expand and collapse. ListAdapter compares each submitted
 * list through DiffCallback, and onCreateViewHolder inflates a row binding. onBindViewHolder hands
 * each item to TransactionViewHolder.bind, which fills the fields and colors. Which rows are
 * expanded is kept in selectedPositions, one set shared by every holder. A click toggles the row's
 * position in that set, and bind applies the set again so that reused holders show the right
 * state.
 */
package wallet.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ResourceIdsMain
import app.ui.binding.TransactionItemBinding
import com.pelmemex.direct.data.Transaction

/**
 * A RecyclerView adapter used to display a list of {@code Transaction} items
 * within the wallet view. Handles binding transaction data, status colors
 * and toggling expanded details.
 *
 * @constructor Creates an adapter backed by {@link DiffCallback}.
 */
class TransactionsAdapter :
    ListAdapter<Transaction, TransactionsAdapter.TransactionViewHolder>(DiffCallback()) {

    /**
     * Binds data from the given `Transaction` object to the row layout.
     */
    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // getItem reads from the list most recently given to submitList.
        holder.bind(getItem(position))
    }

    /**
     * Inflates the transaction row layout and wraps it in a ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        val binding = TransactionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TransactionViewHolder(binding)
    }

    /**
     * ViewHolder representing a single transaction row and managing its
     * expand/collapse behavior and visual state.
     *
     * @param binding View binding for the transaction row layout.
     */
    inner class TransactionViewHolder(
        private val binding: TransactionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once when the holder is created, not on each bind. It reads
            // bindingAdapterPosition at click time, so it always acts on the item the holder
            // currently shows.
            itemView.setOnClickListener { v ->
                val vh = this@TransactionViewHolder
                vh.toggle(bindingAdapterPosition)
            }
        }

        /**
         * Collapsed state hides the details, shows the summary and clears the selected flag on the
         * icon and header.
         */
        private fun TransactionViewHolder.collapse() {
            binding.detailsLayout.visibility = View.GONE
            binding.expandIcon.isSelected = false
            binding.headerLayout.isSelected = false
            binding.summaryLayout.visibility = View.VISIBLE
        }

        /**
         * Expanded state is the reverse of collapse: details shown, summary hidden, icon and
         * header selected.
         */
        private fun TransactionViewHolder.expand() {
            binding.detailsLayout.visibility = View.VISIBLE
            binding.expandIcon.isSelected = true
            binding.headerLayout.isSelected = true
            binding.summaryLayout.visibility = View.GONE
        }

        /**
         * Membership in selectedPositions decides the direction. If position 3 is absent, the
         * first click expands the row and adds 3, and a second click collapses it and removes 3.
         */
        private fun TransactionViewHolder.toggle(pos: Int) {
            if (pos in selectedPositions) {
                collapse()
                selectedPositions.remove(pos)
            } else {
                expand()
                selectedPositions.add(pos)
            }
            // Runs after the set is updated, so the icon turns to 180 degrees when expanded and
            // back to 0 when collapsed.
            binding.expandIcon.rotation = if (bindingAdapterPosition in selectedPositions) 180f else 0f
        }

        /**
         * Binds the provided transaction data to this holder, including
         * status colors, sign, amounts and optional details.
         *
         * @param transaction Transaction data item to display.
         */
        fun bind(transaction: Transaction) {
            // sign
            if (transaction.isWithdrawal()) {
                // Withdrawals show a minus sign in the negative color, and every other transaction
                // shows a plus sign in the positive color.
                binding.signText.text = "-"
                binding.signText.setTextColor(ContextCompat.getColor(itemView.context, ResourceIdsMain.colorNegative))
            } else {
                binding.signText.text = "+"
                binding.signText.setTextColor(ContextCompat.getColor(itemView.context, ResourceIdsMain.colorPositive))
            }

            binding.dateText.text = transaction.dateProcessed

            // --- TO ---

            binding.toShortText.text = transaction.to?.takeLast(4)

            // --- FROM ---
            val fromVis = !transaction.from.isNullOrEmpty()
            // Each optional field hides both its label and its value when the value is null or
            // empty. The text is still assigned either way.
            binding.fromText.isVisible = fromVis
            binding.fromLabel.isVisible = fromVis
            binding.fromText.text = transaction.from

            // --- AMOUNT ---
            val amountVis = !transaction.amount.isNullOrEmpty()
            // The sign is hidden together with the amount, so a row without an amount shows no
            // stray sign.
            binding.signText.isVisible = amountVis
            binding.amountText.isVisible = amountVis
            binding.amountLabel.isVisible = amountVis
            binding.amountText.text = transaction.amount
            // The same amount fills the summary line, which is what a collapsed row shows.
            binding.summaryAmountText.text = transaction.amount


            val finalVis = !transaction.finalAmount.isNullOrEmpty()
            binding.finalAmountText.isVisible = finalVis
            binding.finalAmountLabel.isVisible = finalVis
            binding.finalAmountText.text = transaction.finalAmount

            val toVis = !transaction.to.isNullOrEmpty()
            binding.toText.isVisible = toVis
            binding.toLabel.isVisible = toVis
            binding.toText.text = transaction.to

            // --- CONVERSION ---
            val convVis = !transaction.conversionRate.isNullOrEmpty()
            binding.conversionRateText.isVisible = convVis
            binding.conversionRateLabel.isVisible = convVis
            binding.conversionRateText.text = transaction.conversionRate

            val typeVis = !transaction.type.isNullOrEmpty()
            binding.typeText.isVisible = typeVis
            binding.typeLabel.isVisible = typeVis
            binding.typeText.text = transaction.type

            // --- STATUS ---
            val statusVis = !transaction.status.isNullOrEmpty()
            binding.statusText.isVisible = statusVis
            binding.statusLabel.isVisible = statusVis
            // The status is shown in upper case, but the color match below uses the raw value and
            // is case-sensitive. For example, "approved" gets the positive color, while "Approved"
            // falls through to neutral.
            binding.statusText.text = transaction.status?.uppercase()
            binding.statusText.setTextColor(
                ContextCompat.getColor(
                    binding.statusText.context,
                    when (transaction.status) {
                        "pending" -> ResourceIdsMain.colorPending
                        "approved" -> ResourceIdsMain.colorPositive
                        else -> ResourceIdsMain.colorNeutral
                    }
                )
            )


            // A recycled holder may still show another row's state, so the state is applied again
            // from the set on every bind.
            if (bindingAdapterPosition in selectedPositions) expand() else collapse()
            binding.expandIcon.rotation = if (bindingAdapterPosition in selectedPositions) 180f else 0f
        }
    }

    /**
     * Holds the adapter positions of expanded rows. It starts empty, so every row first shows
     * collapsed.
     */
    private val selectedPositions = mutableSetOf<Int>()

    /**
     * DiffUtil callback used to efficiently calculate changes between
     * transaction lists.
     */
    class DiffCallback : DiffUtil.ItemCallback<Transaction>() {
        override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
            // Rows count as the same item when their ids match, which lets DiffUtil detect moves
            // and changes instead of treating them as a remove plus an insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean {
            // Uses the Transaction equals. A row whose item has the same id but different contents
            // is bound again.
            return oldItem == newItem
        }
    }
}
