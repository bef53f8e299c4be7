/*
 * Screen that lists the user's bank payment accounts and lets them open the add-account screen.
 * initViews calls update on the view model and attaches the adapter and button listeners, while
 * bind observes the accounts, failure and loading streams. Each accounts update goes to the
 * adapter and switches between the list group and the empty-state group. Tapping a row opens the
 * add screen with that account, and both add buttons open it with no account.
 */
package wallet.bankaccount.list

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.di2.AppScreens
import app.ui.failure
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.data.BankPaymentAccount
import com.pelmemex.direct.databinding.ScreenBankDetailsListBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.main.wallet.bankaccount.list.BankAccountListViewModel

class BankAccountListFragment : BaseFragment(R.layout.screen_bank_details_list) {

    private val binding by viewBinding(ScreenBankDetailsListBinding::bind)
    /**
     * Lazy, so one adapter is built per fragment instance; it lives on if the view is recreated
     * and keeps its current list.
     */
    private val adapter by lazy { BankAccountListAdapter(::navigateToAddAccount) }
    private val vm by viewModels<BankAccountListViewModel>()

    private fun navigateToAddAccount(account: BankPaymentAccount) {
        router.navigateTo(AppScreens.BankAccountAdd(account))
    }

    override fun initViews(view: View) {
        vm.update()
        // Reads the view-binding delegate once into a local, so the lines below share one lookup.
        val binding = binding
        binding.accountsList.adapter = adapter
        binding.addButton.setOnClickListener(::onAddButtonClicked)
        binding.emptyAddButton.setOnClickListener(::onEmptyAddClicked)
    }

    override fun bind() {
        vm.accounts.observe { onAccountsLoaded(it) }
        failure(vm.failure) { onFailure(it) }
        loading(vm.loading)
    }

    private fun onAccountsLoaded(accounts: List<BankPaymentAccount>) {
        adapter.submitList(accounts)
        // Only one of the two groups is visible at a time; an empty list shows the empty-state
        // group with its own add button.
        binding.contentGroup.isVisible = accounts.isNotEmpty()
        binding.emptyGroup.isVisible = accounts.isEmpty()
    }

    private fun onFailure(failure: Failure) {
        handleFailure(failure)
    }

    private fun onAddButtonClicked(view: View?) {
        router.navigateTo(AppScreens.BankAccountAdd())
    }

    private fun onEmptyAddClicked(view: View?) {
        router.navigateTo(AppScreens.BankAccountAdd())
    }
}
