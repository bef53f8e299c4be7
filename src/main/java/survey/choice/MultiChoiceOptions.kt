/*
 * Renders one multi-choice survey question as a list of checkboxes, with an optional "all" entry
 * shown as a tri-state checkbox, and a next button pinned at the bottom. The public composable
 * splits the options into the "all" entry and the rest, and keeps the working answer in remembered
 * state. It passes that answer to each private CheckElement row, and every toggle replaces it
 * through withAnswerSelected. Because each row's checked flag is remembered with the answer as its
 * key, a new answer resets every row. The next button sends back a copy of the screen that carries
 * the working answer.
 */
package survey.choice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.test.safeClickable
import app.test.withAutoTestResId
import app.resources2.ResourceIds
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import checkbox.FxCheckbox
import checkbox.PelmeMexTriStateCheckbox
import survey.choices.SurveyChoiceMapper.findChoiceWithLocale
import survey.registration.mapper.getScbKnowledgeQuestion2Description
import com.pelmemex.feature.survey.common.domain.model.Field
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.domain.model.PossibleAnswer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.allOptionKeyArray
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.noneOptionArray
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.withAnswerSelected

/**
 * Shows the question's options, with the "all" entry on top when one exists, and only reports the
 * result through onNext.
 */
@Composable
fun MultiChoiceOptionsWithAllOptionsKey(
    multiChoice: SurveyScreen.MultiChoice,
    modifier: Modifier = Modifier,
    onNext: (SurveyScreen.MultiChoice) -> Unit,
) {
    val question = multiChoice.question
    // The hard cast means this screen may only be given a question whose possible answer is
    // MultipleChoice; any other type throws here.
    val possibleAnswer = question.possibleAnswer as PossibleAnswer.MultipleChoice
    val fieldOptions = possibleAnswer.fieldOptions

    // Only the first option whose key is in allOptionKeyArray acts as "all". It is null when no
    // option matches.
    val allOptionEntry = fieldOptions.firstOrNull { allOptionKeyArray.contains(it.key) }
    // Subtracting a null entry leaves the list unchanged, and filterNotNull turns the result into
    // a non-null list either way.
    val otherOptions = (fieldOptions - allOptionEntry).filterNotNull()

    // Is null when the question has no answer yet or holds another answer type.
    val relatedAnswer = question.answer as? Answer.MultipleChoice
    // Rows are disabled only when the incoming answer already has a selection and the field is
    // flagged mandatoryAppropriateness. It reads question.answer, not savedAnswer, so toggling
    // rows here does not change it.
    val mandElemOfSurvey = relatedAnswer?.answerSet?.isNotEmpty() == true &&
        question.field.mandatoryAppropriateness

    val preparedAnswer = relatedAnswer?.also { answer ->
        fieldOptions.forEach { option ->
            answer.withAnswerSelected(fieldOptions, option, answer.answerSet.contains(option))
        }
    }

    // Without remember keys, this takes the answer only on first composition; a later multiChoice
    // with a different answer does not reset it.
    var savedAnswer by remember { mutableStateOf(preparedAnswer) }

    // State that represents 'all' option is on
    var allOptionSelected by remember(savedAnswer) {
        // The key makes this flag be read again from the set each time savedAnswer is replaced, so
        // it follows the current answer rather than only its own clicks.
        mutableStateOf(savedAnswer?.answerSet?.contains(allOptionEntry) == true)
    }

    val savedAnswerReleased = savedAnswer?.answerSet
    // Example: with minSelectionToProceed 2 and one plain option picked, the button stays
    // disabled. If that one option is a none-type key, proceeding is allowed. With no answer at
    // all, the size counts as 0 and the any check yields false.
    val canProceed = if ((savedAnswerReleased?.size ?: 0) < multiChoice.minSelectionToProceed) {
        savedAnswerReleased?.any { noneOptionArray.contains(it.key) } == true
    } else {
        true
    }

    Box(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            multiChoice.subtitle?.let {
                Text(
                    text = stringResource(it),
                    modifier = Modifier
                        .fillMaxWidth()
                        .withAutoTestResId("subtitle"),
                    color = FxTheme.color.text.c500,
                    style = FxTheme.typography.bodyM15
                )
            }

            allOptionEntry?.let { answer ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The state is On when the "all" entry itself is in the set, Indeterminate
                    // when anything else is selected, and Off when the set is empty. A click flips
                    // allOptionSelected and applies the new value across fieldOptions.
                    PelmeMexTriStateCheckbox(
                        "selection",
                        state = if (savedAnswer?.answerSet?.contains(answer) == true) {
                            ToggleableState.On
                        } else if (savedAnswer?.answerSet?.isNotEmpty() == true) {
                            ToggleableState.Indeterminate
                        } else {
                            ToggleableState.Off
                        },
                        onClick = {
                            allOptionSelected = !allOptionSelected
                            savedAnswer = savedAnswer.withAnswerSelected(
                                fieldOptions,
                                answer,
                                allOptionSelected
                            )
                        },
                        modifier = Modifier
                            .absoluteOffset(x = (-12).dp)
                            .padding(start = 4.dp),
                    )
                    Text(
                        text = stringResource(getScbKnowledgeQuestion2Description(answer)),
                        color = FxTheme.color.text.c500,
                        style = FxTheme.typography.bodyM15
                    )
                }
            }

            // The index is only used to tell whether a row is the last one, which controls how far
            // its connector line reaches.
            otherOptions.forEachIndexed { index, option ->
                val answerResource = findChoiceWithLocale(
                    question.key,
                    option
                ).let { answerResourceId: Int ->
                    when (answerResourceId) {
                        // A resource id of zero is treated as "no localized text", so the option's
                        // own description is shown instead.
                        0 -> option.description
                        else -> {
                            stringResource(answerResourceId)
                        }
                    }
                }

                // showTopDivider draws the tree connector only when an "all" entry sits above the
                // rows. Row toggles pass otherOptions to withAnswerSelected, while the "all"
                // checkbox passes fieldOptions.
                CheckElement(
                    option = option,
                    text = answerResource,
                    choice = savedAnswer,
                    onToggle = {
                        savedAnswer = savedAnswer.withAnswerSelected(
                            otherOptions,
                            option,
                            it
                        )
                    },
                    modifier = Modifier.padding(start = 12.dp),
                    showTopDivider = allOptionEntry != null,
                    hasNextOption = index != otherOptions.lastIndex,
                    isEnabled = !mandElemOfSurvey
                )
            }
        }

        // Aligned to BottomCenter inside the Box, this column is drawn over the bottom of the
        // option list on a filled background.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(color = FxTheme.color.fill.c100)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label depends on isBecomeProTrader. The click sends copies of the screen and the
            // question with savedAnswer set, leaving the passed-in objects untouched.
            FxPrimaryButton(
                text = stringResource(
                    if (multiChoice.isBecomeProTrader) {
                        ResourceIds.becomeProTraderButton
                    } else {
                        ResourceIds.nextButton
                    }
                ),
                "next_button_inner",
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .withAutoTestResId("nextButton"),
                enabled = canProceed,
                onClick = {
                    onNext(multiChoice.copy(question = question.copy(answer = savedAnswer)))
                }
            )
        }
    }
}

/**
 * Draws one option row: an optional L-shaped connector, a checkbox and its label. The whole row is
 * clickable, and each click reports the new checked value through onToggle.
 */
@Composable
private fun CheckElement(
    option: Field.Option,
    text: String,
    choice: Answer.MultipleChoice?,
    modifier: Modifier = Modifier,
    showTopDivider: Boolean = true,
    hasNextOption: Boolean = false,
    isEnabled: Boolean = true,
    onToggle: ((Boolean) -> Unit)
) {
    // Because choice is the key, any answer the parent sends back replaces this local flag on the
    // next recomposition.
    var checked by remember(choice) {
        mutableStateOf(choice?.answerSet?.contains(option) ?: false)
    }

    // Holds the row's measured height for the vertical connector. It is 10dp until the first
    // layout pass reports the real size.
    var heightDp by remember {
        mutableStateOf(10.dp)
    }
    val localDensity = LocalDensity.current

    val interactionSource = remember { MutableInteractionSource() }
    // Each layout writes the measured height back into state, which recomposes the row so the
    // connector matches the row's height.
    ConstraintLayout(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                heightDp = with(localDensity) { coordinates.size.height.toDp() }
            }
            .fillMaxWidth()
            .safeClickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                onClick = {
                    checked = !checked
                    onToggle(checked)
                },
            )
    ) {
        val (divider0, divider1, cb, textEl) = createRefs()
        if (showTopDivider) {
            // Vertical line: full height while more options follow, otherwise down to the middle only
            Spacer(
                modifier = Modifier
                    .constrainAs(divider0) {
                        start.linkTo(parent.start)
                        // A bias of 0 pins the vertical line to the top of the row, so it grows
                        // downward.
                        linkTo(top = parent.top, bottom = parent.bottom, bias = 0f)
                    }
                    .height(
                        if (hasNextOption) {
                            // Example: in a 56dp row the line is 56dp when another row follows. In
                            // the last row it is 28.5dp, which ends at the bottom edge of the 1dp
                            // horizontal stub centered at 28dp.
                            heightDp
                        } else {
                            (heightDp / 2 + 0.5.dp)
                        }
                    )
                    .width(1.dp)
                    .background(color = FxTheme.color.stroke.c300)
            )
            Spacer(
                Modifier
                    .constrainAs(divider1) {
                        // This short horizontal stub starts at the vertical line and sits centered
                        // in the row, forming the branch toward the checkbox.
                        start.linkTo(divider0.end)
                        linkTo(top = parent.top, bottom = parent.bottom)
                    }
                    .height(1.dp)
                    .width(20.dp)
                    .background(color = FxTheme.color.stroke.c300)
            )
        }
        // The checkbox has its own change handler that does the same as a row click: it flips the
        // local flag and reports the new value.
        FxCheckbox(
            "multiSelectOption",
            checked = checked,
            onCheckedChange = {
                checked = !checked
                onToggle(checked)
            },
            modifier = Modifier
                .constrainAs(cb) {
                    // The checkbox is placed after the stub and shifted 10dp left; the label uses
                    // the same offset so the two stay together.
                    start.linkTo(divider1.end)
                    linkTo(top = parent.top, bottom = parent.bottom)
                }
                .absoluteOffset(x = (-10).dp)
        )
        Text(
            text = text,
            modifier = Modifier
                .constrainAs(textEl) {
                    // A bias of 0 left-aligns the label between the checkbox and the row's end,
                    // and its vertical padding sets the row's height.
                    linkTo(start = cb.end, end = parent.end, bias = 0f)
                }
                .absoluteOffset(x = (-10).dp)
                .fillMaxWidth()
                .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                .withAutoTestResId("multiSelectOptionText"),
            color = FxTheme.color.text.c500,
            style = FxTheme.typography.bodyM15
        )
    }
}
