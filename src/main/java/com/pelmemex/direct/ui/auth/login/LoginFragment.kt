/*
 * Runs a login form with an email field, a password field, a submit button, a sign-up link and a
 * forgot-password link. Text watchers enable the button only while both fields are non-blank.
 * Submitting validates both fields, disables the inputs and passes the credentials to
 * LoginViewModel. The view model's login event then opens either the main screen or a
 * second-factor screen. A separate stream fills or hides the risk text at the top.
 */
package com.pelmemex.direct.ui.auth.login

import analytics.events.LoginForgotPasswordTapped
import analytics.events.LoginSignUpTapped
import analytics.events2.sendEvent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import app.auth2.Screens
import app.profile.risk.RiskTextFormatter
import app.resources2.ResourceIds
import app.ui.binding.FormBinding
import app.ui.failure
import app.util3.EmailValidator
import app.util3.ValidationResult
import app.util3.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.feature.auth.domain.models.AuthStatus
import com.pelmemex.feature.deeplink.data.MainDestinations
import com.pelmemex.feature.profile.domain.models.Authority
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
internal class LoginFragment : LoginFragmentBase(ResourceIds2.screenLogin) {

    private val binding by viewBinding(FormBinding::bind)
    private val viewModel by viewModels<LoginViewModel>()

    override fun bind() {
        // Only Authorized and Waiting2ndFactor lead anywhere, and the remaining statuses leave the
        // screen unchanged.
        viewModel.login.observeEvent { handleAuthStatus(it) }
        observe(viewModel.riskWithAuthority) {
            showRiskText(it.risk, it.authority)
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        val fragment = this@LoginFragment

        binding.contentLayout.setOnClickListener { hideKeyboard() }

        binding.labelText.text = getString(ResourceIds.forgotPassword)

        // Sets the starting button state from whatever text the inputs already hold, because the
        // watchers below only react to later edits.
        binding.button.isEnabled = fragment.isFormValid(binding.firstInput.text, binding.secondInput.text)

        // Validating when focus leaves the email field shows its error as soon as the user moves
        // on, without waiting for submit.
        binding.firstInput.setOnFocusChangeListener { _, hasFocus -> if(!hasFocus) validateEmail() }

        binding.firstInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each watcher combines its own new text with the other field's current text, so
                // after any edit the button reflects both fields.
                binding.button.isEnabled =
                    isFormValid(s, binding.secondInput.text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.secondInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.button.isEnabled =
                    isFormValid(s, binding.firstInput.text)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The keyboard's "Done" action submits the form
        binding.secondInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clicking through the button routes "Done" into the same submitLogin path as a
                // tap, and returning true marks the action as handled.
                binding.button.callOnClick()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.button.setOnClickListener { submitLogin() }

        binding.hintText.setOnClickListener {
            sendEvent(LoginSignUpTapped())
            openRegistration()
        }

        binding.firstInput.setOnFocusChangeListener { _, hasFocus -> if(!hasFocus) validateEmail() }

        binding.labelText.setOnClickListener {
            sendEvent(LoginForgotPasswordTapped())
            // Hands the typed email to the password screen, or an empty string if the field is
            // empty.
            router.navigateTo(Screens.Password(binding.firstInput.text.toString()))
        }
    }

    /**
     * Both validators run before the check, not short-circuited, so both fields show their errors
     * in one pass. The inputs are disabled only when both are valid, just before the credentials
     * go to the view model.
     */
    private fun submitLogin() {
        val emailValid = validateEmail()
        val passwordValid = validatePassword()
        binding.button.isEnabled = emailValid && passwordValid
        if (emailValid && passwordValid) {
            hideKeyboard()
            setInputsEnabled(false)
            viewModel.login(binding.firstInput.text.toString(), binding.secondInput.text.toString())
        }
    }

    private fun openRegistration() {
        router.navigateTo(Screens.BaseRegistration())
    }

    /**
     * Turns each ValidationResult into an error under the email layout, and Valid clears any
     * earlier error. The when has no else branch, so every result type needs its own case.
     */
    private fun validateEmail(): Boolean {
        return when(val result = EmailValidator.isValidEmail(binding.firstInput.text.toString())) {
            is ValidationResult.Valid -> {
                binding.firstInputLayout.error = null
                true
            }
            is ValidationResult.TooLong -> {
                binding.firstInputLayout.error = getString(ResourceIds.emailTooLong)
                false
            }
            is ValidationResult.Blank -> {
                binding.firstInputLayout.error = getString(ResourceIds.fieldRequired)
                false
            }
            is ValidationResult.NotValid -> {
                binding.firstInputLayout.error = getString(ResourceIds.emailInvalid)
                false
            }
        }
    }

    private fun validatePassword(): Boolean {
        // Only blankness is checked, so "   " gets the field-required error while any non-blank
        // password passes.
        if (binding.secondInput.text.toString().isBlank()) {
            binding.secondInputLayout.error = getString(ResourceIds.fieldRequired)
            return false
        }
        binding.secondInputLayout.error = null
        return true
    }

    private fun handleAuthStatus(status: AuthStatus) {
        when (status) {
            is AuthStatus.Authorized -> {
                router.newRootScreen(
                    Screens.Main(
                        MainDestinations.MainTabDestination(true)
                    )
                )
            }
            is AuthStatus.Waiting2ndFactor -> {
                // Empties both fields before opening the second-factor screen, so the credentials
                // are not left in the form.
                binding.firstInput.text?.clear()
                binding.secondInput.text?.clear()
                router.navigateTo(Screens.Login2ndFactor(status.token, status.expiration))
            }
            is AuthStatus.LoggedOut,
            AuthStatus.PendingTermination -> Unit
        }
    }

    private fun showRiskText(riskValue: String?, authority: Authority) {
        // When the formatter returns null, the title is hidden with GONE instead of being left
        // empty.
        val riskText = with(RiskTextFormatter) { resources.prepareRiskText(riskValue, authority) }
        binding.titleText.text = riskText
        binding.titleText.visibility = if (riskText != null) View.VISIBLE else View.GONE
    }

    override fun setInputsEnabled(enabled: Boolean) {
        // After the base handling, the same flag goes to the button and both inputs. Enabling
        // turns the button on without consulting isFormValid.
        super.setInputsEnabled(enabled)
        binding.button.isEnabled = enabled
        binding.firstInput.isEnabled = enabled
        binding.secondInput.isEnabled = enabled
    }

    private fun isFormValid(firstInput: Editable?, secondInput: Editable?): Boolean {
        // isNullOrBlank treats null, "" and whitespace-only text alike. For example, "a" with " "
        // gives false.
        return !firstInput.isNullOrBlank() && !secondInput.isNullOrBlank()
    }
}
