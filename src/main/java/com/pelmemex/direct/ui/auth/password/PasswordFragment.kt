/*
 * Runs the screen where a user enters an email to request a password reset, with the field
 * prefilled from the fragment arguments. Pressing submit validates the email locally, disables the
 * inputs and passes the text to PasswordViewModel.sendClick. The view model's result event and
 * failure stream come back through bindViewModel. A success hides the action bar and reveals the
 * confirmation frame, while a failure re-enables the inputs and shows a message. The action bar is
 * shown in onResume and hidden again on success or detach.
 */
package com.pelmemex.direct.ui.auth.password

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import view.emptyVbCallback
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import app.ui.binding.ScrollFormBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.auth.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.args
import app.ui.failure
import app.ui.observeEvent
import app.ui.setTooltipBackground
import app.auth2.Screens
import app.resources2.ResourceIds
import app.util3.ValidationResult
import app.util3.EmailValidator
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class PasswordFragment : PasswordFragmentBase(
    R.layout.screen_password
) {

    /**
     * The binding is built from requireView(), so it is only valid while the fragment's view
     * exists.
     */
    private val binding by viewBinding({ v: PasswordFragment ->
        ScrollFormBinding.bind(v.requireView()) }, emptyVbCallback())

    private val viewModel by viewModels<PasswordViewModel>()

    /**
     * Filled by newInstance under the same key and used only to prefill the input.
     */
    private val emailArgument by args<String>(ARGUMENT_PASSWORD_EMAIL)

    /**
     * Wraps bindViewModel in a lambda and invokes it at once, so the override returns Unit.
     */
    override fun bind() = {
        bindViewModel()
    }()

    override fun initViews(view: View) {
        binding.message.setTooltipBackground()
        with(binding) {
            // The message view acts as the link to registration and also carries the inline
            // user-not-found text.
            message.setOnClickListener(::onRegisterClick)
            container.setOnClickListener(::onHideKeyboardClick)
            secondButton.setOnClickListener(::onSubmitClick)
            input.setText(emailArgument)
            input.setOnFocusChangeListener(::onEmailFocusChanged)
            confirmButton.setOnClickListener(::onBackClick)
        }
    }

    override fun onDetach() {
        super.onDetach()
        setActionBarShown(false)
    }

    override fun onResume() {
        super.onResume()
        setActionBarShown(true)
    }

    /**
     * Inputs are disabled while a request is in flight and re-enabled only in handleFailure, so
     * after a success they stay disabled.
     */
    override fun setInputsEnabled(enabled: Boolean) {
        super.setInputsEnabled(enabled)
        binding.secondButton.isEnabled = enabled
        binding.input.isEnabled = enabled
    }

    private fun bindViewModel() {
        with(viewModel) {
            observeEvent(result) { onResultChanged(it) }
            failure(failure) { onFailureReceived(it) }
            loading(loading)
        }
    }

    /**
     * A false result does nothing here, because error display and re-enabling are left to
     * handleFailure.
     */
    private fun onResultChanged(success: Boolean) {
        if (success) {
            setActionBarShown(false)
            binding.frame.visibility = View.VISIBLE
        }
    }

    private fun onFailureReceived(failure: Failure) {
        handleFailure(failure)
    }

    /**
     * Inputs are re-enabled first on every path. UserNotFound gets both inline text and a system
     * message, ServerError gets only the system message, and everything else goes to the base
     * handling.
     */
    override fun handleFailure(error: Failure?, showAsNotification: Boolean) {
        setInputsEnabled(true)
        when (error) {
            is Failure.UserNotFound -> {
                binding.message.text = getString(ResourceIds.userNotFoundError)
                binding.message.visibility = View.VISIBLE
                showSystemMessage(ResourceIds.userNotFoundError)
            }
            is Failure.ServerError -> showSystemMessage(ResourceIds.serverError)
            else -> super.handleFailure(error, showAsNotification)
        }
    }

    private fun onRegisterClick(@Suppress("UNUSED_PARAMETER") v: View) {
        with(router) {
            navigateTo(Screens.BaseRegistration())
        }
    }

    private fun onHideKeyboardClick(@Suppress("UNUSED_PARAMETER") v: View) {
        hideKeyboard()
    }

    private fun onSubmitClick(@Suppress("UNUSED_PARAMETER") v: View) {
        // Clears any earlier user-not-found text before a new attempt.
        binding.message.visibility = View.GONE
        if (validateEmail()) {
            setInputsEnabled(false)
            viewModel.sendClick(binding.input.text.toString())
        }
    }

    /**
     * Validating on focus loss shows format errors early, and the returned Boolean is ignored
     * here.
     */
    private fun onEmailFocusChanged(@Suppress("UNUSED_PARAMETER") v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            validateEmail()
        }
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") v: View) {
        router.exit()
    }

    /**
     * Has no effect unless the host is an AuthActivity with a support action bar. The title is
     * cleared before showing.
     */
    private fun setActionBarShown(show: Boolean) {
        (activity as? AuthActivity)?.supportActionBar?.let {
            if (show) {
                it.title = null
                it.show()
            } else {
                it.hide()
            }
        }
    }

    /**
     * Sets the matching error text on inputLayout for each non-valid result and returns false.
     * Valid clears the error and is the only case that returns true.
     */
    private fun validateEmail(): Boolean {
        return when (EmailValidator.isValidEmail(binding.input.text.toString())) {
            ValidationResult.TooLong -> {
                binding.inputLayout.error = getString(ResourceIds.emailTooLongError)
                false
            }
            ValidationResult.Blank -> {
                binding.inputLayout.error = getString(ResourceIds.emailBlankError)
                false
            }
            ValidationResult.NotValid -> {
                binding.inputLayout.error = getString(ResourceIds.emailNotValidError)
                false
            }
            ValidationResult.Valid -> {
                binding.inputLayout.error = null
                true
            }
        }
    }

    companion object {

        const val ARGUMENT_PASSWORD_EMAIL = "ARGUMENT_PASSWORD_EMAIL"

        /**
         * The email may be null, and it is stored in the bundle as given.
         */
        fun newInstance(email: String?): PasswordFragment {
            val result = PasswordFragment()
            result.arguments = bundleOf(ARGUMENT_PASSWORD_EMAIL to email)
            return result
        }
    }
}
