/*
 * Runs a transfer form with a source dropdown, a target dropdown, an amount field and a read-only
 * received amount. The account lists and the chosen accounts come from view-model streams and are
 * written into the dropdowns. Picked or typed labels flow back through item-click listeners and
 * text watchers. Amount edits are debounced before they are validated and sent to the view model.
 * Submitting checks both accounts and the amount, then asks for the transfer, and the single
 * result event navigates to a success or error screen.
 */
package com.pelmemex.direct.ui.main.wallet.transfers.poaTransfer

import accounts.label.formatWithLockedAmount
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.temp_base.data.model.TransferAccount
import com.pelmemex.direct.temp_base.data.model.validateAmount
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScreenPoaTransferBinding
import app.util3.formatWithUSLocale
import app.di2.AppScreens
import app.resources2.ResourceIds
import app.ui.failure
import app.ui.observe
import app.ui.observeEvent
import app.util3.observeNullable

@AndroidEntryPoint
class PoaTransferFragment : PoaTransferFragmentBase(ResourceIds2.screenPoaTransfer) {

    private val binding by viewBinding(ScreenPoaTransferBinding::bind)
    private val viewModel: PoaTransferViewModel by viewModels()

    /**
     * Clicks are resolved by the clicked row's label, since the shown rows may be filtered.
     */
    private val sourceAccounts = mutableSetOf<TransferAccount>()
    /**
     * Holds the latest target list so a clicked label can be mapped back to its account; a list,
     * unlike the source set, keeps duplicates, but lookup still takes the first match.
     */
    private val targetAccounts = mutableListOf<TransferAccount>()
    /**
     * Both adapters are assigned in initViews inside the context check; the observers in bind use
     * them, so a use before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var sourceAdapter: ArrayAdapter<String>
    private lateinit var targetAdapter: ArrayAdapter<String>

    override fun bind() {
        // The account cache and the adapter labels are replaced together, so the label lookup in
        // the click listener matches what the dropdown shows.
        observe(viewModel.source()) {
            sourceAccounts.clear()
            sourceAccounts.addAll(it)

            sourceAdapter.clear()
            sourceAdapter.addAll(it.map { account ->
                formatWithLockedAmount(
                    account,
                    account.platform,
                    requireContext()
                )
            })
        }

        observe(viewModel.getTargetAccounts()) {
            targetAccounts.clear()
            targetAccounts.addAll(it)

            targetAdapter.clear()
            targetAdapter.addAll(it.map { account ->
                formatWithLockedAmount(
                    account,
                    account.platform,
                    requireContext()
                )
            })
        }

        // The first value of the pair is written with the "%.2f" pattern, so it always shows two
        // decimals; the second becomes the helper text of dropdownLayout.
        observe(viewModel.receivingAmount) {
            binding.quaternaryInput.setText(
                formatWithUSLocale(it.first, "%.2f")
            )

            binding.dropdownLayout.helperText = it.second
        }

        // The watcher is detached first; otherwise the programmatic setText below would be
        // reported back through viewModel.sourceChosen(String) as if the user had typed it.
        observeNullable(viewModel.getChosenSource()) { source ->
            binding.dropdownInput.removeTextChangedListener(sourceWatcher)

            // Cached here because validateAmount checks the amount against this account.
            selectedSource = source
            if (source == null) {
                binding.dropdownInput.text.clear()
            } else {
                val sourceStr = formatWithLockedAmount(
                    source, source.platform, requireContext()
                )
                // Passing false as the filter argument writes the label without filtering the list
                // or opening the dropdown.
                binding.dropdownInput.setText(sourceStr, false)
            }
            binding.secondaryInput.setText(source?.currency)

            binding.dropdownInput.addTextChangedListener(sourceWatcher)
        }

        observeNullable(viewModel.getChosenTarget()) { target ->
            binding.secondDropdownInput.removeTextChangedListener(targetWatcher)
            // A null target clears both its fields. A non-null target only writes its currency,
            // and the dropdown keeps the text the user picked or typed.
            if (target == null) {
                binding.secondDropdownInput.text.clear()
                binding.tertiaryInput.setText("")
            } else {
                binding.tertiaryInput.setText(target.currency)
            }
            binding.secondDropdownInput.addTextChangedListener(targetWatcher)
        }

        // A true event goes to the success screen; any other value goes to the error screen.
        observeEvent(viewModel.getTransfer()) {
            val navScreen = if (it) {
                AppScreens.TransferSuccess()
            } else {
                AppScreens.TransactionError()
            }
            router.navigateTo(navScreen)
        }

        failure(viewModel.failure) { handleFailure(it) }
        loading(viewModel.loading)
    }

    override fun initViews(view: View) {

        binding.submitButton.setOnClickListener { onTransferClick() }

        // The adapters, click listeners and watchers are set up only when a context is available.
        context?.let {
            sourceAdapter = ArrayAdapter<String>(
                it,
                ResourceIds2.dropdownItem
            ).apply {
                setDropDownViewResource(ResourceIds2.dropdownItem)
            }
            binding.dropdownInput.setAdapter(sourceAdapter)
            // The row is matched by formatting each cached account again and comparing labels; if
            // nothing matches, the click is ignored.
            binding.dropdownInput.setOnItemClickListener { _, _, i, _ ->
                val label = sourceAdapter.getItem(i)
                val account = sourceAccounts.firstOrNull {
                    formatWithLockedAmount(it, it.platform, requireContext()) == label
                }

                if (account != null) {
                    viewModel.sourceChosen(account)
                }
            }
            // Added after the click listener, so free typing also reaches the view model, as the
            // raw text.
            binding.dropdownInput.addTextChangedListener(sourceWatcher)

            targetAdapter = ArrayAdapter<String>(
                it,
                ResourceIds2.dropdownItem
            ).apply {
                setDropDownViewResource(ResourceIds2.dropdownItem)
            }
            binding.secondDropdownInput.setAdapter(targetAdapter)
            binding.secondDropdownInput.setOnItemClickListener { _, _, i, _ ->
                val label = targetAdapter.getItem(i)
                val account = targetAccounts.firstOrNull {
                    formatWithLockedAmount(it, it.platform, requireContext()) == label
                }

                if (account != null) {
                    viewModel.targetChosen(account)
                }
            }
            binding.secondDropdownInput.addTextChangedListener(targetWatcher)
        }

        // The amount is processed only after 1000 ms without further edits.
        binding.primaryInput.addTextChangedListener(
            DebouncedAmountWatcher(
                debounceTimeMillis = 1000,
                lifecycle = this.lifecycle,
                fragment = this
            )
        )
        // When focus leaves, the hint comes back only if the field is blank; otherwise it is
        // removed.
        binding.primaryInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.primaryInputLayout.hint =
                    if (binding.primaryInput.text.isNullOrBlank()) {
                        getString(ResourceIds.amountHint)
                    } else {
                        null
                    }
            }
        }

        // Without a key listener the field cannot be typed into, so its value comes only from
        // receivingAmount.
        binding.quaternaryInput.keyListener = null
    }

    /**
     * Null until the chosen-source stream delivers an account, and reset to null when that stream
     * clears.
     */
    private var selectedSource: TransferAccount? = null

    /**
     * Each edit, including clearing, sends the whole current text to the view model.
     */
    private val sourceWatcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            viewModel.sourceChosen(text.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private val targetWatcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            viewModel.targetChosen(text.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    // Validates and submits the amount once typing has paused, but only while the screen is resumed.
    private class DebouncedAmountWatcher(
        private val debounceTimeMillis: Long,
        private val lifecycle: Lifecycle,
        private val fragment: PoaTransferFragment
    ) : TextWatcher {

        /**
         * Posts to the main looper, so the delayed run happens on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Starts as a no-op, so the first removeCallbacks has nothing real to cancel.
         */
        private var runnable: Runnable = Runnable {}

        override fun afterTextChanged(text: Editable?) {
            // Null or empty edits schedule nothing and leave any pending run in place.
            if (text != null && text.isNotEmpty()) {
                handler.removeCallbacks(runnable)
                // Typing "1", "12" and "125" within a second leads to a single run, 1000 ms after
                // the last keystroke.
                runnable = AmountChosenRunnable(lifecycle, text, fragment)
                handler.postDelayed(runnable, debounceTimeMillis)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        private class AmountChosenRunnable(
            private val lifecycle: Lifecycle,
            private val text: Editable,
            private val fragment: PoaTransferFragment
        ) : Runnable {

            override fun run() {
                // A run that fires while the screen is not resumed is dropped, not retried.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // This only sets or clears the field error; amountChosen is called whether or
                    // not the amount is valid.
                    fragment.validateAmount()
                    fragment.viewModel.amountChosen(text.toString())
                }
            }
        }

    }

    fun onTransferClick() {
        // Both checks run before the combined test, so errors on the account and amount fields
        // appear together.
        val isSameAccounts = validateAccounts()
        val isAmountValid = validateAmount()

        if (isSameAccounts && isAmountValid) {
            hideKeyboard()
            viewModel.transfer(binding.primaryInput.text.toString().toDouble())
        }
    }

    /**
     * The check runs on the nullable cached source. An error resource id, when present, is shown
     * on the amount layout; otherwise the error is cleared.
     */
    private fun validateAmount(): Boolean {
        val amountValid =
            selectedSource.validateAmount(binding.primaryInput.text?.toString()).apply {
                errorString()?.let {
                    binding.primaryInputLayout.error = getString(it)
                } ?: run {
                    binding.primaryInputLayout.error = null
                }
            }

        return amountValid.isValid()
    }

    // Both accounts must be chosen and must differ from each other.
    private fun validateAccounts(): Boolean {
        var isValid = true
        // A null text counts as not blank here.
        val selectedSourceBlank = binding.dropdownInput.text?.isBlank() ?: false

        if (selectedSourceBlank) {
            binding.dropdownInputLayout.error = getString(ResourceIds.fieldRequired)
            isValid = false
        } else {
            binding.dropdownInputLayout.error = null
        }

        if (binding.secondDropdownInput.text?.isBlank() ?: false) {
            binding.secondDropdownLayout.error = getString(ResourceIds.fieldRequired)
            isValid = false
        } else {
            binding.secondDropdownLayout.error = null
        }

        // The accounts are compared by their label text, and only when both are filled: two equal
        // labels make the form invalid, while one empty field is already reported above.
        val isSameAccounts =
            !(binding.secondDropdownInput.text.toString().isBlank() || binding.dropdownInput.text.toString().isBlank()) &&
                binding.secondDropdownInput.text.toString() == binding.dropdownInput.text.toString()

        return isValid && !isSameAccounts
    }
}
