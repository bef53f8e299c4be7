/*
 * Renders a multi-step registration survey from a RegistrationState, sending every user action as
 * a message built by the dispatch callback. The body shows the entry of state.surveyList at the
 * current index and picks its slide direction by comparing questionIndex values. A progress top
 * bar is shown only when the current screen is not an intro screen. A transitionFinished flag
 * blocks answer callbacks, is cleared after each accepted answer and is set again 600 ms later, so
 * each transition accepts one answer. Private helpers take the name and tax code from profileInfo,
 * falling back to values typed into the survey's multi-text fields.
 */
package registration.screen

import country.CountryCode
import app.datetime.toString
import app.survey2.SurveyLoading
import app.survey2.SurveyTopAppBar
import app.survey2.SurveyKt.isFirstIndex
import app.survey2.SurveyKt.surveyProgress
import app.theme.AppTheme
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationMsg
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationMsg.OnAnsweredQuestion
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationMsg.OnDisclaimerClicked
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationMsg.OnExitClicked
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationMsg.OnPreviousQuestionClicked
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationMsg.OnSurveyQuestionAnswered
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea.RegistrationState
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Intro
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * The dispatch lambda runs with the state as receiver and returns the message to send, so each
 * caller picks a message without reading the state itself.
 */
@Composable
fun ProfileRegistrationScreen(
    state: RegistrationState,
    scaffoldState: ScaffoldState,
    dispatch: (RegistrationState.() -> RegistrationMsg) -> Unit,
    modifier: Modifier = Modifier,
    onSelector: (Field.Selector) -> Unit,
) {
    // Captured once per composition; the back handlers below compare against this value, not
    // against a later state.
    val currentIndex = state.currentQuestionIndex
    // Answers are ignored until the screen transition has had time to finish.
    var transitionFinished by remember { mutableStateOf(false) }
    // Scope tied to this composition, used to run the unlock timer.
    val coroutineScope = rememberCoroutineScope()

    // Runs again each time transitionFinished changes. When it is false, it waits 600 ms, the same
    // length as the tween animations, then unlocks answers. Because the flag starts false, answers
    // are also blocked for the first 600 ms after the screen appears.
    LaunchedEffect(transitionFinished) {
        if (!transitionFinished) {
            coroutineScope.launch {
                delay(600.milliseconds)
                transitionFinished = true
            }
        }
    }

    // Holds the scaffold; the loading overlay further down is drawn outside this Box.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Written during composition from the current screen's type and read by the top bar's
        // AnimatedContent, so the bar follows the body's screen changes.
        var isIntroScreen by remember { mutableStateOf(false) }

        // Always enabled, so system back never leaves by default. Above index 1 it steps back; at
        // index 0 or 1 it sends OnExitClicked(false). For example, at index 1 back exits rather
        // than returning to index 0.
        BackHandler(true) {
            dispatch {
                if (currentIndex > 1) {
                    OnPreviousQuestionClicked
                } else {
                    OnExitClicked(false)
                }
            }
        }

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                AnimatedContent(
                    targetState = isIntroScreen,
                    transitionSpec = {
                        if (isIntroScreen) {
                            // Entering an intro screen slides the new top-bar content in from the
                            // right while the old content fades out; leaving an intro screen fades
                            // the bar in while the old content slides out to the right.
                            slideIntoContainer(
                                animationSpec = tween(durationMillis = 600),
                                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                            ) togetherWith
                                    fadeOut(animationSpec = tween(600))
                        } else {
                            fadeIn(animationSpec = tween(600)) togetherWith
                                    slideOutOfContainer(
                                        animationSpec = tween(600),
                                        towards = AnimatedContentTransitionScope.SlideDirection.Right,
                                    )
                        }
                    },
                    label = "Animation right/left",
                ) { defaultTopBar ->
                    if (!defaultTopBar && state.totalQuestionsCount != 0) {
                        // Only reached when the target is not an intro screen and there is at
                        // least one question. The total count is also passed as squenceNameRes.
                        SurveyTopAppBar(
                            isFirst = isFirstIndex(currentIndex, state.totalQuestionsCount),
                            progress = surveyProgress(
                                currentIndex,
                                state.totalQuestionsCount,
                            ),
                            squenceNameRes = state.totalQuestionsCount,
                            onClickBack = {
                                dispatch {
                                    // Same rule as the system back press: at index 0 or 1 the
                                    // back arrow exits instead of stepping back.
                                    if (currentIndex > 1) {
                                        OnPreviousQuestionClicked
                                    } else {
                                        OnExitClicked(false)
                                    }
                                }
                            },
                            onClickClose = { dispatch { OnExitClicked(true) } },
                            modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
                        )
                    }
                }
            },
            backgroundColor = AppTheme.color.fill.c100,
        ) { innerPadding ->
            if (state.surveyList.isNotEmpty() &&
                currentIndex in 0..state.surveyList.lastIndex
            ) {
                // Keyed on the index, so the screen object is re-read from surveyList only when
                // the index changes. A new list at the same index keeps the object read earlier.
                val currentScreen = remember(currentIndex) { state.surveyList[currentIndex] }
                // Only these three Intro types count as intro screens and hide the progress bar.
                isIntroScreen = currentScreen is Intro.PersonalInfo ||
                        currentScreen is Intro.FinancialBackground ||
                        currentScreen is Intro.TradingExperience

                // Direction comes from questionIndex. For example, going from 2 to 3 slides the
                // new screen in leftwards while the old fades, and going from 3 to 2 fades the
                // earlier screen in while the current one slides out to the right.
                AnimatedContent(
                    targetState = currentScreen,
                    transitionSpec = {
                        (
                            if (targetState.questionIndex > initialState.questionIndex) {
                                slideIntoContainer(
                                    animationSpec = tween(600),
                                    towards = AnimatedContentTransitionScope.SlideDirection.Left,
                                ) togetherWith
                                        fadeOut(animationSpec = tween(600))
                            } else {
                                fadeIn(animationSpec = tween(600)) togetherWith
                                        slideOutOfContainer(
                                            animationSpec = tween(600),
                                            towards = AnimatedContentTransitionScope.SlideDirection.Right,
                                        )
                            }
                        ).apply {
                            // A higher questionIndex gets a higher z-order. Moving forward, the
                            // incoming screen slides over the old one. Moving back, the outgoing
                            // higher-index screen stays on top as it slides away.
                            targetContentZIndex = targetState.questionIndex.toFloat()
                        }
                    },
                    label = "Animation right/left",
                ) { surveyQuestion ->
                    val mainModifier = Modifier.padding(innerPadding)
                    // Values are taken from profileInfo first and otherwise from survey answers.
                    // The date is today's date, formatted again on every recomposition.
                    QuestionContent(
                        surveyQuestion = surveyQuestion,
                        firstName = firstName(state),
                        country = CountryCode.findByCountryCode(
                            state.profileInfo?.country,
                        ),
                        authority = state.profileInfo?.authority,
                        haveMoreThanOneNationality = state.haveMoreThanOneNationality,
                        isUsTaxPayer = state.isUsTaxPayer,
                        isUsTaxPayerChecked = state.isUsTaxPayerChecked,
                        fullName = fullName(state),
                        date = Date().toString("dd/MM/yyyy"),
                        taxCode = taxCode(state),
                        isLast = currentIndex == state.surveyList.lastIndex,
                        disclaimerClick = { disclaimer, question ->
                            dispatch {
                                // Passes the disclaimer and its question through unchanged.
                                OnDisclaimerClicked(disclaimer, question)
                            }
                        },
                        onAnswered = { intro ->
                            if (transitionFinished) {
                                // Dropped while a transition is running. Clearing the flag after
                                // sending makes the effect above start a new 600 ms lock, so a
                                // quick double tap sends one answer.
                                dispatch {
                                    OnSurveyQuestionAnswered(state, intro)
                                }
                                transitionFinished = false
                            }
                        },
                        requestNextStep = {
                            dispatch {
                                // The screen's request for the next step is sent as the same
                                // message the back press uses at the first questions.
                                OnExitClicked(false)
                            }
                        },
                        onAnsweredQuestion = { currentScreen ->
                            if (!state.isLoading &&
                                currentScreen.questionIndex ==
                                state.surveyList[state.currentQuestionIndex].questionIndex &&
                                transitionFinished
                            ) {
                                // Also requires that nothing is loading and that the reporting
                                // screen matches the questionIndex of the current list entry. This
                                // stops an outgoing screen that is still animating from answering
                                // in place of the one now shown.
                                dispatch {
                                    OnAnsweredQuestion(currentScreen)
                                }
                                transitionFinished = false
                            }
                        },
                        onSelector = onSelector,
                        modifier = mainModifier,
                        dispatch = dispatch,
                    )
                }
            }
        }
    }
    // Drawn over the whole screen with a 15% black tint while state.isLoading is true.
    if (state.isLoading) {
        SurveyLoading(
            Modifier.fillMaxSize().background(
                Color.Black.copy(alpha = 0.15f),
            ),
        )
    }
}

/**
 * Uses the profile only when both names are present. Otherwise both names come from the survey,
 * with "" for any missing value. A survey with firstName Ann and no lastName gives "Ann " with a
 * trailing space, and neither value gives a single space.
 */
private fun fullName(state: RegistrationState): String =
    if (state.profileInfo?.firstName != null && state.profileInfo.lastName != null) {
        "${state.profileInfo.firstName} ${state.profileInfo.lastName}"
    } else {
        val firstNameSurveyField =
            findFieldValue(state.surveyList, "firstName")
        val lastNameSurveyField =
            findFieldValue(state.surveyList, "lastName")
        "$firstNameSurveyField $lastNameSurveyField"
    }

/**
 * Falls back to the survey's firstName field, or "" when no such field exists.
 */
private fun firstName(state: RegistrationState) =
    state.profileInfo?.firstName ?: run {
        findFieldValue(state.surveyList, "firstName")
    }

/**
 * Same fallback as firstName, using the taxCode field key.
 */
private fun taxCode(state: RegistrationState) =
    state.profileInfo?.taxCode ?: run {
        findFieldValue(state.surveyList, "taxCode")
    }

/**
 * Only MultiTextScreen entries are searched; every other screen type adds no fields.
 */
private fun findFieldValue(surveyList: List<SurveyScreen>, fieldName: String): String {
    val field = surveyList.flatMap { surveyScreen ->
        when (surveyScreen) {
            is SurveyScreen.MultiTextScreen -> surveyScreen.fieldList
            else -> emptyList()
        }
    }.firstOrNull {
        // The first matching key across the list wins, so a duplicate key on a later screen is
        // never read.
        it.question.key == fieldName
    }
    // The text currently entered takes precedence. Next comes a stored Answer.Text, then "" when
    // the field is missing or its answer has another type.
    return field?.text?.value ?: (field?.question?.answer as? Answer.Text)?.answer ?: ""
}
