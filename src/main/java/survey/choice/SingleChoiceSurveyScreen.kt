/*
 * Renders one single-choice survey question and reports the user's pick back through callbacks.
 * Above the answers it stacks an optional disclaimer, an optional subtitle and up to three fixed
 * intro blocks chosen by flags on the screen model. A remembered local selection, seeded from the
 * question's stored answer, picks one of two modes. In the first, every option is listed and a tap
 * submits at once. In the second, only the chosen option is shown, with a Next button. Every
 * submission is a copy of the incoming screen model whose question carries the new answer, so this
 * code never changes the model it was given.
 */
package survey.choice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.withAutoTestResId
import app.theme.FxTheme
import uikit.SingleChoiceItem
import app.uikit.button.FxPrimaryButton

import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.domain.model.PossibleAnswer
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Disclaimer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen

import survey.choices.SurveyChoiceMapper
import ui.disclaimer.DisclaimerComponent

/**
 * The caller owns navigation and storage. This composable only reads choice and emits new copies
 * through onSubmit. It forwards onDisclaimer to DisclaimerComponent together with the current
 * question.
 */
@Composable
fun SingleChoiceSurveyScreen(
    choice: SurveyScreen.SingleChoice,
    onDisclaimer: (Disclaimer, Question) -> Unit,
    modifier: Modifier = Modifier,
    onSubmit: (SurveyScreen.SingleChoice) -> Unit
) {
    val singleChoice = choice.question
    // Only an Answer.SingleChoice is kept as the seed; any other answer type, or null, gives null
    // and so shows the option list. remember has no key, so the seed is read on first composition
    // only, and a later choice with a different answer does not reset it. Tapping the chosen item
    // sets it back to null, but the list tap submits without writing it. So the chosen-item mode
    // appears only when the question arrived already answered.
    var selectedChoice by remember { mutableStateOf(singleChoice.answer as? Answer.SingleChoice) }
    // SpaceBetween spreads the header blocks and the answer area over the full height, pushing the
    // answers away from the intro text.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(4.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Each header block below appears only when its source is non-null or its flag is set.
        // Several can show at once, always in this fixed order.
        choice.disclaimer?.let {
            DisclaimerComponent(
                disclaimer = it,
                question = singleChoice,
                callback = onDisclaimer
            )
        }
        // subtitle holds a string resource id. Its text shares the subDescription test id with the
        // trading-experience text further down.
        choice.subtitle?.let {
            Text(
                text = stringResource(id = it),
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth()
                    .withAutoTestResId("subDescription"),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyM15,
            )
        }


        if (choice.isHasTradingExperienceQuestion) {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The row's height is IntrinsicSize.Min, which is the height of its tallest child,
                // and fillMaxHeight stretches this 1 dp divider to that height. The line therefore
                // runs exactly alongside the text next to it.
                Divider(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .fillMaxHeight()
                        .width(1.dp)
                )
                // The highlight string is formatted into the description as its argument, and then
                // the intro and the description are joined with a newline.
                val spanText = stringResource(id = ResourceIds.survey_trading_experience_highlight)
                val text =
                    stringResource(id = ResourceIds.survey_trading_experience_intro) + "\n" + stringResource(
                        id = ResourceIds.survey_trading_experience_description, spanText
                    )
                // indexOf finds the first occurrence in the whole joined text, so if the highlight
                // also appears in the intro, the intro copy is the one made bold. For example,
                // take a 10-character intro and a description that starts with a 7-character
                // highlight: startIndex is 11 and the bold range covers 11 to 18, with the end
                // excluded.
                val startIndex = text.indexOf(spanText)

                // Bold the highlighted part inside the combined text
                val newText = AnnotatedString(
                    text = text,
                    spanStyles = listOf(
                        AnnotatedString.Range(
                            SpanStyle(
                                color = FxTheme.color.text.c500,
                                fontWeight = FontWeight.Bold
                            ),
                            startIndex,
                            startIndex + spanText.length
                        )
                    )
                )

                // This color applies to the plain parts of the text; the span's own color
                // overrides it for the highlighted part.
                Text(
                    text = newText,
                    modifier = Modifier.withAutoTestResId("subDescription"),
                    color = FxTheme.color.text.c400,
                    style = FxTheme.typography.bodyM15,
                )
            }

        }

        // The statement block puts the divider beside a large title, then a body description below
        // it with 24 dp of top padding.
        if (choice.isSimpleStatement) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Divider(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .fillMaxHeight()
                            .width(1.dp)
                    )
                    Text(
                        text = stringResource(id = ResourceIds.survey_simple_statement_title),
                        modifier = Modifier
                            .withAutoTestResId("surveyScreenStatementDescription"),
                        color = FxTheme.color.text.c600,
                        style = FxTheme.typography.displayM22,
                    )
                }

                Text(
                    text = stringResource(id = ResourceIds.survey_simple_statement_description),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    color = FxTheme.color.text.c400,
                    style = FxTheme.typography.bodyM15,
                )
            }
        }

        // The insiders block has no title, only the divider and one description in the same row.
        if (choice.isPotentialInsiders) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Divider(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .fillMaxHeight()
                            .width(1.dp),
                    )
                    Text(
                        text = stringResource(id = ResourceIds.survey_potential_insiders_description),
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = FxTheme.color.text.c400,
                        style = FxTheme.typography.bodyM15,
                    )
                }

            }
        }

        // Copying the delegated state into a local val lets the compiler smart-cast it to non-null
        // in the else branch. A var read through a by delegate cannot be smart-cast.
        val currentSelected = selectedChoice
        if (currentSelected == null) {
            // A zero-height, full-width spacer. It only adds one more child to the parent's
            // SpaceBetween layout.
            Spacer(Modifier.fillMaxWidth())
            val currentQuestion = singleChoice
            // Precondition: the question must hold a PossibleAnswer.SingleChoice, since any other
            // type makes this cast throw ClassCastException.
            val options = (currentQuestion.possibleAnswer as PossibleAnswer.SingleChoice)
                .fieldOptions
            // Bottom arrangement keeps a short list against the bottom of the space left over,
            // while a longer list scrolls.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = rememberLazyListState(),
                verticalArrangement = Arrangement.Bottom,
            ) {
                items(options.size) { index ->
                    val option = options[index]
                    // findChoiceWithLocale returns a string resource id for this question key and
                    // option. A result of 0 counts as no match, and the option's own description
                    // is shown instead. fullLine is true only for the last option, for example
                    // index 3 of four options.
                    SingleChoiceItem(
                        title = SurveyChoiceMapper.findChoiceWithLocale(
                            currentQuestion.key,
                            option
                        ).takeIf { it != 0 }?.let {
                            stringResource(id = it)
                        } ?: option.description,
                        extraSpace = true,
                        fullLine = index == options.lastIndex,
                        modifier = Modifier.withAutoTestResId("option")
                    ) {
                        // A tap submits right away with this option as the answer. selectedChoice
                        // is not set here, so if the screen stays composed it keeps showing the
                        // list.
                        onSubmit.invoke(
                            choice.copy(
                                question = singleChoice.copy(
                                    answer = Answer.SingleChoice(
                                        option
                                    )
                                )
                            )
                        )
                    }
                }
            }
        } else {
            val currentQuestion = singleChoice
            val answer = currentSelected
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val field = answer.answer
                // The title is resolved the same way as in the list. extraSpace is the opposite of
                // the field's mandatoryAppropriateness flag, and unlike list items this one
                // carries an icon.
                SingleChoiceItem(
                    title = SurveyChoiceMapper.findChoiceWithLocale(
                        currentQuestion.key,
                        field
                    ).takeIf { it != 0 }?.let {
                        stringResource(id = it)
                    } ?: field.description,
                    extraSpace = !(singleChoice.field.mandatoryAppropriateness),
                    fullLine = true,
                    modifier = Modifier
                        .wrapContentHeight()
                        .withAutoTestResId("option"),
                    iconId = ResourceIdsDrawable.iconRes
                ) {
                    // Clearing the selection switches back to the full option list without
                    // submitting anything.
                    selectedChoice = null
                }
                // The Next button is shown only in this branch, so it is present only while a
                // selection is held.
                FxPrimaryButton(
                    text = stringResource(id = ResourceIds.survey_next_button),
                    modifier = Modifier
                        .padding(16.dp)
                        .withAutoTestResId("nextButton"),
                    testTag = "next_button_inner",
                ) {
                    // selectedChoice is read at click time. It is the answer shown above, so the
                    // submitted question carries that remembered answer.
                    onSubmit.invoke(
                        choice.copy(
                            question = singleChoice.copy(
                                answer = selectedChoice
                            )
                        )
                    )
                }
            }
        }
    }
}
