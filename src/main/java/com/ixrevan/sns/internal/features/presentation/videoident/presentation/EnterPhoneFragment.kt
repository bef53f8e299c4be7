/*
 * Shows a video-ident phone entry screen whose view model, built by its factory, supplies a title,
 * a subtitle and the primary button state. handleSuccessState copies that state into the binding
 * on each update. PhoneNumberHandler reads the view model's phone number controller through a
 * lambda and gets a submit callback. Tapping the button disables it, asks the view model to
 * submit, then hides the keyboard. A SetResult event ends the screen through setResult().
 */
package com.ixrevan.sns.internal.features.presentation.videoident.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.core.presentation.base.UiEvent
import com.ixrevan.sns.databinding.SnsFragmentVideoIdentEnterPhoneBinding
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.hideKeyboard
import com.ixrevan.sns.internal.core.common.setClickListener
import com.ixrevan.sns.internal.features.presentation.verification2.phone.PhoneNumberHandler

internal class EnterPhoneFragment : BaseViewModelFragment<SnsFragmentVideoIdentEnterPhoneBinding, EnterPhoneViewModel.ViewState, EnterPhoneViewModel>() {

    override val viewModel: EnterPhoneViewModel by viewModels { EnterPhoneViewModelFactory(this) }

    /**
     * Lambdas defer access to viewModel, so the handler can be built as a field before the view
     * model is first read.
     */
    private val phoneNumberHandler: PhoneNumberHandler = PhoneNumberHandler(
        this,
        { viewModel.phoneNumberController },
        { viewModel.onSubmit() }
    )

    companion object {
        fun newInstance() = EnterPhoneFragment()
    }

    override fun provideViewBinding(inflater: LayoutInflater, container: ViewGroup?): SnsFragmentVideoIdentEnterPhoneBinding {
        return SnsFragmentVideoIdentEnterPhoneBinding.inflate(inflater, container, false)
    }

    override fun handleSuccessState(
        state: EnterPhoneViewModel.ViewState,
        savedInstanceState: Bundle?
    ) {
        // With no binding the method returns early and the state is not applied.
        with(getViewBinding() ?: return) {
            snsTitle.text = state.title
            snsSubtitle.text = state.subtitle
            snsPrimaryButton.text = state.primaryButton?.text
            // A missing button state leaves the button disabled.
            snsPrimaryButton.isEnabled = state.primaryButton?.enabled ?: false
            snsPrimaryButton.setClickListener { onSubmitInternal() }
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is EnterPhoneViewModel.SetResult -> {
                setResult()
            }
            else -> super.handleEvent(event)
        }
    }

    private fun onSubmitInternal() {
        // Disabling first stops a second tap from submitting again until a later state enables the
        // button.
        getViewBinding()?.snsPrimaryButton?.isEnabled = false
        viewModel.onSubmit()
        getViewBinding()?.snsPhoneId?.hideKeyboard()
    }

    override fun getScreen(): Screen = Screen.ConfirmationContactScreen

    override fun getIdDocSetType(): String = "VIDEO_IDENT"

}
