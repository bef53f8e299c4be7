package com.pelmemex.feature.survey.registration.presentation.viewmodel

import com.pelmemex.core.tea.Tea
import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.profile.info.domain.model.ProfileInfo
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Disclaimer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen

interface RegistrationTea {

    data class State(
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
         * Computed once per instance, so every copy() recomputes it. Being a body property, it is
         * left out of equals, hashCode and toString. Elvis binds tighter than ||, so a null
         * selectedCountry counts as false without cancelling the other two flags.
         */
        val isUsTaxPayer: Boolean = isUsNationalitySelected
                || selectedCountry?.isUnitedStatesByKey() ?: false
                || isUsTaxPayerChecked
    }

    sealed class Msg : Tea.Msg {
        data object CompleteProfileForLca : Msg()

        data object CompleteProfileForKnn : Msg()

        data class OnAnsweredQuestion(val surveyScreen: SurveyScreen) : Msg()

        /**
         * Carries a full State snapshot, so it reflects the state when the message was built, not
         * when it is handled.
         */
        data class OnSurveyQuestionAnswered(
            val state: State,
            val currentSurveyScreen: SurveyScreen
        ) : Msg()

        data class SuccessfullyCompletedProfile(val byReferral: Boolean) : Msg()

        data class OnDisclaimerClicked(
            val disclaimer: Disclaimer,
            val question: Question,
        ) : Msg()

        data object OnPreviousQuestionClicked : Msg()

        data class OnExitClicked(val showAlert: Boolean) : Msg()

        data class OnSelectorClicked(val field: Field.Selector) : Msg()

        data class OnToggleHaveMultipleNationality(
            val haveMoreThanOneNationality: Boolean
        ) : Msg()

        data class OnToggleIsUsTaxPayer(val isChecked: Boolean) : Msg()

        data class OnItemsSelected(val nationalities: List<String>) : Msg()

        data class OnItemSelected(val nationalityKey: String) : Msg()

        data class OnNationalityRemoved(val nationality: String) : Msg()

    }

    sealed class Effect : Tea.Effect {

        data object FetchSurvey : Effect()

        data class OnQuestionAnswered(
            val currentState: State,
            val surveyScreen: SurveyScreen
        ) : Effect()

        data object CompleteRegistrationForLca : Effect()

        data object CompleteRegistrationForKnn : Effect()
    }

    sealed interface Event : Tea.Event {

        data object Nothing : Event

        data class SendNextQuestionToAnalytics(val surveyScreen: SurveyScreen) : Event

        data class OnExitClicked(val withAlert: Boolean) : Event

        data class RegistrationFinished(val byReferral: Boolean, val shouldShowTour: Boolean) :
            Event

        data class OnShowErrorMessage(val message: String?) : Event

        data class OnDisclaimerClicked(val disclaimer: Disclaimer) : Event

        data object OpenCountrySelector : Event

        data object OnCompleteRegistration : Event

        data class OpenNationalitySelector(
            val isMultiselect: Boolean,
            val selectedNationalities: String
        ) : Event
    }
}
