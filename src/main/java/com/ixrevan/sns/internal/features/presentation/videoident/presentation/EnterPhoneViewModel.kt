/*
 * Backs a phone-entry screen shown before video identification. It loads country data at start,
 * lets a PhoneNumberController hold the typed number, and saves that number to the applicant. The
 * screen state is rebuilt whenever the controller's input, the loaded country data or the submit
 * flag changes, producing title, subtitle and button. Submission runs on a background dispatcher,
 * shows progress and sets the submit flag around the save, then fires SetResult on success or
 * reports an error tied to the EnterPhone view state.
 */
package com.ixrevan.sns.internal.features.presentation.videoident.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.base.ScreenData
import com.ixrevan.sns.core.presentation.base.UiEvent
import com.ixrevan.sns.core.presentation.base.ViewModelConfig
import com.ixrevan.sns.core.presentation.base.ViewStateBase
import com.ixrevan.sns.internal.core.common.CoroutineDispatchers
import com.ixrevan.sns.internal.core.common.toSpanned
import com.ixrevan.sns.internal.core.domain.CoreDomainHolder
import com.ixrevan.sns.internal.features.data.model.common.ApplicantData
import com.ixrevan.sns.internal.features.data.model.common.DocumentTypeKey
import com.ixrevan.sns.internal.features.data.model.common.ErrorInfo
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicStrings
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionProvider
import com.ixrevan.sns.internal.features.domain.CountriesUseCase
import com.ixrevan.sns.internal.features.domain.CountryData
import com.ixrevan.sns.internal.features.domain.PhoneFormatRules
import com.ixrevan.sns.internal.features.domain.SetApplicantPhoneUseCase
import com.ixrevan.sns.internal.features.presentation.verification2.phone.PhoneInput
import com.ixrevan.sns.internal.features.presentation.verification2.phone.PhoneNumberController
import com.ixrevan.sns.internal.log.SnsLog
import com.ixrevan.sns.internal.videoident.presentation.SNSViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class EnterPhoneViewModel(
    private val countriesUseCase: CountriesUseCase,
    private val setApplicantPhoneUseCase: SetApplicantPhoneUseCase,
    commonRepository: CommonRepository,
    dataRepository: DynamicRepository,
    savedStateHandle: SavedStateHandle,
    private val extensionProvider: ExtensionProvider
) : BaseViewModel(commonRepository, dataRepository, ViewModelConfig(3)) {

    override fun getDocumentType(): String = "VIDEO_IDENT"

    /**
     * All fields default to null, so a bare ViewState() is the empty screen emitted when applicant
     * or strings are missing.
     */
    data class ViewState(
        val title: CharSequence? = null,
        val subtitle: CharSequence? = null,
        val primaryButton: ButtonState? = null
    ) : ViewStateBase()

    /**
     * Defaults to a disabled button with no text.
     */
    data class ButtonState(val text: CharSequence? = null, val enabled: Boolean = false)

    /**
     * One-shot event fired only after the phone has been saved to the applicant.
     */
    data object SetResult : UiEvent

    /**
     * True only while the save call runs; it keeps the continue button disabled so a second tap
     * cannot start another save.
     */
    private val _submitInProgress = MutableStateFlow(false)
    /**
     * Stays null until loadCountries succeeds, and stays null if loading fails.
     */
    private val _countryData = MutableStateFlow<CountryData?>(null)

    /**
     * Owns the input flow that both the view state and onSubmit read.
     */
    internal val phoneNumberController = PhoneNumberController(
        viewModel = this,
        savedStateHandle = savedStateHandle,
        documentType = DocumentTypeKey.create("VIDEO_IDENT"),
        sectionType = "SNSVideoIdent",
        formatRules = PhoneFormatRules()
    )

    /**
     * Country loading starts as soon as the view model is created, so callers need no separate
     * start call.
     */
    init {
        loadCountries()
    }

    override fun buildViewStateFlow(screenData: ScreenData): Flow<ViewState> {
        // With no applicant or no strings, a single empty state is emitted and the combine is
        // never set up, so later input changes do not reach the screen for this screenData.
        val applicant = screenData.applicant ?: return flowOf(ViewState())
        val strings = screenData.strings ?: return flowOf(ViewState())

        return combine(
            phoneNumberController.input,
            _countryData,
            _submitInProgress,
        ) { input, countryData, submitInProgress ->
            buildViewState(applicant, strings, input, countryData, submitInProgress)
        }
    }

    private fun buildViewState(
        applicant: ApplicantData,
        strings: DynamicStrings,
        input: PhoneInput?,
        countryData: CountryData?,
        submitInProgress: Boolean
    ): ViewState {
        // Each recompute pushes the current applicant and country data into the controller before
        // its lock state is read, so isLocked reflects the latest values.
        phoneNumberController.update(applicant, countryData, null, null)

        // A locked phone number switches the screen to the "phoneLocked" texts
        val isLocked = phoneNumberController.state.value?.isLocked ?: false

        val title = strings.get(
            if (isLocked) STR_LOCKED_TITLE else STR_TITLE
        )?.toSpanned((extensionProvider as CoreDomainHolder).config.textFormatter)
        val subtitle = strings.get(
            if (isLocked) STR_LOCKED_SUBTITLE else STR_SUBTITLE
        )?.toSpanned((extensionProvider as CoreDomainHolder).config.textFormatter)

        // Unlike title and subtitle, the button text is not run through toSpanned.
        val primaryButton = ButtonState(
            text = strings.get(
                if (isLocked) STR_LOCKED_ACTION_CONTINUE else STR_ACTION_CONTINUE
            ),
            enabled = input?.isValid == true && !submitInProgress
        )
        return ViewState(title, subtitle, primaryButton)
    }

    private fun loadCountries() {
        viewModelScope.launch {
            val appData = getData()
            val applicant = appData?.applicant
            val phoneVerificationStep = applicant?.getStep(DocumentTypeKey.create("PHONE_VERIFICATION"))
            // Counts as verified only when the applicant exists and its phone verification step is
            // completed; any missing piece yields false.
            val isPhoneVerified = phoneVerificationStep?.isCompleted() ?: false

            // On failure the error is reported under this screen's document type, and no country
            // data is set.
            countriesUseCase.getCountries(isPhoneVerified)
                .onSuccess { _countryData.value = it }
                .onFailure { throwError(ErrorInfo(it), getDocumentType()) }
        }
    }

    fun onSubmit() {
        // Does nothing when there is no input or the input has no phone.
        phoneNumberController.input.value?.phone?.let { phone ->
            SnsLog.i("EnterPhoneViewModel", "Phone entered, trying to save it in applicant...")
            // Progress is shown before the coroutine starts, and the nested finally blocks reset
            // the submit flag and then hide progress even if the save throws.
            showProgress(true)
            viewModelScope.launch(CoroutineDispatchers.background) {
                try {
                    _submitInProgress.value = true
                    try {
                        setApplicantPhoneUseCase(phone)
                            .onFailure {
                                SnsLog.w("EnterPhoneViewModel", "Can not save applicant phone")
                                // The error is tagged with the EnterPhone view state so it is tied
                                // to this screen.
                                throwError(
                                    it,
                                    "VIDEO_IDENT",
                                    SNSViewState.EnterPhone
                                )
                            }
                            .onSuccess {
                                SnsLog.i("EnterPhoneViewModel", "Phone successfully saved in applicant!")
                                fireEvent(SetResult)
                            }
                    } finally {
                        _submitInProgress.value = false
                    }
                } finally {
                    showProgress(false)
                }
            }
        }
    }

    companion object {
        /**
         * Keys looked up in the dynamic strings. The phoneLocked variants below are used when the
         * controller reports a locked number.
         */
        private const val STR_TITLE =
            "sns_confirmation_contact_phone_beforeVideoIdent_title"
        private const val STR_SUBTITLE =
            "sns_confirmation_contact_phone_beforeVideoIdent_subtitle"
        private const val STR_ACTION_CONTINUE =
            "sns_confirmation_contact_phone_beforeVideoIdent_action_continue"

        private const val STR_LOCKED_TITLE =
            "sns_confirmation_contact_phoneLocked_beforeVideoIdent_title"
        private const val STR_LOCKED_SUBTITLE =
            "sns_confirmation_contact_phoneLocked_beforeVideoIdent_subtitle"
        private const val STR_LOCKED_ACTION_CONTINUE =
            "sns_confirmation_contact_phoneLocked_beforeVideoIdent_action_continue"
    }
}
