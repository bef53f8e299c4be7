/*
 * Screen that asks for a password-reset email. Every edit of the input re-runs email validation,
 * which sets or clears the error on the layout and enables the button only for a valid address. A
 * click passes the current input text to the view model's resetPassword. The view model's email
 * result, failure and loading streams are bound in bind, and a true result shows a confirmation
 * and navigates to the login screen.
 */
package di.viewmodel.password

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import app.auth2.Screens
import app.resources2.ResourceIds
import app.ui.failure
import app.util3.ValidationResult
import app.util3.EmailValidator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenPasswordMailResetBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.auth.password.mail.PasswordResetEmailViewModel

class PasswordResetEmailFragment : BaseFragment(ResourceIds2.screen_password_mail_reset) {

    private val binding by viewBinding(ScreenPasswordMailResetBinding::bind)
    private val viewModel by viewModels<PasswordResetEmailViewModel>()

    override fun initViews(view: View) = with (binding) {
        button.text = getString(ResourceIds.reset_password)
        // Validation runs in afterTextChanged, so the button state always reflects the latest
        // text.
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                button.isEnabled = validateEmail()
            }
        })
        button.setOnClickListener { onResetClicked(it) }
    }

    override fun bind() = with(viewModel) {
        getEmailResult().observeEvent(::onEmailResult)
        // Qualified with the fragment because inside with(viewModel) the bare name failure is the
        // view model's property, passed here as the source.
        this@PasswordResetEmailFragment.failure(failure, ::onFailure)
        loading(loading)
    }

    private fun onResetClicked(v : View){
        // Sends the text unchanged and does not validate again; the enabled state set by
        // validateEmail gates the click.
        viewModel.resetPassword(email = binding.input.text.toString())
    }

    // Shows the matching error on the input layout; returns true only for a valid email.
    private fun validateEmail() : Boolean = with(binding.input){
        return when (EmailValidator.isValidEmail(text.toString())) {
            ValidationResult.Blank -> {
                binding.layout.error = getString(ResourceIds.error_email_blank)
                false
            }

            ValidationResult.NotValid -> {
                binding.layout.error = getString(ResourceIds.error_email_not_valid)
                false

            }

            ValidationResult.TooLong -> {
                binding.layout.error = getString(ResourceIds.error_email_too_long)
                false
            }
            ValidationResult.Valid ->{
                binding.layout.error = null
                true
            }
        }
    }

    private fun onEmailResult(isSendEmailResetResult : Boolean) {
        // A false result is ignored and the screen stays as it is.
        if(isSendEmailResetResult) {
            showSystemMessage(getString(ResourceIds.password_reset_email_sent))
            router.navigateTo(Screens.Login())
        }
    }

    /**
     * Delegates to the base fragment's handleFailure.
     */
    private fun onFailure(failure: Failure) = handleFailure(failure)

}
