package wallet.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.binding.RecyclerListBinding
import app.util3.observeNullable
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.ui.main.accounts.wallet.WalletViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback

/**
 * A screen that shows a list of transactions fetched for the user's wallet.
 *
 * The fragment observes wallet data from the {@code WalletViewModel} and
 * displays all retrieved transactions inside a RecyclerView.
 */
class TransactionsFragment :
    BaseFragment(ResourceIds2.screenTransactions) {

    /** Binding for the layout containing the transactions RecyclerView. */
    private val binding by viewBinding(
        { fragment: Fragment -> RecyclerListBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )

    /**
     * Scoped to this fragment, so this screen gets its own WalletViewModel instance.
     */
    private val viewModel: WalletViewModel by viewModels<WalletViewModel>()

    /** Adapter displaying transaction rows. */
    private val adapter by lazy { createAdapter() }

    private fun createAdapter(): TransactionsAdapter {
        return TransactionsAdapter()
    }

    /**
     * Observes wallet data and updates the adapter whenever transactions change.
     */
    override fun bind() {
        observeNullable(viewModel.walletData) { wallet ->
            wallet?.let {
                // A null wallet leaves the current list as it is; a new list is diffed against the
                // old one through DiffCallback.
                adapter.submitList(it.transactions)
            }
        }
    }

    override fun initViews(view: View) {
        // The adapter is lazy and held by the fragment, so a recreated view gets the same instance
        // with its last submitted list.
        binding.recyclerView.adapter = adapter
    }
}
