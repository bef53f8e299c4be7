/*
 * Shows bank payment accounts in a RecyclerView, one title row per account with its bank name.
 * Submitted lists are compared by id and then by equality to decide which rows to add, move or
 * rebind. A row click is reported as a position, which the adapter turns back into the account at
 * that position before calling the supplied click handler.
 */
package wallet.bankaccount.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmemex.direct.data.BankPaymentAccount
import app.ui.binding.TitleRowBinding

class BankAccountListAdapter(private val onAccountClick: (BankPaymentAccount) -> Unit) :
    ListAdapter<BankPaymentAccount, BankAccountListAdapter.BankAccountViewHolder>(BankAccountDiffCallback()) {

    class BankAccountDiffCallback : DiffUtil.ItemCallback<BankPaymentAccount>() {
        /**
         * Equal ids mark the same row, so an account whose other fields change is rebound in place
         * rather than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: BankPaymentAccount, newItem: BankPaymentAccount): Boolean =
            oldItem.id == newItem.id

        /**
         * Relies on BankPaymentAccount's equals; the row is rebound only when this returns false.
         */
        override fun areContentsTheSame(oldItem: BankPaymentAccount, newItem: BankPaymentAccount): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountViewHolder {
        val binding = TitleRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The account is looked up when the click happens, not at bind time, so after a list
        // change the click goes to the account now shown in that row.
        return BankAccountViewHolder(binding) { position ->
            onAccountClick(getItem(position))
        }
    }

    override fun onBindViewHolder(holder: BankAccountViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class BankAccountViewHolder(
        private val binding: TitleRowBinding,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // bindingAdapterPosition is NO_POSITION when the holder is no longer bound to an
                // item, for example while it is being removed, and getItem would fail with it.
                if (position != RecyclerView.NO_POSITION) {
                    onClick(position)
                }
            }
        }

        fun bind(account: BankPaymentAccount) {
            binding.messageText.text = account.bankName
        }
    }
}
