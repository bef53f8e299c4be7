/*
 * Defines the registration survey screen's state, incoming messages, side-effect requests and
 * one-shot UI events, each implementing the matching Tea marker type. Messages carry user actions
 * and async results, such as answers, toggles, nationality picks and completion. Effects ask for
 * work: fetching the survey, handling an answered question, or completing registration. Events go
 * out for navigation, alerts, error text and analytics.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel

import com.pelmemex.core.tea.Tea
import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Disclaimer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen

interface RegistrationTea {

    data class RegistrationState(
        val isLoading: Boolean = false,
        val surveyList: List<SurveyScreen> = emptyList(),
        val totalQuestionsCount: Int = surveyList.size,
        val profileInfo: ProfileInfo? = null,
        val countryList: List<Country> = emptyList(),
        val haveMoreThanOneNationality: Boolean = false,
        val isUsNationalitySelected: Boolean = false,
        val isUsTaxPayerChecked: Boolean = false,
        val currentQuestionIndex: Int = -1,
        val fieldForSelection: Field.Selector? = null,
        val selectedCountry: Country? = null,
    ) : Tea.State {

        /**
         * Computed once per instance from the constructor values, so every copy() recomputes it.
         * Because it sits in the class body, it is not part of equals, hashCode or toString. The
         * elvis operator binds tighter than ||, so a null selectedCountry counts as false. For
         * example, no US nationality, no country and the checkbox ticked gives true.
         */
        val isUsTaxPayer: Boolean = isUsNationalitySelected
                || selectedCountry?.isUnitedStatesByKey() ?: false
                || isUsTaxPayerChecked
    }

    sealed class RegistrationMsg : Tea.Msg {
        data object CompleteProfileForLca : RegistrationMsg()

        data object CompleteProfileForKnn : RegistrationMsg()

        data class OnAnsweredQuestion(val surveyScreen: SurveyScreen) : RegistrationMsg()

        /**
         * Carries a full state snapshot next to the answered screen, so the handler can read the
         * answers as they stood when the message was built.
         */
        data class OnSurveyQuestionAnswered(
            val state: RegistrationState,
            val currentSurveyScreen: SurveyScreen
        ) : RegistrationMsg()

        data class SuccessfullyCompletedProfile(val byReferral: Boolean) : RegistrationMsg()

        data class OnDisclaimerClicked(
            val disclaimer: Disclaimer,
            val question: Question,
        ) : RegistrationMsg()

        data object OnPreviousQuestionClicked : RegistrationMsg()

        data class OnExitClicked(val showAlert: Boolean) : RegistrationMsg()

        data class OnSelectorClicked(val field: Field.Selector) : RegistrationMsg()

        data class OnToggleHaveMultipleNationality(
            val haveMoreThanOneNationality: Boolean
        ) : RegistrationMsg()

        data class OnToggleIsUsTaxPayer(val isChecked: Boolean) : RegistrationMsg()

        data class OnItemsSelected(val nationalities: List<String>) : RegistrationMsg()

        data class OnItemSelected(val nationalityKey: String) : RegistrationMsg()

        data class OnNationalityRemoved(val nationality: String) : RegistrationMsg()

    }

    sealed class RegistrationEffect : Tea.Effect {

        data object FetchSurvey : RegistrationEffect()

        data class OnQuestionAnswered(
            val currentState: RegistrationState,
            val surveyScreen: SurveyScreen
        ) : RegistrationEffect()

        data object CompleteRegistrationForLca : RegistrationEffect()

        data object CompleteRegistrationForKnn : RegistrationEffect()
    }

    sealed interface Event : Tea.Event {

        data object Nothing : Event

        data class SendNextQuestionToAnalytics(val surveyScreen: SurveyScreen) : Event

        data class OnExitClicked(val withAlert: Boolean) : Event

        /**
         * shouldShowTour is sent alongside the referral flag, so the receiver gets both in one
         * event.
         */
        data class RegistrationFinished(val byReferral: Boolean, val shouldShowTour: Boolean) :
            Event

        data class OnShowErrorMessage(val message: String?) : Event

        data class OnDisclaimerClicked(val disclaimer: Disclaimer) : Event

        data object OpenCountrySelector : Event

        data object OnCompleteRegistration : Event

        /**
         * The current selection is passed as one String rather than a list.
         */
        data class OpenNationalitySelector(
            val isMultiselect: Boolean,
            val selectedNationalities: String
        ) : Event
    }
}
