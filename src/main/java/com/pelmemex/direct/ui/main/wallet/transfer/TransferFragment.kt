/*
 * Runs the screen for moving an amount from one account to another: the user picks a source and a
 * target account from two dropdowns and types an amount into firstNameInput, which is then checked
 * and sent to TransferViewModel. The account lists come from sourceAccounts() and
 * targetAccounts(), and bind() mirrors the view model's chosen accounts, currency labels and
 * converted amount back into the fields. Text watchers report typed or picked accounts and the
 * debounced amount to the view model. Before a field's text is set in code, its watcher is
 * detached, so that update does not feed straight back into the view model. Submitting disables
 * the inputs until the transfer result event navigates away or re-enables them.
 */
package com.pelmemex.direct.ui.main.wallet.transfer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import app.resources2.ResourceIds
import app.ui.EmptyRunnable
import unnamed.args
import app.ui.failure
import app.ui.observe
import app.ui.observeEvent
import app.ui.input.DecimalInputFilter2
import ui.validation.AmountRule
import ui.validation.RequiredRule
import ui.validation.TextFieldValidator
import app.currency.Currency2
import app.di2.AppScreens
import app.util3.formatWithUSLocale
import app.util3.observeNullable
import accounts.label.formatWithLockedAmount

import by.kirich1409.viewbindingdelegate.viewBinding

import com.pelmemex.direct.Layouts
import com.pelmemex.direct.data.CreateTransferResult
import com.pelmemex.direct.databinding.ScreenTransferBinding
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import com.pelmemex.direct.temp_base.data.model.validateAmount

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferFragment : TransferFragmentBase() {

    companion object {
        /**
         * The flag goes into the arguments bundle under the key that transferWithPoa reads, so it
         * survives re-creation and decides which layout layoutRes returns.
         */
        fun newInstance(isTransferWithPoa: Boolean): TransferFragment {
            return TransferFragment().apply {
                arguments = bundleOf("ARGUMENT_IS_TRANSFER_WITH_POA" to isTransferWithPoa)
            }
        }
    }

    private val binding by viewBinding(ScreenTransferBinding::bind)
    private val viewModel: TransferViewModel by viewModels()
    private val transferWithPoa: Boolean by args("ARGUMENT_IS_TRANSFER_WITH_POA")

    /**
     * Lazy because requireContext() needs an attached fragment; each adapter is first built inside
     * its account-list observer.
     */
    private val sourceAdapter by lazy {
        ArrayAdapter<String>(requireContext(), Layouts.transferAccountItem).apply {
            setDropDownViewResource(Layouts.transferAccountItem)
        }
    }
    private val targetAdapter by lazy {
        ArrayAdapter<String>(requireContext(), Layouts.transferAccountItem).apply {
            setDropDownViewResource(Layouts.transferAccountItem)
        }
    }

    /**
     * Created in initViews(); onTransferClick() uses them and is only reachable through the submit
     * listener set up there.
     */
    private lateinit var amountValidator: TextFieldValidator
    private lateinit var sourceValidator: TextFieldValidator
    private lateinit var targetValidator: TextFieldValidator

    override val layoutRes: Int
        get() = if (transferWithPoa) Layouts.screenTransferWithPoa else Layouts.screenTransfer

    override fun bind() {
        with(viewModel) {
            // The pair's first value is shown with two decimals (for example 12.5 becomes
            // "12.50"), and its second becomes the helper text under countryLayout.
            observe(receivingAmount) {
                with(binding) {
                    notesInput.setText(formatWithUSLocale(it.first.toDouble(), "%.2f"))
                    countryLayout.helperText = it.second
                }
            }
            observe(currencyRateVisibility) {
                binding.optionsContainer.visibility = if (it) View.VISIBLE else View.GONE
                binding.optionsTitle.visibility = if (it) View.VISIBLE else View.GONE
            }
            observeNullable(chosenSource) {
                binding.run {
                    // The watcher is detached while the chosen account is written in code, so the
                    // setText below does not call sourceChosen again; it is reattached once the
                    // field is updated.
                    countryInput.removeTextChangedListener(sourceWatcher)
                    if (it == null) countryInput.text?.clear() else
                        countryInput.setText(
                            formatWithLockedAmount(
                                it,
                                it.platform,
                                requireContext()
                            ),
                            false
                        )
                    // This replaces the filter set in initViews(): JPY amounts allow no decimal
                    // places and other currencies allow two.
                    firstNameInput.filters = arrayOf(
                        DecimalInputFilter2(
                            if (Currency2.isJPY(it?.currency)) 0 else 2, null
                        )
                    )
                    emailInput.setText(it?.currency)
                    countryInput.addTextChangedListener(sourceWatcher)
                }
            }
            observeNullable(chosenTarget) {
                binding.run {
                    // Same detach and reattach as for the source field, so writing the chosen
                    // target does not trigger targetChosen.
                    regionInput.removeTextChangedListener(targetWatcher)
                    if (it == null) regionInput.text?.clear() else
                        regionInput.setText(
                            formatWithLockedAmount(it, it.platform, requireContext()),
                            false
                        )
                    phoneInput.setText(it?.currency)
                    regionInput.addTextChangedListener(targetWatcher)
                }
            }
            // Only the trading-hours restriction keeps the user on this screen, so only that
            // branch re-enables the inputs that onTransferClick() disabled.
            observeEvent(transfer) {
                when (it) {
                    CreateTransferResult.SUCCESS -> router.navigateTo(AppScreens.TransferSuccess())
                    CreateTransferResult.TRADING_HOURS_WITHDRAWAL_RESTRICTION -> {
                        setInputsEnabled(true)
                        showSystemMessage(ResourceIds.tradingHoursWithdrawalRestriction)
                    }

                    CreateTransferResult.ERROR -> router.navigateTo(AppScreens.TransactionError())
                }
            }
            failure(viewModel.failure) { this@TransferFragment.handleFailure(it) }
            loading(viewModel.loading)

        }
    }

    override fun initViews(view: View) {
        with(binding) {
            submitButton.setOnClickListener {
                onTransferClick()
            }
            // AmountRule asks the source account chosen at validation time, not at creation, so
            // changing the source changes what counts as a valid amount.
            amountValidator = TextFieldValidator(
                arrayOf(
                    RequiredRule(requireContext()),
                    AmountRule(requireContext()) {
                        viewModel.chosenSource.value.validateAmount(it)
                    }
                ),
                editText = firstNameInput,
                inputLayout = firstNameLayout,
                lifecycle = lifecycle
            )
            sourceValidator = TextFieldValidator(
                arrayOf(RequiredRule(requireContext())),
                editText = countryInput,
                inputLayout = regionLayout,
                lifecycle = lifecycle
            )
            targetValidator = TextFieldValidator(
                arrayOf(RequiredRule(requireContext())),
                editText = regionInput,
                inputLayout = cityLayout,
                lifecycle = lifecycle
            )

            // Sends the amount only after 1000 ms without further edits, instead of on every
            // keystroke.
            firstNameInput.addTextChangedListener(
                DebouncedTextWatcher(
                    1000,
                    lifecycle,
                    this@TransferFragment
                )
            )
            // When focus leaves the amount field, the hint is shown only if the field is blank and
            // is removed otherwise.
            firstNameInput.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (binding.firstNameInput.text.isNullOrBlank()) {
                        binding.firstNameLayout.hint = getString(ResourceIds.transferAmountHint)
                    } else {
                        binding.firstNameLayout.hint = null
                    }
                }
            }
            // Two decimal places apply until a chosen source sets its own filter in bind().
            firstNameInput.filters = arrayOf(DecimalInputFilter2(2, null))
        }
    }

    // Passes the typed amount to the view model once typing pauses, and only while resumed.
    class DebouncedTextWatcher(
        private val delayMs: Long,
        private val lifecycle: Lifecycle,
        private val fragment: TransferFragment
    ) : TextWatcher {
        /**
         * Keeps the last posted runnable so the next edit can cancel it; the empty starting value
         * makes the first removeCallbacks a no-op.
         */
        private var debounceRunnable: Runnable = EmptyRunnable.INSTANCE
        /**
         * Bound to the main looper, so the posted send runs on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        /**
         * Typing "1", "12" and "125" within a second cancels the first two posts, and only one
         * send happens 1000 ms after the last edit. The runnable captures the Editable itself, so
         * it reads the field's text as it is when it runs. Empty text posts nothing and leaves any
         * pending post in place.
         */
        override fun afterTextChanged(s: Editable?) {
            s?.takeIf { it.isNotEmpty() }?.let { editable ->
                handler.removeCallbacks(debounceRunnable)
                debounceRunnable = Runnable {
                    // If the screen is not resumed when the delay ends, this value is dropped and
                    // not sent later.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        fragment.viewModel.amountChosen(editable.toString())
                    }
                }
                handler.postDelayed(debounceRunnable, delayMs)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dropdowns subscribe to their account lists once the view exists, because binding and
        // the adapters both need it.
        setupSourceAccountDropdown()
        setupTargetAccountDropdown()
    }

    /**
     * Extends the base behaviour to the two account fields, the amount field and the submit
     * button.
     */
    override fun setInputsEnabled(isEnabled: Boolean) {
        super.setInputsEnabled(isEnabled)
        binding.run {
            countryInput.isEnabled = isEnabled
            regionInput.isEnabled = isEnabled
            firstNameInput.isEnabled = isEnabled
            submitButton.isEnabled = isEnabled
        }
    }

    /**
     * Kept in a field so the same instance can be detached and reattached. Every text change,
     * typed or programmatic, is passed to sourceChosen as a string.
     */
    private val sourceWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            viewModel.sourceChosen(s.toString())
        }
    }

    private val targetWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            viewModel.targetChosen(s.toString())
        }
    }

    private fun setupSourceAccountDropdown() {
        with(viewModel) {
            // On each new account set the adapter is refilled with distinct labels, and the
            // dropdown is wired again, so the click handler always searches the latest set.
            observe(sourceAccounts()) { accounts ->
                sourceAdapter.clear()
                sourceAdapter.addAll(accounts.map {
                    formatWithLockedAmount(
                        it,
                        it.platform,
                        requireContext()
                    )
                }.distinct())
                setupAccountDropdown(
                    binding.countryInput,
                    accounts,
                    sourceAdapter,
                    sourceWatcher
                ) {
                    viewModel.sourceChosen(it)
                }
            }
        }
    }

    private fun setupTargetAccountDropdown() {
        with(viewModel) {
            observe(targetAccounts()) { accounts ->
                targetAdapter.clear()
                targetAdapter.addAll(accounts.map {
                    formatWithLockedAmount(
                        it,
                        it.platform,
                        requireContext()
                    )
                }.distinct())
                setupAccountDropdown(
                    binding.regionInput,
                    accounts,
                    targetAdapter,
                    targetWatcher
                ) {
                    viewModel.targetChosen(it)
                }
            }
        }
    }

    /**
     * Called again on every emission, so the watcher is removed before it is added to keep only
     * one copy registered.
     */
    private fun setupAccountDropdown(
        view: AutoCompleteTextView,
        options: Set<TransferAccount>,
        adapter: ArrayAdapter<String>,
        listener: TextWatcher,
        doOnItemChosen: (TransferAccount) -> Unit
    ) {
        view.setAdapter(adapter)
        view.removeTextChangedListener(listener)
        // The clicked row's label is matched against the account set, since the shown rows may
        // be filtered or deduplicated.
        view.setOnItemClickListener { _, _, position, _ ->
            val label = adapter.getItem(position)
            // If several accounts share a label, the first match in the set is the one chosen.
            options.firstOrNull { formatWithLockedAmount(it, it.platform, requireContext()) == label }
                ?.let(doOnItemChosen)
        }
        view.addTextChangedListener(listener)
    }

    private fun onTransferClick() {
        // All three checks run before the result is combined, so every invalid field shows its
        // error at the same time instead of only the first.
        val isSourceValid = sourceValidator.validate()
        val isTargetValid = targetValidator.validate()
        val isAmountValid = amountValidator.validate()
        if (isSourceValid && isTargetValid && isAmountValid) {
            hideKeyboard()
            // Inputs stay disabled during the request; only the restriction result in bind() turns
            // them back on.
            setInputsEnabled(false)
            // The amount is read from the field's text at submit time, not from the debounced
            // value last sent to amountChosen.
            viewModel.transfer(binding.firstNameInput.text.toString().toDouble())
        }
    }
}
