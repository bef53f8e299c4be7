/*
 * Renders one single-choice survey question either as a list of options or, once an answer is
 * held, as the chosen answer with a clear control and a submit button. A remembered local state
 * holds the current answer and decides which branch is drawn. Tapping an option leaves that state
 * alone and reports a copied screen with the new answer through onScreenChange. Clearing resets
 * only the local state, and submit sends the locally held answer upward.
 */
package app.survey.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.uikit.button.FxPrimaryButton
import survey.choices.SurveyChoiceMapper
import com.pelmemex.feature.survey.mivifen.domain.model.Question
import com.pelmemex.feature.survey.mivifen.domain.model.SingleChoiceAnswer
import com.pelmemex.feature.survey.mivifen.presentation.viewmodel.model.SingleChoiceSurveyScreen
import com.pelmemex.feature.survey.common.domain.model.Field
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.withAutoTestResId
import app.theme.FxTheme
import uikit.SingleChoiceItem

@Composable
fun SingleChoiceScreen(
    screen: SingleChoiceSurveyScreen,
    modifier: Modifier = Modifier,
    onScreenChange: (SingleChoiceSurveyScreen) -> Unit
) {
    val question = screen.question
    // remember has no key, so the state is seeded from question.answer only on first composition;
    // a later screen with a different answer leaves it unchanged while this composable stays in
    // place.
    val state: MutableState<SingleChoiceAnswer?> = remember { mutableStateOf(question.answer) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(4.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        val subtitle = screen.subtitle
        if (subtitle != null) {
            Text(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth()
                    .withAutoTestResId("subtitle_single_question"),
                text = stringResource(subtitle),
                color = FxTheme.color.text.c500,
                style = FxTheme.typography.bodyM15
            )
        }
        // Reading the state here subscribes this scope, so a write through clearAnswer recomposes
        // it and switches branches.
        val answer = readAnswer(state)
        // With an answer chosen, show it and the submit button; otherwise list the options
        if (answer != null) {
            val answerKey = SurveyChoiceMapper.findChoiceWithLocale(question.key, answer.answer)
            // A result of 0 means the mapper found no localized resource for this question key and
            // answer, so the raw description is shown instead of calling stringResource.
            val title = if (answerKey == 0) {
                answer.answer.description
            } else stringResource(answerKey)
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The extra spacing appears only when the field's mandatoryAppropriateness flag is
                // false. Tapping the item clears the local answer without calling onScreenChange.
                SingleChoiceItem(
                    title = title,
                    iconId = ResourceIdsDrawable.clearAnswerIcon,
                    fullLine = true,
                    modifier = Modifier.wrapContentHeight().withAutoTestResId("subtitle_single_answer"),
                    onClick = {
                        clearAnswer(state)
                    },
                    extraSpace = !question.field.mandatoryAppropriateness
                )
                // Submit copies the screen with whatever answer the local state holds at click
                // time.
                FxPrimaryButton(
                    modifier = Modifier.padding(16.dp),
                    testTag = "retest_bottom_button",
                    text = stringResource(ResourceIds.submitButtonText),
                    onClick = {
                        submitRetest(onScreenChange, screen, state)
                    }
                )
            }

        } else {
            Spacer(
                modifier = Modifier.fillMaxWidth(),
            )
            val fieldOptions = question.possibleAnswer.fieldOptions
            // Arrangement.Bottom stacks the options against the bottom edge when they do not fill
            // the height.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = rememberLazyListState(),
                verticalArrangement = Arrangement.Bottom
            ) {
                addOptionItems(
                    options = fieldOptions,
                    question = question,
                    onScreenChange = onScreenChange,
                    screen = screen,
                    scope = this
                )
            }
        }
    }
}

/**
 * Single read point for the answer state, used both during composition and inside the submit click
 * handler.
 */
private fun readAnswer(state: MutableState<SingleChoiceAnswer?>) = state.value

/**
 * Adds one lazy item per option to the scope, which is the LazyColumn block's receiver passed in
 * as scope.
 */
private fun addOptionItems(
    options: List<Field.Option>,
    question: Question,
    onScreenChange: (SingleChoiceSurveyScreen) -> Unit,
    screen: SingleChoiceSurveyScreen,
    scope: LazyListScope
) {
    scope.items(options.size) { index ->
        val option = options[index]
        val optionKey = SurveyChoiceMapper.findChoiceWithLocale(question.key, option)
        // Same fallback as the answered branch: a key of 0 means option.description is used.
        val title = if (optionKey == 0) {
            option.description
        } else stringResource(optionKey)

        // fullLine is true only for the last option; with three options, only index 2. Tapping
        // reports a screen whose answer wraps this option, and the local state stays as it was.
        SingleChoiceItem(
            title = title,
            extraSpace = true,
            fullLine = index == options.lastIndex,
            modifier = Modifier.withAutoTestResId("retest_single_choice_item"),
            onClick = {
                onScreenChange.invoke(
                    screen.copy(
                        question = screen.question.copy(answer = SingleChoiceAnswer(option))
                    )
                )
            }
        )
    }
}

/**
 * A null answer makes readAnswer return null, so the option list is shown on the next
 * recomposition.
 */
private fun clearAnswer(state: MutableState<SingleChoiceAnswer?>) {
    state.setAnswer(null)
}

/**
 * Builds the outgoing screen from the local answer, not from screen.question.answer.
 */
private fun submitRetest(
    onScreenChange: (SingleChoiceSurveyScreen) -> Unit,
    screen: SingleChoiceSurveyScreen,
    state: MutableState<SingleChoiceAnswer?>
) {
    onScreenChange.invoke(
        screen.copy(
            question = screen.question.copy(
                answer = readAnswer(state)
            )
        )
    )
}

/**
 * Writing through value notifies Compose readers of this state.
 */
private fun MutableState<SingleChoiceAnswer?>.setAnswer(answer: SingleChoiceAnswer?) {
    value = answer
}
