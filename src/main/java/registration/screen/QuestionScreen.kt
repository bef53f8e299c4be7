/*
 * Renders the content of one registration survey step by choosing a composable from the runtime
 * type of the given SurveyScreen. The caller keeps all state and passes it in. Each branch reports
 * back through the callbacks: onAnsweredQuestion for a finished question, onAnswered or
 * requestNextStep for intro screens, onSelector for picker fields, disclaimerClick for disclaimer
 * links, and dispatch for the nationality step's state messages. Single-text, multi-choice and
 * single-choice screens get a shared padded title above their content, while the multi-text screen
 * draws its title inside its own scrolling column.
 */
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
import country.CountryCode
import survey.choice.BecomeRetailAcknowledgementSurveyScreen
import survey.choice.JoinReasonSurveyScreen
import survey.choice.MultiChoiceOptionsWithAllOptionsKey
import survey.choice.MultiChoiceOptionsWithNoneOptionsKey
import survey.choice.SingleChoiceSurveyScreen
import survey.registration.textfield.MultiTextSurveyScreen
import survey.registration.textfield.SingleTextSurveyScreen

/**
 * Most parameters feed only one branch. The nationality flags go only to NationalityStep,
 * fullName, date and taxCode only to the W-9 form, and country, authority and isLast only to the
 * multi-text screen.
 */
@Composable
fun QuestionContent(
    surveyQuestion: SurveyScreen,
    firstName: String?,
    country: CountryCode,
    authority: Authority?,
    haveMoreThanOneNationality: Boolean,
    isUsTaxPayer: Boolean,
    isUsTaxPayerChecked: Boolean,
    fullName: String,
    date: String,
    taxCode: String,
    isLast: Boolean,
    disclaimerClick: (Disclaimer, Question) -> Unit,
    onAnswered: (Intro) -> Unit,
    requestNextStep: () -> Unit,
    onAnsweredQuestion: (SurveyScreen) -> Unit,
    onSelector: (Field.Selector) -> Unit,
    modifier: Modifier = Modifier,
    dispatch: ((RegistrationTea.RegistrationState) -> RegistrationTea.RegistrationMsg) -> Unit
) {
    val screen = surveyQuestion
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These three types share this padded title; the multi-text branch draws its own unpadded
        // title inside its scroll area, so it is left out here to avoid showing the title twice.
        if (screen is SurveyScreen.SingleTextScreen || screen is SurveyScreen.MultiChoice || screen is SurveyScreen.SingleChoice) {
            QuestionTitle(
                titleStr = screen.title,
                modifier = Modifier
                    .padding(16.dp)
                    .withAutoTestResId("description")
            )
        }
        // The when is a statement, so screen types not listed here render nothing below the title.
        // Multi-choice screens are further split by question key: "joinReason" gets its own
        // screen, "scbKnowledgeQuestion2" uses the all-options variant, and "becomeProTrader" and
        // any other key use the none-option variant.
        when (screen) {
            is Intro.FinancialBackground, is Intro.PersonalInfo, is Intro.TradingExperience -> {
                // The next action reports the intro itself as answered, while the do-later action
                // only asks for the next step and reports no answer.
                IntroScreen(
                    firstName = firstName,
                    intro = screen as Intro,
                    onNext = { onAnswered(screen) },
                    onDoLater = requestNextStep
                )
            }

            is SurveyScreen.SingleTextScreen -> {
                // The input is disabled only when the field is marked mandatoryAppropriateness and
                // already holds a non-empty Answer.Text. For example, a mandatory field with
                // answer "abc" gives enabled false, the same field with a null answer gives true,
                // and any non-mandatory field gives true.
                SingleTextSurveyScreen(
                    screen = screen,
                    enabled = !(screen.questionField.question.field.mandatoryAppropriateness && screen.questionField.question.answer?.takeIf { it is Answer.Text }
                        ?.let { (it as Answer.Text).answer.isNotEmpty() } == true),
                    onDisclaimer = disclaimerClick,
                    onSubmit = onAnsweredQuestion,
                    onSelect = onSelector
                )
            }

            is SurveyScreen.MultiChoice -> when (screen.question.key) {
                "joinReason" -> JoinReasonSurveyScreen(
                    screen = screen,
                    onDisclaimerClick = disclaimerClick,
                    onSelectionChange = onAnsweredQuestion
                )

                "becomeProTrader" -> MultiChoiceOptionsWithNoneOptionsKey(
                    choice = screen,
                    onNext = onAnsweredQuestion
                )

                "scbKnowledgeQuestion2" -> MultiChoiceOptionsWithAllOptionsKey(
                    multiChoice = screen,
                    onNext = onAnsweredQuestion
                )

                else -> MultiChoiceOptionsWithNoneOptionsKey(
                    choice = screen,
                    onNext = onAnsweredQuestion
                )
            }

            is SurveyScreen.MultiTextScreen -> {
                // The scroll state is remembered so the scroll position survives recomposition
                // while the user fills in fields.
                val scrollState = rememberScrollState()
                // The Box stacks the button over the bottom of the scrolling column. Its bottom
                // padding is 0 so that the button's own 16dp bottom padding alone sets the gap to
                // the screen edge.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Only this column scrolls, so the button aligned in the Box stays fixed at
                    // the bottom while long field lists move under it.
                    Column(
                        modifier = Modifier
                            .verticalScroll(state = scrollState)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        QuestionTitle(
                            titleStr = screen.title,
                            modifier = Modifier.Companion.withAutoTestResId("description")
                        )
                        // Copying the property into a local value lets Kotlin smart-cast it to
                        // non-null for stringResource, which it cannot do directly on another
                        // object's property.
                        val subtitle = screen.subtitle
                        if (subtitle != null) Text(
                            text = stringResource(id = subtitle),
                            style = FxTheme.typography.bodyM15,
                            color = FxTheme.color.text.c400,
                            modifier = Modifier.Companion
                                .fillMaxWidth()
                                .withAutoTestResId("subDescription"),
                        )
                        // The country and authority are passed through so the field list can adapt
                        // its fields to them.
                        MultiTextSurveyScreen(
                            countryCode = country,
                            list = (screen as SurveyScreen.MultiTextScreen).fieldList,
                            onSelect = onSelector,
                            authority = authority,
                        )
                    }
                    // The label depends on isLast: the last-screen text on the final step and the
                    // next-screen text otherwise. A tap forwards the screen only when isValid()
                    // returns true, so an invalid form stays on this step and the button gives no
                    // other signal.
                    FxPrimaryButton(
                        text = stringResource(if (!isLast) ResourceIds.nextScreenButtonText else ResourceIds.lastScreenButtonText),
                        "next_button_inner",
                        modifier = Modifier.Companion
                            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp)
                            .align(Alignment.BottomCenter)
                            .withAutoTestResId("nextButton"),
                        onClick = {
                            if ((screen as SurveyScreen.MultiTextScreen).isValid()) {
                                onAnsweredQuestion(screen)
                            }
                        }
                    )
                }
            }

            is SurveyScreen.SingleChoice -> {
                // Screens flagged as the retail acknowledgement get a dedicated screen that takes
                // no disclaimer callback, and every other single choice uses the generic screen
                // with disclaimer links.
                if (screen.isBecomeRetailAcknowledgement) {
                    BecomeRetailAcknowledgementSurveyScreen(
                        data = screen,
                        onSelect = onAnsweredQuestion
                    )
                } else SingleChoiceSurveyScreen(
                    choice = screen,
                    onDisclaimer = disclaimerClick,
                    modifier = Modifier.fillMaxWidth(),
                    onSubmit = onAnsweredQuestion
                )
            }

            is NationalityInfoScreen -> {
                // The three booleans come from caller state rather than from the screen object.
                // onIntent receives dispatch, which takes a function mapping the current
                // RegistrationState to a message, so the step can build its message from the
                // latest state.
                NationalityStep(
                    screen = screen,
                    isOptionYesChecked = haveMoreThanOneNationality,
                    isTaxCodeQuestionChecked = isUsTaxPayer,
                    isDeclarationChecked = isUsTaxPayerChecked,
                    onIntent = dispatch,
                    onFieldSelected = onSelector,
                    onNextClick = onAnsweredQuestion
                )
            }

            is W9BenFormScreen -> W9BenScreen(
                screen = screen,
                fullName = fullName,
                dated = date,
                taxpayerId = taxCode,
                onNextClick = onAnsweredQuestion,
            )
        }
    }
}
