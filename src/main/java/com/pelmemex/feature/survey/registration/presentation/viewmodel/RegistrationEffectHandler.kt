/*
 * Runs the side effects of the registration TEA feature: each RegistrationEffect becomes a suspend
 * call on use cases, and the resulting RegistrationMsg goes back through dispatch. Fetching loads
 * countries, then the survey with profile, and maps them into screens. Answering a question turns
 * the screen's answers into a key-to-value map, saves it with the profile update, reloads the
 * survey and rebuilds the screen list, sending analytics events along the way. Completing
 * registration finishes the profile and reports the referrer flag. Failures reported by the use
 * cases come back as ErrorState messages rather than thrown exceptions.
 */
package com.pelmemex.feature.survey.registration.presentation.viewmodel

import analytics.events2.paramsOf
import analytics.events2.sendEvent
import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.Event
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationEffect
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationMsg
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationState
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.NationalityInfoScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.W9BenFormScreen
import country.loader.GetCountryListUseCase
import app.datetime.toString
import analytics.events.AppropriatenessTestCompletedEvent
import analytics.events.AppropriatenessTestFailedEvent
import analytics.events.NationalityCompletedEvent
import analytics.events.NationalityFailedEvent
import analytics.events.ProfessionalOver25CompletedEvent
import analytics.events.ProfessionalRegistrationEvent
import analytics.events.RegistrationAcknowledgmentEvent
import analytics.events.RetailOver25CompletedEvent
import analytics.events.RetailRegistrationFailedEvent
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import survey.registration.mapper.isTrue
import survey.registration.mapper.registrationDomainPresentationMapper
import app.profile.complete.CompleteProfileUseCase
import app.profile.complete.UpdateProfileUseCase
import app.survey.registration.IsRegisteredByReferrerIdUseCase
import app.survey.registration.LoadSurveyWithAnswersUseCase
import app.survey.registration.RemoveRegisteredByReferrerConditionUseCase
import app.survey.registration.SubmitW9BenUseCase
import app.util3.age

/**
 * The survey fetch and answer handling switch to defaultDispatcher; completeRegistration runs on
 * the caller's context.
 */
class RegistrationEffectHandler(
    private val getCountryListUseCase: GetCountryListUseCase,
    private val loadSurveyWithAnswersUseCase: LoadSurveyWithAnswersUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val submitW9BenUseCase: SubmitW9BenUseCase,
    private val completeProfileUseCase: CompleteProfileUseCase,
    private val isRegisteredByReferrerIdUseCase: IsRegisteredByReferrerIdUseCase,
    private val removeRegisteredByReferrerConditionUseCase: RemoveRegisteredByReferrerConditionUseCase,
    @DispatcherDefault
    private val defaultDispatcher: CoroutineDispatcher,
) : ScopedTeaFeatureHolder.EffectHandlerBase<RegistrationEffect, RegistrationMsg, Event>(ScopedTeaFeatureHolder.ExecutionScope.FEATURE_HOLDER) {

    /**
     * Each branch dispatches exactly one message, and the Knn and Lca completion effects share the
     * same path.
     */
    override suspend fun execute(
        effect: RegistrationEffect,
        dispatch: (RegistrationMsg) -> Unit,
        onEvent: (Event) -> Unit
    ) {
        when (effect) {
            is RegistrationEffect.CompleteRegistrationForKnn -> dispatch(completeRegistration())
            RegistrationEffect.FetchSurvey -> dispatch(fetchSurvey())
            is RegistrationEffect.CompleteRegistrationForLca -> dispatch(completeRegistration())
            is RegistrationEffect.OnQuestionAnswered -> dispatch(onQuestionAnswered(effect.currentState, effect.surveyScreen))
        }
    }

    /**
     * Order matters: the screen's answers are submitted first, then the survey is reloaded so the
     * returned screen list is rebuilt after the save, and analytics fire only once both calls have
     * succeeded.
     */
    private suspend fun onQuestionAnswered(state: RegistrationState, surveyScreen: SurveyScreen): RegistrationMsg {
        return withContext(defaultDispatcher) {
            // Keys are question keys; values may be strings, key lists, booleans or raw answers.
            // Unmatched screens leave the map empty, but the profile update still runs with it.
            val data = mutableMapOf<String, Any?>()
            when (surveyScreen) {
                is SurveyScreen.SingleChoice -> {
                    when (val answer = surveyScreen.question.answer) {
                        is Answer.SingleChoice -> {
                            // Only the chosen answer's key is stored; any other answer type leaves
                            // the map unchanged.
                            data[surveyScreen.question.key] = answer.answer.key
                        }

                        else -> {}
                    }
                }
                is SurveyScreen.MultiChoice -> {
                    when (val answer = surveyScreen.question.answer) {
                        is Answer.MultipleChoice -> {
                            // Stores the selected keys as a list, so two chosen answers with keys
                            // "a" and "b" give ["a", "b"].
                            data[surveyScreen.question.key] = answer.answerSet.map { it.key }
                        }
                        else -> {}
                    }
                }
                is SurveyScreen.SingleTextScreen -> {
                    val field = surveyScreen.questionField
                    // Non-editable fields must hold an Answer.Action.Single; the cast throws if
                    // the answer is another type or null.
                    data[field.question.key] = when (field) {
                        is Field.Editable -> field.text.value
                        else -> (field.question.answer as Answer.Action.Single).answer
                    }
                }
                is SurveyScreen.MultiTextScreen -> {
                    surveyScreen.fieldList.forEach { data.putField(it) }
                }
                is NationalityInfoScreen -> {
                    surveyScreen.fieldList.forEach {
                        data.putNationalityField(it, surveyScreen)
                    }
                }
                is W9BenFormScreen -> {
                    with(surveyScreen.editableField) {
                        // An empty tax id skips the submission and stores nothing, yet the profile
                        // update below still runs.
                        val taxId = text.value as String
                        if (taxId.isNotEmpty()) {
                            val currentDate =
                                Date().toString("dd/MM/yyyy")
                            val response = submitW9BenUseCase(currentDate, taxId)
                            if (response.isFailure) {
                                // Returns early, so neither the profile update nor the reload is
                                // attempted after a failed submission.
                                return@withContext response.exceptionOrNull()
                                    ?.toErrorMsg()!!
                            } else {
                                data[question.key] = taxId
                            }
                        }
                    }
                }
                else -> {}
            }

            val updateProfileResult = updateProfileUseCase(data)
            with(updateProfileResult) {
                // Failure ends handling here; for a nationality screen the error path also sends
                // NationalityFailedEvent.
                if (isFailure) return@withContext exceptionOrNull()?.toErrorMsgWithScreen(surveyScreen = surveyScreen)!!
            }

            val surveyResult = loadSurveyWithAnswersUseCase()
            with(surveyResult) {
                if (isFailure) return@withContext exceptionOrNull()?.toErrorMsgWithScreen(surveyScreen = surveyScreen)!!
                // The loaded result is a pair of survey and profile info.
                val (survey, profileInfo) = getOrThrow()

                // Age is null when no birth date is set, and apply still runs, so analytics are
                // sent with a null age.
                profileInfo.birthDate?.age().apply {
                    sendAnalytics(surveyScreen, this)
                }
                // The country list comes from the existing state, loaded earlier by fetchSurvey,
                // and is not refetched here.
                return@withContext RegistrationMsg.OnSurveyQuestionAnswered(
                    state = state.copy(
                        surveyList = registrationDomainPresentationMapper(
                            survey,
                            profileInfo.authority,
                            state.countryList,
                            profileInfo.country
                        ),
                        profileInfo = profileInfo,
                    ),
                    currentSurveyScreen = surveyScreen
                )
            }
        }
    }

    /**
     * Only single-choice, multi-choice and nationality screens produce events; other screens send
     * nothing.
     */
    private fun sendAnalytics(surveyScreen: SurveyScreen, age: Int?) {
        when (surveyScreen) {
            is SurveyScreen.SingleChoice -> {
                if (surveyScreen.isBecomeRetailAcknowledgement) sendEvent(RegistrationAcknowledgmentEvent())

                // The appropriateness event needs both the simple-statement flag and a
                // SingleChoice answer; other answer types are skipped silently.
                if (surveyScreen.isSimpleStatement)
                    (surveyScreen.question.answer as? Answer.SingleChoice)?.apply {
                        sendAppropriatenessEvent(this)
                    }
            }

            is SurveyScreen.MultiChoice -> {
                if (surveyScreen.isBecomeProTrader)
                    (surveyScreen.question.answer as? Answer.MultipleChoice)?.let {
                        sendProChoiceEvents(it, age)
                    }
            }

            is NationalityInfoScreen -> sendEvent(NationalityCompletedEvent())
            else -> {}
        }
    }

    private fun sendProChoiceEvents(answers: Answer.MultipleChoice, age: Int?) {
        // "proAnswerNone" wins even when other answers are also selected. Two or more answers
        // without it count as professional, while exactly one other answer sends nothing.
        if (answers.answerSet.any { it.key == "proAnswerNone" })  {
            sendEvent(RetailRegistrationFailedEvent())
            // The age check means 25 or older: age 25 sends the over-25 event, age 24 does not.
            if(age != null && age > 24) {
                sendEvent(RetailOver25CompletedEvent())
            }
        } else if(answers.answerSet.size >= 2) {
            sendEvent(ProfessionalRegistrationEvent())
            if(age != null && age > 24) {
                sendEvent(ProfessionalOver25CompletedEvent())
            }
        }
    }

    /**
     * A true answer maps to the failed event, and any other answer maps to the completed event.
     */
    private fun sendAppropriatenessEvent(choice: Answer.SingleChoice) =
        sendEvent(
            if (choice.answer.isTrue())
                AppropriatenessTestFailedEvent()
            else
                AppropriatenessTestCompletedEvent()
        )

    /**
     * On success, the referrer flag is read before the referrer condition is removed; comparing
     * with == true turns a null flag into false.
     */
    private suspend fun completeRegistration(): RegistrationMsg {
        val result = completeProfileUseCase()
        when(result) {
            is Outcome.Success -> {
                val referrerConditionResult = isRegisteredByReferrerIdUseCase()
                return RegistrationMsg.SuccessfullyCompletedProfile(referrerConditionResult == true).apply {
                    // Removal runs inside apply, after the message is built and regardless of the
                    // flag; its result is ignored.
                    removeRegisteredByReferrerConditionUseCase()
                }
            }
            else -> {
                // Throwable(cause) takes cause.toString() as its message, so the ErrorState shows
                // the cause's class and message. A non-Error outcome, or an Error whose cause is
                // null, gives a null message.
                return Throwable(if (result is Outcome.Error) result.cause as Throwable? else null).toErrorMsg()
            }
        }
    }

    private suspend fun fetchSurvey(): RegistrationMsg {
        return withContext(defaultDispatcher) {
            val countries = mutableListOf<Country>()

            // The await comes right after async, so the country load finishes before the survey
            // load starts; nothing runs in parallel.
            val countryListDeferred = async { getCountryListUseCase() }
            when (val countryResult = countryListDeferred.await()) {
                is Outcome.Success -> countries.addAll(countryResult.data)
                is Outcome.Error -> {
                    // The error message is the cause's string form, not its bare message.
                    return@withContext Throwable(countryResult.cause.toString()).toErrorMsg()
                }
            }

            val surveyResult = loadSurveyWithAnswersUseCase()
            if(surveyResult.isFailure) {
                // isFailure guarantees a non-null exception, so the !! holds on this path.
                return@withContext surveyResult.exceptionOrNull()?.toErrorMsg()!!
            }

            val (surveyList, profile) = surveyResult.getOrThrow()
            // Survey screens are mapped with the freshly loaded countries and the profile's
            // authority and country.
            val surveyScreenList = registrationDomainPresentationMapper(
                surveyList,
                profile.authority,
                countries,
                profile.country
            )
            // If the country load failed, an error was already returned, so countries holds the
            // loaded list here.
            SuccessState(surveyScreenList, profile, countries)
        }
    }

    /**
     * The message may be null when the throwable carries none.
     */
    private fun Throwable.toErrorMsg() =
        ErrorState(message = message)

    /**
     * Builds the same ErrorState as toErrorMsg, plus the nationality failure event for nationality
     * screens.
     */
    private fun Throwable.toErrorMsgWithScreen(surveyScreen: SurveyScreen)=
        ErrorState(message = message).apply {
            surveyScreen.apply {
                when (this) {
                    is NationalityInfoScreen -> {
                        // The "error message" parameter holds the Throwable itself, not its
                        // message string.
                        sendEvent(NationalityFailedEvent(), paramsOf("error message" to this@toErrorMsgWithScreen))
                    }
                    else -> {}
                }
            }
        }

    /**
     * Writes one field's answer into the profile map under its question key.
     */
    private fun MutableMap<String, Any?>.putField(field: Field) {
        when (field) {
            is Field.Info -> {
                // Info fields always record true, marking them as seen.
                this[field.question.key] = true
            }

            is Field.Editable -> {
                if (field.isVisible) {
                    // Hidden editable fields are left out entirely, not written as empty or null.
                    this[field.question.key] = field.text.value
                }
            }

            is Field.Selector -> {
                // A null answer leaves the key absent; Single stores its answer, MultiAction its
                // answer list, and other types store nothing.
                field.question.answer?.let {
                    when (it) {
                        is Answer.Action.Single -> {
                            this[field.question.key] = it.answer
                        }
                        else -> {}
                    }
                    when (it) {
                        is Answer.Action.MultiAction -> {
                            this[field.question.key] = it.answers
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Keys other than the three handled below are ignored, so such fields add nothing to the map.
     */
    private fun MutableMap<String, Any?>.putNationalityField(
        field: Field,
        surveyScreen: NationalityInfoScreen
    ) {
        when (field.question.key) {
            NATIONALITY -> {
                field.question.answer?.let {
                    when (it) {
                        is Answer.Action.Single -> {
                            this[field.question.key] = it.answer
                        }
                        else -> {}
                    }
                }
            }
            NATIONALITY_OTHER -> {
                val mapList = mutableListOf<String>()
                (field.text.value as String).split(", ").map {
                    surveyScreen.nationalities[it]?.run { mapList.add(key) }
                }
                this[MORE_THAN_ONE_NATIONALITY] = mapList.isNotEmpty()
                this[NATIONALITY_OTHER] = mapList
            }
            TAX_CODE -> {
                // usTaxPayer is true exactly when the tax code text is non-empty; the raw text is
                // stored alongside.
                this[US_TAX_PAYER] = (field.text.value as CharSequence).isNotEmpty()
                this[TAX_CODE] = field.text.value
            }
        }
    }

    /**
     * These keys must match the question keys used by the nationality screen; they also name the
     * derived flags written to the profile map.
     */
    companion object {
        private const val NATIONALITY = "nationality"
        private const val NATIONALITY_OTHER = "nationalityOther"
        private const val MORE_THAN_ONE_NATIONALITY = "moreThanOneNationality"
        private const val TAX_CODE = "taxCode"
        private const val US_TAX_PAYER = "usTaxPayer"
    }
}
