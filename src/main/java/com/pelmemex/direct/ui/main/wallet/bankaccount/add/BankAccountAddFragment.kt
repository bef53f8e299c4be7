/*
 * Runs a screen for adding a new bank payment account or editing an existing one, checking each
 * input and filling in bank details from IBAN and SWIFT lookups done by the view model. initViews
 * fills the fields from the optional account argument and builds one TextFieldValidator per field.
 * bind observes the view model: the currency list fills the dropdown, the profile country picks
 * sort-code or SWIFT rules, and IBAN and SWIFT results fill the bank name, address and SWIFT
 * fields and lock or unlock them. submitForm either starts an IBAN lookup or calls save, and
 * lookup results or validation failures that carry saveClick call it again. The validator fields
 * are lateinit and only assigned in initViews, so observers and clicks that read them depend on
 * initViews having run first.
 */
package com.pelmemex.direct.ui.main.wallet.bankaccount.add

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import binding.BankAccountAddBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.data.BankPaymentAccount
import com.pelmemex.direct.data.IbanDetails
import com.pelmemex.direct.data.SwiftDetails
import com.pelmemex.direct.temp_base.data.model.Failure
import dagger.hilt.android.AndroidEntryPoint
import unnamed.args
import app.ui.failure
import app.ui.observe
import extensions.observe
import app.util3.observeNullable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resources.ColorIds
import app.resources2.ResourceIds
import ui.validation.MaxLengthRule
import ui.validation.RegexListRule
import ui.validation.RegexRule
import ui.validation.RequiredRule
import ui.validation.TextFieldValidator

@AndroidEntryPoint
class BankAccountAddFragment : BankAccountAddFragmentBase(ResourceIds2.screenBankAccountAdd) {

    private val binding by viewBinding(BankAccountAddBinding::bind)

    private val viewModel by viewModels<BankAccountAddViewModel>()

    /**
     * Read under the same key that newInstance writes, so the two strings must stay identical.
     */
    private val bankPaymentAccount by args<BankPaymentAccount>("ARGUMENT_BANK_PAYMENT_ACCOUNT")

    /**
     * Created in initViews only when a context is available; the currency observer clears and
     * refills it on each emission.
     */
    private lateinit var bankAdapter: ArrayAdapter<String>

    /**
     * Several of these are replaced at runtime: bicValidator on each profile emission, and
     * accountNumberValidator in applyIbanDetails and on validation failures. submitForm therefore
     * always checks whichever instance was assigned last.
     */
    private lateinit var accountNameValidator: TextFieldValidator
    private lateinit var addressValidator: TextFieldValidator
    private lateinit var bicValidator: TextFieldValidator
    private lateinit var accountNumberValidator: TextFieldValidator
    private lateinit var bankNameValidator: TextFieldValidator

    private lateinit var currencyValidator: TextFieldValidator

    /**
     * Stays false until the first IBAN result in edit mode has been compared with the stored
     * account; after that, IBAN results fill the fields in the normal way.
     */
    private var isPrefilled = false

    /**
     * Kept so the watcher from the previous profile emission can be removed; without that, each
     * emission would add another watcher and validateSwift would run once per stacked watcher.
     */
    private var swiftWatcher: TextWatcher? = null

    override fun initViews(view: View) = with(binding) {

        // The add button shows only in add mode and the edit group only in edit mode; the
        // not-editable notice needs both an existing account and isEditable false.
        flAddBankAccount.isVisible = bankPaymentAccount == null
        editAccountGroup.isVisible = bankPaymentAccount != null
        tvNotEditable.isVisible = bankPaymentAccount != null && !bankPaymentAccount!!.isEditable
        bankPaymentAccount?.let { account ->
            etBankName.setText(account.bankName)
            etBankAddress.setText(account.bankAddress)
            etAccountName.setText(account.accountName)
            etCurrency.setText(account.currency)
            etAccountNumber.setText(account.accountNumberOrIban)
            etSwift.setText(account.swiftOrBic)
            // Starts an IBAN lookup for the stored number; because isPrefilled is still false, the
            // result goes to applyPrefilledDetails, which decides whether to lock the bank fields.
            account.accountNumberOrIban?.let { viewModel.ibanValidation(it) }
        }

        btnAddAccount.setOnClickListener {
            submitForm()
        }

        // The lookup runs only when the field loses focus and its current rules pass, so typing
        // alone never triggers it.
        etAccountNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && TextFieldValidator.isValid(accountNumberValidator)) {
                viewModel.ibanValidation(
                    etAccountNumber.text.toString()
                )
            }
        }

        context?.let {
            // The same item layout is used for the closed view and for the dropdown rows.
            bankAdapter = ArrayAdapter<String>(it, ResourceIds2.itemDropdown)
            bankAdapter.setDropDownViewResource(ResourceIds2.itemDropdown)

            etCurrency.setAdapter(bankAdapter)
        }

        swipeRefresh.setOnRefreshListener {
            // The spinner is stopped later by the currency observer or the failure handler, not
            // here.
            viewModel.refreshCurrency()
        }


        // \w covers letters, digits and underscore, so "Smith-Jones, Ltd" passes, while "O'Neil"
        // fails because the apostrophe is not in the class.
        accountNameValidator = TextFieldValidator(
            rules = arrayOf(
                RequiredRule(context),
                MaxLengthRule(context, 50),
                RegexRule(
                    context,
                    "^[\\w \\-,]+$",
                    ResourceIds.errorInvalidAccountName
                )
            ),
            editText = etAccountName,
            inputLayout = tilAccountName,
            lifecycle = lifecycle
        )

        addressValidator = TextFieldValidator(
            rules = arrayOf(
                RequiredRule(context),
                MaxLengthRule(context, 255)
            ),
            editText = etBankAddress,
            inputLayout = tilBankAddress,
            lifecycle = lifecycle
        )

        // Starting SWIFT rules with no format check; bind replaces them as soon as the profile
        // emits.
        bicValidator = TextFieldValidator(
            rules = arrayOf(
                RequiredRule(context),
                MaxLengthRule(context, 50),
            ),
            editText = etSwift,
            inputLayout = tilSwiftCode,
            lifecycle = lifecycle
        )

        bankNameValidator = TextFieldValidator(
            rules = arrayOf(
                RequiredRule(context),
                MaxLengthRule(context, 255),
                RegexRule(
                    context,
                    "^[\\w \\-,]+$",
                    ResourceIds.errorInvalidBankName
                )
            ),
            editText = etBankName,
            inputLayout = tilBankName,
            lifecycle = lifecycle
        )

        currencyValidator = TextFieldValidator(
            rules = arrayOf(
                RequiredRule(context)
            ),
            editText = etCurrency,
            inputLayout = tilCurrency,
            lifecycle = lifecycle
        )

        // Only word characters are allowed, so an IBAN typed with spaces such as "GB29 NWBK" fails
        // here with the format error.
        accountNumberValidator = TextFieldValidator(
            rules = arrayOf(
                RequiredRule(context),
                MaxLengthRule(context, 50),
                RegexRule(
                    context,
                    "^[\\w\\d]+$",
                    ResourceIds.errorAccountNumberFormat
                )
            ),
            editText = etAccountNumber,
            inputLayout = tilAccountNumber,
            lifecycle = lifecycle
        )
    }

    /**
     * The base implementation runs first, then every field and the add button follow the same
     * enabled flag.
     */
    override fun setInputsEnabled(enabled: Boolean) = with(binding) {
        super.setInputsEnabled(enabled)

        etBankName.isEnabled = enabled
        etBankAddress.isEnabled = enabled
        etAccountName.isEnabled = enabled
        etCurrency.isEnabled = enabled
        etAccountNumber.isEnabled = enabled
        etSwift.isEnabled = enabled
        btnAddAccount.isEnabled = enabled
    }

    override fun bind() = with(viewModel) {
        observe(currency) { currencyList ->
            with(binding) {
                // The list is cleared before addAll so that a refresh replaces the previous
                // currencies instead of appending to them.
                swipeRefresh.isRefreshing = false
                bankAdapter.clear()
                bankAdapter.addAll(currencyList)
            }
        }

        observeNullable(profileFlow) { profile ->
            val isGb = profile?.country.equals("GB", ignoreCase = true)
            binding.tilSwiftCode.setHint(
                if (isGb) {
                    ResourceIds.hintSortCode
                } else {
                    ResourceIds.hintSwiftCode
                }
            )

            // For GB the field holds a sort code that must match six digits or a 2-2-2 hyphenated
            // form: "123456" and "12-34-56" pass, "12 34 56" fails.
            bicValidator = if (isGb) {
                TextFieldValidator(
                    rules = arrayOf(
                        RequiredRule(context),
                        MaxLengthRule(context, 50),
                        RegexListRule(
                            context,
                            listOf("^\\d{6}$", "^\\d{2}-\\d{2}-\\d{2}$"),
                            ResourceIds.errorInvalidSortCode
                        )
                    ),
                    editText = binding.etSwift,
                    inputLayout = binding.tilSwiftCode,
                    lifecycle = lifecycle
                )
            } else {
                // Outside GB no format regex is applied locally; the format is checked by
                // validateSwift through the text watcher below.
                TextFieldValidator(
                    rules = arrayOf(
                        RequiredRule(context),
                        MaxLengthRule(context, 50),
                    ),
                    editText = binding.etSwift,
                    inputLayout = binding.tilSwiftCode,
                    lifecycle = lifecycle
                )
            }

            // Removes the watcher from the previous emission before adding the new one.
            swiftWatcher?.let { binding.etSwift.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every text change outside GB sends the current text to validateSwift; for GB
                    // nothing is sent.
                    if (!isGb) {
                        viewModel.validateSwift(s.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            swiftWatcher = watcher
            binding.etSwift.addTextChangedListener(watcher)
        }

        observe(result) {
            // A save result closes the screen.
            router.exit()
        }

        observe(ibanValidation) { ibanValidation ->
            applyIbanDetails(ibanValidation.ibanDetails)
            // The IBAN result is applied first, so when saveClick is set the resubmitted form
            // already holds the filled bank fields; the focus was cleared earlier, so this call
            // goes on to full validation.
            if (ibanValidation.saveClick) {
                submitForm()
            }
        }

        observe(swiftDetails) { swiftDetails ->
            applySwiftDetails(swiftDetails)
        }

        loading(loading)

        failure(failure) { failure ->
            binding.swipeRefresh.isRefreshing = false
            when (failure) {
                is Failure.ValidationError -> {

                    // In edit mode, if any of the four key fields differs from the stored account,
                    // the bank fields are unlocked so they can be corrected.
                    if (bankPaymentAccount != null && isAccountChanged(bankPaymentAccount!!)) {
                        resetFieldsEnabled()
                    }

                    // After a validation error the account number must be digits only: "12345678"
                    // passes, while "GB29NWBK60161331926819" fails and the error is set directly
                    // on the layout.
                    accountNumberValidator = TextFieldValidator(
                        rules = arrayOf(
                            RequiredRule(context),
                            MaxLengthRule(context, 50),
                            RegexRule(
                                context,
                                "^[\\d]+$",
                                ResourceIds.errorInvalidAccountNumber
                            )
                        ),
                        editText = binding.etAccountNumber,
                        inputLayout = binding.tilAccountNumber,
                        lifecycle = lifecycle
                    )
                    if (!TextFieldValidator.isValid(accountNumberValidator)) {
                        binding.tilAccountNumber.error = resources.getString(ResourceIds.errorInvalidAccountNumber)
                    } else if (failure.saveClick) {
                        submitForm()
                    }
                }
                else -> {
                    // Qualified so that the fragment's handleFailure is called, not a member that
                    // the view-model receiver might resolve to.
                    this@BankAccountAddFragment.handleFailure(failure)
                }
            }
        }
    }

    /**
     * Unlocks only the three fields that lookups fill; account name, currency and account number
     * are left as they are.
     */
    private fun resetFieldsEnabled() {
        with(binding) {
            etBankName.isEnabled = true
            etBankAddress.isEnabled = true
            etSwift.isEnabled = true
        }
    }

    private fun submitForm() {
        // First pass: a valid account number that still has focus gets its focus cleared and an
        // IBAN lookup with showError, then the method returns. The observers above call submitForm
        // again when the result carries saveClick.
        if (TextFieldValidator.isValid(accountNumberValidator) && binding.etAccountNumber.hasFocus()) {
            binding.etAccountNumber.clearFocus()
            viewModel.ibanValidation(
                binding.etAccountNumber.text.toString(),
                showError = true
            )
            return
        } else if (TextFieldValidator.isValid(
                addressValidator,
                accountNameValidator,
                accountNumberValidator,
                bicValidator,
                bankNameValidator,
                currencyValidator
            )
        ) {
            // Inputs are disabled before save so that the submitted values cannot change while the
            // request runs.
            setInputsEnabled(false)
            viewModel.save(
                binding.etBankName.text.toString(),
                binding.etBankAddress.text.toString(),
                binding.etAccountName.text.toString(),
                binding.etAccountNumber.text.toString(),
                binding.etCurrency.text.toString(),
                binding.etSwift.text.toString(),
                bankPaymentAccount
            )
        }
    }

    private fun applyIbanDetails(ibanDetails: IbanDetails) = with(binding) {

        // Same rules as in initViews, but a format mismatch now shows the invalid-account-number
        // message instead of the format message.
        accountNumberValidator = TextFieldValidator(
            rules = arrayOf(
                RequiredRule(context),
                MaxLengthRule(context, 50),
                RegexRule(
                    context,
                    "^[\\w\\d]+$",
                    ResourceIds.errorInvalidAccountNumber
                )
            ),
            editText = etAccountNumber,
            inputLayout = tilAccountNumber,
            lifecycle = lifecycle
        )
        // Only the first IBAN result in edit mode goes to applyPrefilledDetails; later results,
        // and every result in add mode, take the else branch.
        if (isPrefilled == false && bankPaymentAccount != null) {
            applyPrefilledDetails(ibanDetails)
        } else {
            resetFieldsEnabled()
            // Only an explicit false sets the IBAN error; any other value leaves the current error
            // untouched.
            if (ibanDetails.isValid == false) {
                tilAccountNumber.error = resources.getString(ResourceIds.errorInvalidIban)
            }
            val bankData = ibanDetails.bankData
            if (bankData != null) {
                // Validation is switched off for each field before it is filled from lookup data,
                // so the filled values are not flagged.
                addressValidator.disableValidation(true)
                // Null and empty parts are dropped and the rest joined with ", ": address "1 High
                // St", city "London" and country "" give "1 High St, London".
                etBankAddress.setText(
                    listOfNotNull(
                        ibanDetails.bankData.address,
                        ibanDetails.bankData.city,
                        ibanDetails.bankData.country
                    )
                        .filter { it.isNotEmpty() }
                        .joinToString {
                            it
                        }
                )
                etBankAddress.clearFocus()
                // The address stays editable if any part is missing; it is locked only when
                // address, city and country are all non-null.
                etBankAddress.isEnabled =
                    ibanDetails.bankData.address == null ||
                            ibanDetails.bankData.city == null ||
                            ibanDetails.bankData.country == null
                val bankName = ibanDetails.bankData.bank
                bankNameValidator.disableValidation(true)
                etBankName.setText(bankName)
                etBankName.clearFocus()
                etBankName.isEnabled = ibanDetails.bankData.bank == null
                val bic = ibanDetails.bankData.bic
                bicValidator.disableValidation(true)
                etSwift.setText(bic)
                context?.let {
                    // Sets the focused stroke width of the address box and resets the SWIFT box
                    // stroke color; this needs a context, so it is skipped without one.
                    tilBankAddress.boxStrokeWidthFocused = 1
                    tilSwiftCode.setBoxStrokeColor(
                        ContextCompat.getColor(
                            it,
                            ColorIds.inputStroke
                        )
                    )
                }
                etSwift.clearFocus()
                // SWIFT stays editable only when the lookup returned no BIC.
                etSwift.isEnabled = ibanDetails.bankData.bic == null
            } else {
                //If IBAN checker found no bank details, validate the bank inputs again
                bankNameValidator.disableValidation(false)
                bicValidator.disableValidation(false)
                addressValidator.disableValidation(false)
            }
        }
    }

    /**
     * The three bank fields are locked only when the stored address, bank name and SWIFT all equal
     * the lookup values, with the address built the same way as in applyIbanDetails. isPrefilled
     * is set in every case, so this method runs once per screen.
     */
    private fun applyPrefilledDetails(ibanDetails: IbanDetails) = with(binding) {
        val prevBankAddress = bankPaymentAccount?.bankAddress
        val newBankAddress =
            listOfNotNull(
                ibanDetails.bankData?.address,
                ibanDetails.bankData?.city,
                ibanDetails.bankData?.country
            )
                .filter { it.isNotEmpty() }
                .joinToString {
                    it
                }
        if (prevBankAddress == newBankAddress &&
            bankPaymentAccount?.bankName == ibanDetails.bankData?.bank &&
            bankPaymentAccount?.swiftOrBic == ibanDetails.bankData?.bic
        ) {
            etBankName.isEnabled = false
            etBankAddress.isEnabled = false
            etSwift.isEnabled = false
        }
        isPrefilled = true
    }

    private fun applySwiftDetails(swiftDetails: SwiftDetails) = with(binding) {
        // Validation is first switched back on for all three fields; only the branch with valid
        // data switches it off again.
        bankNameValidator.disableValidation(false)
        addressValidator.disableValidation(false)
        bicValidator.disableValidation(false)
        if (!swiftDetails.isValid) {
            // The message follows the same GB check as bind: a sort-code error for GB, a SWIFT
            // error otherwise. The bank name and address are then cleared and unlocked.
            tilSwiftCode.error = getString(
                if (viewModel.profileFlow.value?.country.equals(
                        "GB",
                        ignoreCase = true
                    )
                ) {
                    ResourceIds.errorInvalidSortCode
                } else {
                    ResourceIds.errorInvalidSwiftCode
                }
            )
            tilBankName.isEnabled = true
            tilBankAddress.isEnabled = true
            tilSwiftCode.isEnabled = true
            etBankName.text = null
            etBankAddress.text = null
        } else if (swiftDetails.isValid && swiftDetails.bicData == null) {
            // The code is valid but has no bank data, so the error is cleared and the fields are
            // left unlocked for manual entry.
            tilSwiftCode.error = null
            tilBankName.isEnabled = true
            tilBankAddress.isEnabled = true
            tilSwiftCode.isEnabled = true
        } else if (swiftDetails.isValid && swiftDetails.bicData != null) {
            bankNameValidator.disableValidation(true)
            addressValidator.disableValidation(true)
            bicValidator.disableValidation(true)
            tilSwiftCode.error = null
            //prevent recalculation
            if (etSwift.text.toString() != swiftDetails.bicData.bic) {
                // setText would fire the non-GB watcher, which calls validateSwift again. The text
                // comparison above keeps an unchanged value from starting another lookup.
                tilSwiftCode.isEnabled = false
                etSwift.setText(swiftDetails.bicData.bic)
                // Moves the cursor to the end of the new text, or to 0 when the BIC is null.
                etSwift.setSelection(swiftDetails.bicData.bic?.length ?: 0)
                // Lock the SWIFT field briefly while its text is replaced
                viewLifecycleOwner.lifecycleScope.launch {
                    // Launched in the view lifecycle scope, so the re-enable is cancelled if the
                    // view is destroyed within the 500 ms.
                    delay(500)
                    tilSwiftCode.isEnabled = true
                }
            }
            tilBankName.isEnabled = false
            tilBankAddress.isEnabled = false
            etBankName.setText(swiftDetails.bicData.institutionName)
            // Unlike the IBAN path, only nulls are dropped here, so an empty city gives "1 High
            // St, , UK".
            etBankAddress.setText(
                listOfNotNull(
                    swiftDetails.bicData.address,
                    swiftDetails.bicData.city,
                    swiftDetails.bicData.countryName
                )
                    .joinToString()
            )
        }
    }

    /**
     * Returns true if any of the four values differs from the field text; a null stored value
     * never equals the text, so it always counts as changed.
     */
    private fun isAccountChanged(bankPaymentAccount: BankPaymentAccount) =
        with(bankPaymentAccount) {
            this.bankAddress != binding.etBankAddress.text.toString() ||
                    this.bankName != binding.etBankName.text.toString() ||
                    this.swiftOrBic != binding.etSwift.text.toString() ||
                    this.accountNumberOrIban != binding.etAccountNumber.text.toString()
        }

    companion object {

        /**
         * Passing null opens the screen in add mode; the bundle key must match the one read by the
         * args delegate.
         */
        fun newInstance(bankPaymentAccount: BankPaymentAccount?) =
            BankAccountAddFragment().apply {
                arguments = bundleOf("ARGUMENT_BANK_PAYMENT_ACCOUNT" to bankPaymentAccount)
            }

    }

}
