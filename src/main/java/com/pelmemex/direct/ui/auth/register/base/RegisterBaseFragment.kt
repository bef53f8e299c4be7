/*
 * Runs the registration screen. The user enters an e-mail and password, picks a country and a
 * regulatory authority, and the input goes to an activity-scoped view model. `initViews` wires the
 * listeners and `bind` subscribes to the view model's state, result, error, loading and failure
 * streams. `renderState` draws the country and authority rows, and `onRegisterClick` validates the
 * fields, disables the inputs and calls `register`. The outcome returns through
 * `onRegisterSuccess`, which navigates away, or `onRegistrationError`, which re-enables the
 * inputs. `authorityRows` and `textValidator` hold per-view state that `initViews` resets or
 * creates before the rest of the code reads it.
 */
package com.pelmemex.direct.ui.auth.register.base

import analytics.events2.sendEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.core.domain.AppStore
import com.pelmemex.direct.Layouts
import com.pelmemex.direct.ViewIds
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.core.ui.validation.Rule
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.auth.signup.domain.model.SignUpError
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.pelmemex.feature.profile.domain.models.Authority
import com.google.firebase.installations.FirebaseInstallations
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.TradeFormBinding
import app.ui.binding.SeparatorRowBinding
import app.resources2.ResourceIdsMain
import app.resources2.ResourceIdsStyle
import designsystem.Strings
import analytics.events.RegistrationJurisdictionChangeConfirmed
import analytics.events.RegistrationJurisdictionChangeDeclined
import analytics.events.RegistrationTappedSignIn
import analytics.events.TutorialLoginTapped
import app.ui.VerticalPosition
import app.ui.failure
import app.ui.observeEvent
import dialogs.setButtonsTypeface
import app.ui.setTooltipBackground
import timber.log.Timber as Logger
import app.auth2.Screens
import app.profile.risk.RiskTextFormatter
import app.util3.ValidationResult
import app.util3.EmailValidator
import app.util3.isStrongCapitalLetterPassword
import app.util3.isStrongDigitPassword
import app.util3.isStrongLengthPassword
import app.util3.isStrongLettersPassword
import app.util3.noWhitespacePassword
import app.util3.observe
import app.ui.observe
import app.util3.spannedHtml
import ui.validation.MaxLengthRule
import ui.validation.TextFieldValidator
import javax.inject.Inject

@AndroidEntryPoint
class RegisterBaseFragment : RegisterBaseFragmentHiltBase(Layouts.screenBaseRegister) {

    @Inject
    lateinit var buildTypeProvider: BuildTypeProvider

    @Inject
    lateinit var assistedFactory: RegisterBaseViewModel.Factory

    @Inject
    lateinit var appStore: AppStore

    /**
     * The view model belongs to the host activity, so other screens of that activity share it. The
     * factory runs only when the activity has no model yet. A later instance of this fragment
     * reuses the existing model with the authority it was first built with.
     */
    private val viewModel: RegisterBaseViewModel by activityViewModels {
        provideFactory(assistedFactory, requireArguments())
    }

    /**
     * The binding is taken from the fragment's inflated view, so it is valid only while that view
     * exists.
     */
    private val binding by viewBinding(TradeFormBinding::bind)
    /**
     * Maps each displayed authority to its inflated row. It is null until the first
     * `CountrySelected` state and is reset in `initViews`. `renderState` compares its keys with
     * the new authority set to decide whether to rebuild the rows.
     */
    private var authorityRows: Map<Authority, SeparatorRowBinding>? = null
    /**
     * Created in `initViews`. `validatePassword` reads it, so calling that before `initViews`
     * would throw `UninitializedPropertyAccessException`.
     */
    private lateinit var textValidator: TextFieldValidator

    /**
     * Fixed lookup of view id and label per authority. An authority missing from this map gets no
     * row, because `renderState` drops it with `mapNotNull`.
     */
    private val authorityConfigs = mapOf(
        Authority.Gm to AuthorityConfig(viewId = ViewIds.regulationGm, resId = Strings.regulationGm),
        Authority.Fca to AuthorityConfig(viewId = ViewIds.regulationFca, resId = Strings.regulationFca),
        Authority.Fscm to AuthorityConfig(viewId = ViewIds.regulationFscm, resId = Strings.regulationFscm),
        Authority.Cysec to AuthorityConfig(viewId = ViewIds.regulationCysec, resId = Strings.regulationCysec),
        Authority.Fsas to AuthorityConfig(viewId = ViewIds.regulationFsas, resId = Strings.regulationFsas),
        Authority.Lca to AuthorityConfig(viewId = ViewIds.regulationLca, resId = Strings.regulationLca),
        Authority.Knn to AuthorityConfig(viewId = ViewIds.regulationKnn, resId = Strings.regulationKnn)
    )

    companion object {
        private const val KEY_PRESELECTED_AUTHORITY = "PRESELECTED_AUTHORITY"

        // A null authority is stored as a null value. `provideFactory` then reads null, the same
        // as when the key is absent.
        fun newInstance(preselectedAuthority: String?) = RegisterBaseFragment().apply {
            arguments = bundleOf(KEY_PRESELECTED_AUTHORITY to preselectedAuthority)
        }

        // Reads the preselected authority back out of the arguments bundle and hands it to the
        // view model's factory.
        fun provideFactory(factory: RegisterBaseViewModel.Factory, bundle: Bundle): ViewModelProvider.Factory =
            RegisterBaseViewModel.providesFactory(factory, bundle.getString(KEY_PRESELECTED_AUTHORITY))
    }

    /**
     * Subscribes to every view model output. Loading and failure are routed to the base fragment's
     * shared handlers.
     */
    override fun bind() {
        viewModel.run {
            observe(getFilteredCountries()) { }
            // Inside `run` the view model is the implicit receiver, so the label forces the
            // fragment's own `observe` extension here.
            this@RegisterBaseFragment.observe(state) { renderState(it) }

            observeEvent(getRegisterResult()) { onRegisterSuccess(it) }

            // Registration errors arrive here after `onRegisterClick` has disabled the inputs.
            // `onRegistrationError` turns them back on.
            observeEvent(getRegistrationError()) { onRegistrationError(it) }
            this@RegisterBaseFragment.loading(loading)
            this@RegisterBaseFragment.failure(failure) { onFailure(it) }
        }
    }

    override fun initViews(view: View) {
        binding.run {
            // After the view is recreated, the new header is empty and the map is null. A null key
            // set never equals the state's authority set, so the next `CountrySelected` state
            // re-inflates the rows into this layout.
            headerLayout.removeAllViews()
            authorityRows = null

            bottomFrame.setTooltipBackground(ResourceIdsMain.tooltipBackground, verticalPosition = VerticalPosition.BOTTOM)
            hintText.text = getString(Strings.registerHint).spannedHtml()
            // Not focusable, so tapping it opens the country list through its click listener
            // instead of showing the keyboard.
            amountInput.setFocusable(false)

            bodyRelative.setOnClickListener { hideKeyboard() }
            actionButton.setOnClickListener { onRegisterClick() }
            // Both buttons end up in `onRegisterClick`.
            submitButton.setOnClickListener { actionButton.performClick() }

            priceInput.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) validateEmail() }
            // Validates the e-mail once typing pauses for 500 ms
            priceInput.addTextChangedListener(object : TextWatcher {
                // Runs on the main looper, so the delayed check can touch the input layout.
                private val handler = Handler(Looper.getMainLooper())
                // Starts as a no-op so the first `removeCallbacks` has a valid argument.
                private var pending: Runnable = Runnable {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Clearing the field schedules nothing, but a check already pending from
                    // earlier typing still runs.
                    if ((editable?.length ?: 0) > 0) {
                        // Removing the previous runnable restarts the delay. For example,
                        // keystrokes at 0, 200 and 400 ms lead to a single check at about 900 ms.
                        handler.removeCallbacks(pending)
                        pending = Runnable {
                            // Skips the check if the fragment is no longer resumed when the delay
                            // expires.
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) validateEmail()
                        }
                        handler.postDelayed(pending, 500L)
                    }
                }
            })

            // Losing focus validates the password. Gaining focus clears its error, and the rules
            // panel in `bottomFrame` is shown only while the field has focus.
            volumeInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) validatePassword(volumeInput.text.toString())
                else {
                    volumeLayout.apply {
                        error = null
                        isErrorEnabled = false
                    }
                }
                bottomFrame.setVisibility(if (hasFocus) View.VISIBLE else View.GONE)
            }
            // Adds a 60-character maximum rule. `validatePassword` calls this validator as its
            // last check.
            textValidator = TextFieldValidator(
                arrayOf<Rule>(MaxLengthRule(context, 60)),
                volumeInput,
                volumeLayout,
                lifecycle
            )

            // The keyboard's Done action submits the form, the same as tapping the button.
            volumeInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    actionButton.performClick()
                    true
                } else false
            }

            // Recolours the four rule indicators on every change, in this order: letters, digit,
            // capital letter, length. Each pair turns valid or invalid on its own.
            volumeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    val pwd = text.toString()
                    val lettersColor = passwordRuleColor(pwd.isStrongLettersPassword())
                    firstIcon.imageTintList = lettersColor
                    firstLabel.setTextColor(lettersColor)

                    val digitColor = passwordRuleColor(pwd.isStrongDigitPassword())
                    secondIcon.imageTintList = digitColor
                    secondLabel.setTextColor(digitColor)

                    val capitalColor = passwordRuleColor(pwd.isStrongCapitalLetterPassword())
                    thirdIcon.imageTintList = capitalColor
                    thirdLabel.setTextColor(capitalColor)

                    val lengthColor = passwordRuleColor(pwd.isStrongLengthPassword())
                    fourthIcon.imageTintList = lengthColor
                    fourthLabel.setTextColor(lengthColor)
                }
            })

            amountInput.setOnClickListener { openCountries() }
            // Leaves the regulation view without changing the authority and records the decline.
            cancelButton.setOnClickListener {
                sendEvent(RegistrationJurisdictionChangeDeclined())
                showForm()
            }
            setupTermsText()

            // The title and subtitle appear only in non-production environments. They open dialogs
            // showing device identifiers.
            subtitleText.visibility = if (buildTypeProvider.isFlavorEnvironmentProd) View.GONE else View.VISIBLE
            subtitleText.setOnClickListener { showPushTagDialog() }
            titleText.visibility = if (buildTypeProvider.isFlavorEnvironmentProd) View.GONE else View.VISIBLE
            titleText.setOnClickListener { requestInstallationId() }
        }
    }

    /**
     * Lets the base class change its own views first, then toggles this screen's fields and both
     * buttons.
     */
    override fun setInputsEnabled(enabled: Boolean) = binding.run {
        super.setInputsEnabled(enabled)
        priceInput.setEnabled(enabled)
        volumeInput.setEnabled(enabled)
        amountInput.setEnabled(enabled)
        actionButton.setEnabled(enabled)
        submitButton.setEnabled(enabled)
    }

    private fun openCountries() {
        // Passes on this fragment's arguments, so the country screen gets the same
        // preselected-authority key.
        router.navigateTo(Screens.Countries(requireArguments()))
    }

    private fun renderState(state: RegistrationState) {
        when (state) {
            RegistrationState.Initial -> Unit

            is RegistrationState.CountrySelected -> binding.run {
                amountInput.setText(state.country.name)

                // The rows are rebuilt only when the set of authorities changes. A new order of
                // the same authorities, such as [A, B] then [B, A], keeps the existing rows in
                // their old order.
                val newAuthorities = state.availableAuthorities.toSet()
                if (newAuthorities != authorityRows?.keys) {
                    headerLayout.removeAllViews()
                    // `createAuthorityRow` attaches each row to `headerLayout` in list order.
                    // `toMap` keeps that insertion order for the later `forEach`.
                    authorityRows = state.availableAuthorities.mapNotNull { authority ->
                        authorityConfigs[authority]?.let { authority to createAuthorityRow(it, authority) }
                    }.toMap()
                }

                val selectedColor = ContextCompat.getColor(contentFrame.context, ResourceIdsMain.authoritySelected)
                val unselectedColor = ContextCompat.getColor(contentFrame.context, ResourceIdsMain.authorityUnselected)
                authorityRows?.forEach { (authority, row) ->
                    val isSelected = authority == state.authority
                    // When collapsed, only the selected authority's row is visible. When expanded,
                    // every row is visible.
                    row.root.visibility = if (state.expanded || isSelected) View.VISIBLE else View.GONE
                    row.messageText.setTextColor(if (isSelected) selectedColor else unselectedColor)
                    // Separators appear only when expanded and never under the last authority.
                    // With [A, B, C] expanded, A and B get separators and C does not.
                    row.separatorView.visibility = if (state.expanded && authority != state.availableAuthorities.last()) View.VISIBLE else View.GONE
                }
                // The notice is updated only in the collapsed state. For Fca or Cysec it opens the
                // privacy policy screen. Otherwise it shows the terms text, whose HTML links need
                // `LinkMovementMethod` to respond to taps.
                if (!state.expanded) {
                    infoThirdText.apply {
                        if (state.authority == Authority.Fca || state.authority == Authority.Cysec) {
                            text = getString(Strings.privacyPolicyNotice).spannedHtml()
                            setOnClickListener { openPrivacyPolicy() }
                        } else {
                            text = getString(Strings.termsNotice).spannedHtml()
                            setOnClickListener(null)
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                }

                setRiskText(state.authority, state.risk)
            }
        }
    }

    /**
     * Stores the registered flag, then makes the main screen the new root, so Back cannot return
     * to registration.
     */
    private fun onRegisterSuccess(userId: String) {
        appStore.putBoolean("is_registered", true)
        val screen = Screens.Main(
            MainDestinations.MainTabDestination(true)
        )
        router.newRootScreen(screen)
    }

    private fun onRegistrationError(error: SignUpError) {
        setInputsEnabled(true)

        // This is null while the state is still `Initial`. The branches below then fall back to
        // the generic "not available" text.
        val state = viewModel.state.value as? RegistrationState.CountrySelected

        when (error) {
            SignUpError.UserAlreadyExists -> showAlreadyExistsDialog()

            SignUpError.AuthorityNotSupported -> showErrorDialog(
                state?.let {
                    // The authority key is upper-cased for the message. For example, a key of
                    // "abc" is shown as "ABC".
                    val key = it.authority.key.uppercase()
                    getString(Strings.authorityNotSupported, key)
                } ?: getString(Strings.registrationNotAvailable)
            )

            SignUpError.CountryNotSupported -> showErrorDialog(
                state?.let { getString(Strings.countryNotSupported, it.country.name) }
                    ?: getString(Strings.registrationNotAvailable)
            )

            SignUpError.CountryNotAvailableForAuthority -> showErrorDialog(
                getString(Strings.registrationNotAvailable)
            )

            is SignUpError.Generic -> showSnackbar(
                error.message ?: getString(Strings.genericError)
            )
        }
    }

    private fun onFailure(failure: Failure) = handleFailure(failure)

    // region Helpers
    private data class AuthorityConfig(val viewId: Int, @StringRes val resId: Int)

    /**
     * Inflates with attach-to-parent true, so the row is already a child of `headerLayout`. It
     * starts `GONE` until `renderState` sets its visibility. The label gets the configured view
     * id.
     */
    private fun createAuthorityRow(config: AuthorityConfig,
                                   authority: Authority
    ) = SeparatorRowBinding.inflate(
        LayoutInflater.from(binding.root.context), binding.headerLayout, true
    ).apply {
        root.visibility = View.GONE
        messageText.setText(config.resId)
        messageText.id = config.viewId
        messageText.setOnClickListener { onAuthorityClick(authority, it) }
    }

    /**
     * Clicks are ignored unless a country is selected. Switching to Gm from Fca or Cysec while the
     * list is expanded first shows a confirmation view. Any other click changes the authority at
     * once.
     */
    private fun onAuthorityClick(authority: Authority, view: View) {
        val state = viewModel.state.value as? RegistrationState.CountrySelected ?: return
        if (authority == Authority.Gm && state.authority.isFcaOrCysec() && state.expanded) showRegulationView()
        else viewModel.onRegulationClick(authority)
    }

    private fun Authority.isFcaOrCysec() = this == Authority.Fca || this == Authority.Cysec

    /**
     * The risk text is hidden when the formatter returns null, and always hidden for Fsas.
     */
    private fun setRiskText(authority: Authority, riskValue: String?) {
        val formattedRisk = with(RiskTextFormatter) { resources.prepareRiskText(riskValue, authority) }
        binding.infoSecondText.apply {
            text = formattedRisk
            visibility =
                if (formattedRisk == null || authority == Authority.Fsas) View.GONE
                else View.VISIBLE
        }
    }

    /**
     * Reverses `showRegulationView`. The delayed transition animates the visibility changes that
     * follow.
     */
    private fun showForm() = binding.run {
        TransitionManager.beginDelayedTransition(contentFrame)

        scrollView.visibility = View.GONE
        formRelative.visibility = View.VISIBLE
        submitButton.visibility = View.VISIBLE
        bottomLayout.visibility = View.VISIBLE
    }

    private fun openPrivacyPolicy() = router.navigateTo(Screens.PrivacyPolicy())

    /**
     * Sends two analytics events before opening the login screen.
     */
    private fun openLogin() {
        sendEvent(RegistrationTappedSignIn())
        sendEvent(TutorialLoginTapped())
        router.navigateTo(Screens.Login())
    }

    /**
     * Both validations run before any check, so both fields can show their errors at once. With no
     * country chosen, only a message appears. Otherwise, valid input disables the form until the
     * error callback re-enables it or success navigates away.
     */
    private fun onRegisterClick() = binding.run {
        hideKeyboard()
        val isEmailValid = validateEmail()
        val isPasswordValid = validatePassword(volumeInput.text.toString())

        if (viewModel.state.value is RegistrationState.Initial) {
            showSystemMessage(getString(Strings.selectCountry))
        } else if (isEmailValid && isPasswordValid) {
            setInputsEnabled(false)
            viewModel.register(
                priceInput.text.toString(),
                volumeInput.text.toString()
            )
        }
    }

    /**
     * Makes the sign-in phrase inside the prompt a bold, link-coloured, non-underlined link. For
     * example, with the prompt "Already registered? Sign in" and the phrase "Sign in", the spans
     * cover indices 20 to 27.
     */
    private fun setupTermsText() {
        val fullText = getString(Strings.signInPrompt)
        val signInText = getString(Strings.signIn)

        SpannableString(fullText).apply {
            val startIndex = fullText.indexOf(signInText)
            // The phrase is not found at -1. In that case the text is shown without a link.
            if (startIndex < 0) return@apply

            val clickable = object : ClickableSpan() {
                override fun onClick(widget: View) = openLogin()
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            // Exclusive bounds keep the spans from spreading to text inserted at either edge.
            setSpan(clickable, startIndex, startIndex + signInText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), ResourceIdsMain.link)), startIndex, startIndex + signInText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + signInText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.also { binding.infoText.text = it }

        // Without this movement method, the `ClickableSpan` never receives taps.
        binding.infoText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Runs only when external services are available. The id arrives asynchronously, and a failure
     * is only logged.
     */
    private fun requestInstallationId() {
        if (buildTypeProvider.isExternalServicesAvailable) {
            FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                if (task.isSuccessful) showInstallationIdDialog(task.result)
                else Logger.tag("Installations").e("Unable to get Installation ID")
            }
        }
    }

    /**
     * Returns without a dialog if the fragment is no longer attached.
     */
    private fun showAlreadyExistsDialog() {
        val context = context ?: return
        AlertDialog.Builder(context, ResourceIdsStyle.alertDialog)
            .setMessage(Strings.userAlreadyExists)
            .setPositiveButton(Strings.logIn) { _, _ -> router.navigateTo(Screens.Login()) }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Replaces the form with the confirmation view. The confirm listener is set again on each
     * call, replacing the previous one.
     */
    private fun showRegulationView() = binding.run {
        confirmButton.setOnClickListener { onRegulationConfirmed(it) }
        noteText.text = getString(Strings.regulationChangeNote).spannedHtml()

        TransitionManager.beginDelayedTransition(contentFrame)
        formRelative.visibility = View.GONE
        submitButton.visibility = View.GONE
        bottomLayout.visibility = View.GONE
        scrollView.visibility = View.VISIBLE
    }

    /**
     * Confirming returns to the form and applies Gm through the same view model call a normal
     * click uses.
     */
    private fun onRegulationConfirmed(view: View) {
        sendEvent(RegistrationJurisdictionChangeConfirmed())
        showForm()
        viewModel.onRegulationClick(Authority.Gm)
    }

    /**
     * Shows the id with a Copy button that puts it on the clipboard as plain text.
     */
    private fun showInstallationIdDialog(id: String) {
        AlertDialog.Builder(requireContext(), ResourceIdsStyle.alertDialog)
            .setTitle("Firebase Installations ID")
            .setMessage(id)
            .setPositiveButton(android.R.string.copy) { dialog, _ ->
                requireActivity().getSystemService<ClipboardManager>()
                    ?.setPrimaryClip(ClipData.newPlainText("account number", id))
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create().apply {
                // `show()` comes first because the dialog's buttons exist only once it is shown,
                // and only then can their typeface be set.
                show()
                setButtonsTypeface()
            }
    }

    /**
     * Shows the value stored under "push_tag" in `AppStore`, with the same copy and cancel actions
     * as the installation id dialog.
     */
    private fun showPushTagDialog() {
        AlertDialog.Builder(requireContext(), ResourceIdsStyle.alertDialog)
            .setTitle("Firebase Instance ID")
            .setMessage("${appStore.getString("push_tag")}")
            .setPositiveButton(android.R.string.copy) { dialog, _ ->
                requireActivity().getSystemService<ClipboardManager>()
                    ?.setPrimaryClip(ClipData.newPlainText("account number", appStore.getString("push_tag")))
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create().apply {
                show()
                setButtonsTypeface()
            }
    }

    /**
     * Valid input clears the layout's error. `Blank` returns false without setting an error, so an
     * empty field keeps any earlier message.
     */
    private fun validateEmail() = when (EmailValidator.isValidEmail(binding.priceInput.text.toString())) {
        ValidationResult.Valid -> {
            binding.priceLayout.apply {
                error = null
                isErrorEnabled = false
            }
            true
        }

        ValidationResult.NotValid -> false.also { binding.priceLayout.error = getString(Strings.invalidEmail) }
        ValidationResult.TooLong -> false.also { binding.priceLayout.error = getString(Strings.emailTooLong) }
        ValidationResult.Blank -> false
    }

    /**
     * The first failing rule sets the message, in this order: length, all three character classes
     * missing, lowercase and capital both missing, capital, lowercase, digit, whitespace, then max
     * length. A long-enough password of digits only stops at the third branch.
     */
    private fun validatePassword(pass: String) = when {
        !pass.isStrongLengthPassword() -> false.also { binding.volumeLayout.error = getString(Strings.passwordLength) }
        !pass.isStrongLettersPassword() &&
                !pass.isStrongCapitalLetterPassword() &&
                !pass.isStrongDigitPassword() -> false.also { binding.volumeLayout.error = getString(Strings.passwordLettersAndDigits) }

        !pass.isStrongLettersPassword() &&
                !pass.isStrongCapitalLetterPassword() -> false.also { binding.volumeLayout.error = getString(Strings.passwordLetters) }

        !pass.isStrongCapitalLetterPassword() -> false.also { binding.volumeLayout.error = getString(Strings.passwordCapitalLetter) }
        !pass.isStrongLettersPassword() -> false.also { binding.volumeLayout.error = getString(Strings.passwordLowercaseLetter) }
        !pass.isStrongDigitPassword() -> false.also { binding.volumeLayout.error = getString(Strings.passwordDigit) }
        !pass.noWhitespacePassword() -> false.also { binding.volumeLayout.error = getString(Strings.passwordWhitespace) }
        // Returns false here without setting a message on `volumeLayout`.
        !textValidator.validate() -> false
        else -> {
            binding.volumeLayout.apply {
                error = null
                isErrorEnabled = false
            }
            true
        }
    }

    /**
     * Returns the colour list for a met or unmet password rule, used for both icon tint and label
     * text.
     */
    private fun TradeFormBinding.passwordRuleColor(isValid: Boolean) =
        ContextCompat.getColorStateList(
            root.context,
            if (isValid) ResourceIdsMain.passwordRuleValid else ResourceIdsMain.passwordRuleInvalid
        )

    /**
     * Returns without a dialog if the fragment is detached. The positive button opens the app
     * store screen.
     */
    private fun showErrorDialog(message: String) {
        val context = context ?: return
        AlertDialog.Builder(context, ResourceIdsStyle.alertDialog)
            .setMessage(message)
            .setPositiveButton(Strings.openGooglePlay) { _, _ ->
                router.navigateTo(Screens.DirectGooglePlay())
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }
    // endregion
}
