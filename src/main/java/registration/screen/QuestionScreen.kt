package registration.screen

import androidx.compose.material.Text
import app.resources2.ResourceIds
import app.survey2.QuestionTitle
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelmemex.feature.profile.domain.models.Authority
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Disclaimer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Intro
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.NationalityInfoScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.W9BenFormScreen
import country.CountryCode2
import survey.choice.BecomeRetailAcknowledgementSurveyScreen
import survey.choice.JoinReasonSurveyScreen
import survey.choice.MultiChoiceOptionsWithAllOptionsKey
import survey.choice.MultiChoiceOptionsWithNoneOptionsKey
import survey.choice.SingleChoiceSurveyScreen
import survey.registration.textfield.MultiTextSurveyScreen
import survey.registration.textfield.SingleTextSurveyScreen

/**
 * Renders one registration survey step, choosing the composable from the runtime type of screen.
 * Answers, field taps and navigation are forwarded to the caller through the callbacks, and no
 * state is kept here apart from the multi-text scroll position.
 */
@Composable
fun QuestionContent(
    screen: SurveyScreen,
    survey: String?,
    defaultCountry: CountryCode2,
    selectedTaxResidence: Authority?,
    isLoading: Boolean,
    isCountriesDataInitiated: Boolean,
    name: String,
    taxNumber: String,
    address: String,
    hasNextScreen: Boolean,
    onSingleAnswer: (Disclaimer, Question) -> Unit,
    onIntroAction: (Intro) -> Unit,
    onBackPress: () -> Unit,
    navigateForward: (SurveyScreen) -> Unit,
    onFieldClick: (Field.Selector) -> Unit,
    showSkipButton: Boolean,
    modifier: Modifier = Modifier,
    onMessage: ((RegistrationTea.RegistrationState) -> RegistrationTea.RegistrationMsg) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only these three types get a title above their content. MultiTextScreen draws its own
        // title inside its scroll area, and the other types draw none here.
        if (screen is SurveyScreen.SingleTextScreen || screen is SurveyScreen.MultiChoice || screen is SurveyScreen.SingleChoice) {
            QuestionTitle(
                questionTitle = screen.title,
                modifier = Modifier
                    .padding(16.dp)
                    .withAutoTestResId("description")
            )
        }
        when (screen) {
            is Intro.FinancialBackground, is Intro.PersonalInfo, is Intro.TradingExperience -> {
                IntroScreen(
                    survey = survey,
                    screen as Intro,
                    onStartClick = { onIntroAction(screen) },
                    onBackPress = onBackPress
                )
            }

            is SurveyScreen.SingleTextScreen -> {
                SingleTextSurveyScreen(
                    screen = screen,
                    isButtonEnabled = !(screen.questionField.question.field.mandatoryAppropriateness && screen.questionField.question.answer?.takeIf { it is Answer.Text }
                        ?.let { (it as Answer.Text).answer.isNotEmpty() } == true),
                    onSingleAnswer = onSingleAnswer,
                    onNext = navigateForward,
                    onFieldClick = onFieldClick
                )
            }

            is SurveyScreen.MultiChoice -> when (screen.question.key) {
                "joinReason" -> JoinReasonSurveyScreen(
                    screen = screen,
                    onAnswer = onSingleAnswer,
                    nextClick = navigateForward
                )

                "becomeProTrader" -> MultiChoiceOptionsWithNoneOptionsKey(
                    screen2 = screen,
                    nextClick = navigateForward
                )

                "scbKnowledgeQuestion2" -> MultiChoiceOptionsWithAllOptionsKey(
                    screen2 = screen,
                    nextClick = navigateForward
                )

                else -> MultiChoiceOptionsWithNoneOptionsKey(
                    screen2 = screen,
                    nextClick = navigateForward
                )
            }

            is SurveyScreen.MultiTextScreen -> {
                // The scroll position is remembered only while this branch stays in composition,
                // and it resets when another screen type is shown.
                val scrollState = rememberScrollState()
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Column(
                        modifier = Modifier
                            .verticalScroll(state = scrollState)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // No padding here because the enclosing Box already insets start, top and
                        // end by 16 dp.
                        QuestionTitle(
                            questionTitle = screen.title,
                            modifier = Modifier.Companion.withAutoTestResId("description")
                        )
                        // Copied into a local so the null check smart-casts; a property read from
                        // screen might not.
                        val subtitle = screen.subtitle
                        if (subtitle != null) Text(
                            text = stringResource(id = subtitle),
                            style = FxTheme.typography.bodyM15,
                            color = FxTheme.color.text.c400,
                            modifier = Modifier.Companion
                                .fillMaxWidth()
                                .withAutoTestResId("subDescription"),
                        )
                        MultiTextSurveyScreen(
                            defaultCountry = defaultCountry,
                            fieldList = (screen as SurveyScreen.MultiTextScreen).fieldList,
                            onMessage = onFieldClick,
                            selectedTaxResidence = selectedTaxResidence,
                        )
                    }
                    // Pinned to the bottom of the Box over the scrolling column, so it stays
                    // visible while the fields scroll. The Box has no bottom padding, so the 16 dp
                    // gap comes from this padding. The label depends on hasNextScreen.
                    FxPrimaryButton(
                        text = stringResource(if (hasNextScreen) ResourceIds.nextScreenButtonText else ResourceIds.lastScreenButtonText),
                        "next_button_inner",
                        modifier = Modifier.Companion
                            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp)
                            .align(Alignment.BottomCenter)
                            .withAutoTestResId("nextButton"),
                        onClick = {
                            if ((screen as SurveyScreen.MultiTextScreen).isValid()) {
                                // Navigation happens only when every field passes isValid();
                                // otherwise the click does nothing.
                                navigateForward(screen)
                            }
                        }
                    )
                }
            }

            is SurveyScreen.SingleChoice -> {
                // The acknowledgement variant gets only navigateForward, so it cannot report an
                // answer through onSingleAnswer.
                if (screen.isBecomeRetailAcknowledgement()) {
                    BecomeRetailAcknowledgementSurveyScreen(
                        screen = screen,
                        nextClick = navigateForward
                    )
                } else SingleChoiceSurveyScreen(
                    screen = screen,
                    onSingleAnswer = onSingleAnswer,
                    modifier = Modifier.fillMaxWidth(),
                    nextClick = navigateForward
                )
            }

            is NationalityInfoScreen -> {
                // This is the only branch given onMessage, so the step can change registration
                // state directly instead of only navigating.
                NationalityStep(
                    survey = screen,
                    showSkipButton = showSkipButton,
                    isLoading = isLoading,
                    isCountriesDataInitiated = isCountriesDataInitiated,
                    onMessage = onMessage,
                    onFieldClick = onFieldClick,
                    onNavigate = navigateForward
                )
            }

            is W9BenFormScreen -> W9BenScreen(
                data = screen,
                name = name,
                taxNumber = taxNumber,
                address = address,
                onNext = navigateForward,
            )
        }
    }
}
