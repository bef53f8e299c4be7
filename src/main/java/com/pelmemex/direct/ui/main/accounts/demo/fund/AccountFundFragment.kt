/*
 * Shows a screen for topping up a demo trading account. The login passed in the arguments is
 * loaded through the view model, whose account, loading, failure and top-up result streams drive
 * the form. The amount field is checked against a 500 to 10,000,000 range one second after typing
 * pauses and again on submit. Only a value that passes is parsed and sent to the view model's
 * proceed, and a successful top-up closes the screen through the router.
 */
package com.pelmemex.direct.ui.main.accounts.demo.fund

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.ui.EmptyRunnable
import unnamed.args
import app.ui.failure
import extensions.observe
import app.ui.observeEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import app.ui.binding.ContactFormBinding as ScreenDemoAccountFundBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountFundFragment :
    BaseFragment(R.layout.screen_demo_account_fund) {

    private val binding by viewBinding(ScreenDemoAccountFundBinding::bind)

    /**
     * Read from the same key that newInstance writes, so the fragment has to be created through
     * newInstance or with an identical bundle key.
     */
    private val accountLogin: String by args("ARGUMENT_ACCOUNT_LOGIN")

    companion object {

        fun newInstance(accountLogin: String): AccountFundFragment {
            return AccountFundFragment().apply {
                arguments = bundleOf("ARGUMENT_ACCOUNT_LOGIN" to accountLogin)
            }
        }
    }

    private val viewModel: DemoAccountFundViewModel by viewModels()

    override fun bind() {
        // Requests the account for this login; the loaded value reaches the form through the
        // account stream observed in initViews.
        viewModel.getAccount(accountLogin)

        observeEvent(viewModel.topUpResult) { handleTopUpResult(it) }
        loading(viewModel.loading)
        failure(viewModel.failure) { showFailure(it) }
    }

    override fun initViews(view: View) {
        observe(viewModel.account) { bindAccount(it) }

        binding.emailInput.setOnFocusChangeListener { _, hasFocus ->
            onAmountFocusChanged(hasFocus)
        }

        // Each edit to the amount field feeds the debouncer, which validates one second after the
        // last nonempty change while the fragment is resumed.
        binding.emailInput.addTextChangedListener(
            DebouncedTextWatcher(
                1000L,
                lifecycle,
                this
            )
        )

        binding.submitButton.setOnClickListener {
            // Validation runs again on click instead of relying on the debounced check, so proceed
            // is reached only with a parseable in-range amount.
            if (validateAmount()) {
                onProceedClicked(it)
            }
        }
    }

    private fun handleTopUpResult(success: Boolean) {

        if (success) {
            // A false result leaves the screen open and does nothing else here.
            router.exit()
        }
    }

    private fun showFailure(failure: Failure) {
        handleFailure(failure)
    }

    private fun bindAccount(account: TradingAccount?) {
        // A null account leaves the fields as they were.
        account ?: return

        binding.phoneInput.setText(account.login.toString())
        binding.codeInput.setText(account.currency)

        binding.emailLayout.helperText =
            getString(R.string.fx_hlp_max_amount, account.currency, account.currency)
    }

    private fun onAmountFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            // Focus lost → show the hint only while the field is empty
            binding.emailLayout.hint =
                if (binding.emailInput.text.isNullOrBlank())
                    getString(R.string.enter_the_amount)
                else null
        }
    }


    private fun onProceedClicked(it: View) {
        val enteredAmount = binding.emailInput.text.toString().toDouble()
        viewModel.proceed(enteredAmount)
    }

    class DebouncedTextWatcher(
        private val delayMillis: Long, // debounce time in ms
        private val lifecycle: Lifecycle,
        private val fragment: AccountFundFragment
    ) : TextWatcher {

        /**
         * Holds the last posted check so the next edit can cancel it; null until the first
         * nonempty edit.
         */
        private var pendingRunnable: Runnable? = null
        private val handler = Handler(Looper.getMainLooper())

        override fun afterTextChanged(s: Editable?) {
            // Empty text posts nothing. Each nonempty edit replaces the pending check, so typing
            // 1, 12, 120 within one second yields a single validation one second after the last
            // key.
            if (s != null && s.isNotEmpty()) {
                // Cancel any previous callback
                handler.removeCallbacks(pendingRunnable ?: EmptyRunnable.INSTANCE)

                // Create a new runnable
                pendingRunnable = ValidateAmountRunnable(lifecycle, s, fragment)

                // Post delayed
                handler.postDelayed(pendingRunnable!!, delayMillis)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Validates the amount once the debounce delay has passed
        class ValidateAmountRunnable(
            private val lifecycle: Lifecycle,
            private val editable: Editable,
            private val fragment: AccountFundFragment
        ) : Runnable {

            override fun run() {
                // Only execute if fragment is still active
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    fragment.validateAmount()
                }
            }
        }
    }


    private fun validateAmount(): Boolean {
        val enteredAmount = binding.emailInput.text.toString().toDoubleOrNull()
        // Bounds are inclusive: 500 and 10000000 pass, while 499.99 or text that does not parse,
        // such as an empty field, shows the range error; a pass clears any earlier error.
        return if (enteredAmount == null || !(enteredAmount >= 500 && enteredAmount <= 10_000_000)) {
            binding.emailLayout.error = getString(R.string.fx_err_amount_500_10_000_000, 500, 10_000_000)

            false
        } else {
            binding.emailLayout.error = null

            true
        }
    }

}
