/*
 * Lets the user pick a currency and a bank from two dropdowns, then opens the wire-transfer screen
 * for the company account the view model resolves from those choices. Choices go one way into
 * TransferInstructionsViewModel, by item click or by typed text. Its observed streams come back
 * through bind to refill the adapters, enable the bank field and store the resolved account.
 * Because those callbacks write into the adapters, initViews must have created them before any
 * value arrives.
 */
package com.pelmemex.direct.ui.main.topup.paymentmethod.transferinstructions

import app.di2.AppScreens
import app.resources2.R as systemR
import app.ui.failure
import app.ui.observe
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenTransferInstructionsBinding
import com.pelmemex.direct.temp_base.data.model.CompanyAccount
import com.pelmemex.direct.temp_base.data.model.Failure
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferInstructionsFragment : BaseFragment(R.layout.screen_transfer_instructions) {

    private val binding by viewBinding(ScreenTransferInstructionsBinding::bind)
    private val viewModel by viewModels<TransferInstructionsViewModel>()
    private lateinit var currencyAdapter: ArrayAdapter<String>
    private lateinit var bankAdapter: ArrayAdapter<String>
    /**
     * Holds the last account the view model resolved; it stays null until one arrives, and
     * navigateToWireTransfer treats null as an error.
     */
    private var selectedAccount: CompanyAccount? = null

    /**
     * Enables the bank field's layout only for a non-blank currency, so "USD" enables it while
     * null, "" or "  " disables it.
     */
    private fun updateSubmitButton(currency: String?) {
        binding.countryLayout.isEnabled = !currency.isNullOrBlank()
    }

    /**
     * Echoes the view model's bank back into the field. The shared watcher is detached around the
     * write so this programmatic change does not call bankChosen again and re-emit the same bank.
     */
    private fun showChosenBank(bankName: String) {
        binding.countryInput.apply {
            removeTextChangedListener(bankTextWatcher) // avoid loop
            // Passing false skips AutoCompleteTextView filtering, so writing the text does not
            // open the dropdown.
            setText(bankName, false)
            addTextChangedListener(bankTextWatcher)
        }
    }

    /**
     * Replaces the whole list each time; a Set yields no duplicate currencies, in its own
     * iteration order.
     */
    private fun applyCurrencies(currencies: Set<String>) {
        currencyAdapter.clear()
        currencyAdapter.addAll(currencies)
    }

    private fun applyBanks(banks: List<String?>) {
        bankAdapter.clear()
        bankAdapter.addAll(banks)
    }

    private fun setChosenAccount(account: CompanyAccount?) {
        selectedAccount = account
    }

    private fun showFailure(error: Failure) {
        handleFailure(error)
    }

    private fun onCurrencySelected(
            adapterView: AdapterView<*>?,
            view: View?,
            i: Int,
            l: Long,
    ) {
        val selectedIndex = i
        // The currency is sent by adapter position, so the view model's indexing must match the
        // order applyCurrencies added them in.
        viewModel.currencyChosen(selectedIndex)
    }

    private fun onBankSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            i: Int,
            l: Long,
    ) {
        val selectedIndex = i
        // The bank is sent by name, read back from the adapter at the clicked position.
        val selectedItem = bankAdapter.getItem(selectedIndex)
        viewModel.bankChosen(selectedItem as String)
    }

    private fun onSubmitClicked(view: View?) {
        navigateToWireTransfer()
    }

    private fun navigateToWireTransfer() {
        // With no resolved account, a generic error message is shown instead of navigating.
        selectedAccount?.let { account ->
            router.navigateTo(AppScreens.WireTransfer(account))
        } ?: run {
            showSystemMessage(getString(systemR.string.error))
        }
    }

    /**
     * Kept as a property so showChosenBank can remove and re-add this exact instance; every edit
     * of the bank text goes to bankChosen.
     */
    private val bankTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            viewModel.bankChosen(editable.toString())
        }
    }

    override fun bind() {
        viewModel.apply {
            observe(currency) { applyCurrencies(it) }
            observe(banks) { applyBanks(it) }
            observe(chosenAccount) { setChosenAccount(it) }
            // The chosen currency, not the bank, decides whether the bank field is enabled.
            observe(chosenCurrency) { updateSubmitButton(it) }
            observe(chosenBank) { showChosenBank(it) }
            failure(failure) { error -> showFailure(error) }
            loading(loading)
        }
    }

    override fun initViews(view: View) {
        // Adapters are created only once and kept when the view is re-created, so their items
        // survive; without a context none are created here.
        context?.let { ctx ->
            if (!::currencyAdapter.isInitialized) {
                currencyAdapter = ArrayAdapter<String>(ctx, R.layout.dropdown_accounts_list_item).also {
                    it.setDropDownViewResource(R.layout.dropdown_accounts_list_item)
                }
            }
            if (!::bankAdapter.isInitialized) {
                bankAdapter = ArrayAdapter<String>(ctx, R.layout.dropdown_accounts_list_item).also {
                    it.setDropDownViewResource(R.layout.dropdown_accounts_list_item)
                }
            }
        }

        binding.apply {
            cityInput.setAdapter(currencyAdapter)
            cityInput.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                onCurrencySelected(
                        adapterView,
                        view,
                        i,
                        l
                )
            }
            // Typed currency text is sent as a string, beside the index-based click path above.
            cityInput.addTextChangedListener(object :
                    TextWatcher {
                override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                }

                override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    viewModel.currencyChosen(editable.toString())
                }
            })

            countryInput.setAdapter(bankAdapter)
            countryInput.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                onBankSelected(
                        adapterView,
                        view,
                        i,
                        l
                )
            }
            // Registered once here; showChosenBank relies on this same instance being the attached
            // one.
            countryInput.addTextChangedListener(bankTextWatcher)

            // Navigation uses whichever account was last observed.
            confirmButton.setOnClickListener { view -> onSubmitClicked(view) }
        }
    }
}
