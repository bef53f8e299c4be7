/*
 * Renders a scrollable multi-choice survey question whose options may include "none" entries (keys
 * found in noneOptionArray), with a bottom area holding an optional disclaimer and the next
 * button. The main composable keeps a working selection in remembered state, seeded from the
 * question's stored answer. Each option row is a CheckElement, and its toggles are folded back
 * into that state through withAnswerSelectedWithNoneOption. After a toggle, the content may
 * animate to its end so the disclaimer stays in view. Pressing the button passes onNext a copy of
 * the screen whose question answer is replaced by the working selection.
 */
package survey.choice

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.test.safeClickable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.button.FxPrimaryButton
import checkbox.FxCheckbox
import com.pelmemex.feature.survey.common.domain.model.Field
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.domain.model.PossibleAnswer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.noneOptionArray
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.withAnswerSelectedWithNoneOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import survey.choices.SurveyChoiceMapper

/**
 * Draws the question and owns the working selection. The cast on the options line throws a
 * ClassCastException if the question's possibleAnswer is not PossibleAnswer.MultipleChoice.
 */
@Composable
fun MultiChoiceOptionsWithNoneOptionsKey(
    choice: SurveyScreen.MultiChoice,
    modifier: Modifier = Modifier,
    onNext: (SurveyScreen.MultiChoice) -> Unit
) {
    val question = choice.question
    val options = (question.possibleAnswer as PossibleAnswer.MultipleChoice).fieldOptions

    val selectedOption = question.answer
    // The safe cast yields null for any other answer type, and the code below treats null as no
    // selection.
    val answer = selectedOption as? Answer.MultipleChoice


    // This is true only for a non-empty stored answer on a field whose mandatoryAppropriateness
    // flag is set. It reads the stored question, not the working state, and when true it disables
    // every row and checkbox.
    val inputIsComplete =
            answer != null && answer.answerSet.isNotEmpty() && question.field.mandatoryAppropriateness
    val scrollState = rememberScrollState()

    // The results of these calls are not used; the stored answer is kept as it is.
    val initialState = if (answer != null) {
        options.forEach { option ->
            answer.withAnswerSelectedWithNoneOption(options, option, answer.answerSet.contains(option))
        }
        answer
    } else {
        null
    }

    // With no remember keys, the state is seeded once and is not reset by a new stored answer in
    // choice while this composable stays in composition.
    var answerState by remember { mutableStateOf(initialState) }

    val disclaimer = choice.disclaimer
    val label = disclaimer?.title
    val bottomLabel = disclaimer?.description?.let { stringResource(it) }

    // Zero when nothing is selected, so the minimum checks below fail unless a none option is
    // picked.
    val selections = answerState?.answerSet?.size ?: 0

    // Controls the next button. For example, with minSelectionToProceed of 2, one ordinary pick
    // gives false, a single none pick gives true through the any check, and any two picks give
    // true.
    val referBonusIsEnabled = if (selections < choice.minSelectionToProceed) {
        answerState?.answerSet?.any { it.key in noneOptionArray } ?: false
    } else {
        true
    }
    // True only when no none option is selected and the count reaches the minimum; a null state
    // gives false. It controls the disclaimer, the bottom padding and auto-scroll, not the button.
    val enabled = answerState?.answerSet?.none { it.key in noneOptionArray }
        ?.and(selections >= choice.minSelectionToProceed) ?: false

    // Extra bottom padding leaves room for the disclaimer text above the button: 150dp while it is
    // shown, otherwise 100dp.
    val labelBottomPadding = label?.let {
        if (enabled) {
            150.dp
        } else 100.dp
    } ?: 100.dp

    val scope = rememberCoroutineScope()

    Box(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 16.dp).fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(bottom = labelBottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            choice.subtitle?.let {
                Text(
                    stringResource(it),
                    modifier = Modifier.fillMaxWidth()
                        .withAutoTestResId("fullRegistrationIntroSubtitle"),
                    style = FxTheme.typography.bodyM15,
                    color = FxTheme.color.text.c500
                )
            }
            bottomLabel?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 12.dp).fillMaxWidth().withAutoTestResId("fullRegistration0secondInfo"),
                    color = FxTheme.color.text.c600,
                    style = FxTheme.typography.bodyMAccent15
                )
            }

            options.forEachIndexed { index, option ->

                val textResources = SurveyChoiceMapper.findChoiceWithLocale(question.key, option)
                val choiceTitle = if (textResources == 0) {
                    option.description
                } else {
                    stringResource(textResources)
                }


                // The divider with its caption appears only above a none option that is last in
                // the list; a none option elsewhere gets no divider.
                if (option.key in noneOptionArray && index == options.lastIndex) {
                    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                        Divider(
                            modifier = Modifier.padding(horizontal = 52.dp, vertical = 12.dp),
                            color = FxTheme.color.stroke.c100
                        )

                        Text(
                            text = stringResource(ResourceIds.noneOptionDividerText),
                            modifier = Modifier
                                .background(FxTheme.color.fill.c100)
                                .padding(start = 6.dp, end = 6.dp, bottom = 6.dp),
                            color = FxTheme.color.text.c300,
                            style = FxTheme.typography.bodyM15,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Passing answerState lets the row recompute its checked flag whenever the
                // selection object changes. The scroll check reads enabled from this composition,
                // before the new selection is recomposed.
                CheckElement(
                    option = option,
                    title = choiceTitle,
                    answer = answerState,
                    enabled = !inputIsComplete
                ) { newSelection ->
                    answerState = answerState.withAnswerSelectedWithNoneOption(
                        options,
                        option,
                        newSelection
                    )
                    scrollToMaxIfNeeded(label, enabled, scope, scrollState)
                }
            }
        }

        // Aligned to the bottom of the Box and drawn over the scrolling column; its fill
        // background hides the content scrolled beneath it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(FxTheme.color.fill.c100)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Uses the same condition as the bottom padding and the auto-scroll, so the three stay
            // in step.
            if (label != null && enabled) {
                Divider(modifier = Modifier.height(1.dp).background(FxTheme.color.stroke.c100))
                Text(
                    text = stringResource(label),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                        .withAutoTestResId("fullRegistration0firstInfo"),
                    style = FxTheme.typography.bodyS13,
                    color = FxTheme.color.text.c500,
                    textAlign = TextAlign.Center,
                )
            }

            FxPrimaryButton(
                modifier = Modifier.padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .withAutoTestResId("nextButton"),
                text = if (choice.isBecomeProTrader) {
                    stringResource(ResourceIds.proTraderButtonText)
                } else {
                    stringResource(ResourceIds.nextButtonText)
                },
                testTag = "next_button_inner",
                enabled = referBonusIsEnabled
            ) {
                // The working state may be null here when nothing was ever selected; the original
                // choice object is left unchanged.
                onNext(choice.copy(question = question.copy(answer = answerState)))
            }
        }
    }
}

/**
 * One option row whose checked flag lives locally. Tapping either the row or the checkbox flips
 * the flag and reports the new value to the parent.
 */
@Composable
@Suppress("ComposeModifierMissing")
private fun CheckElement(
    option: Field.Option,
    title: String,
    answer: Answer.MultipleChoice?,
    enabled: Boolean,
    onChecked: (Boolean) -> Unit
) {
    // Keyed on answer, so a new selection from the parent recomputes the flag. For example, when
    // the update logic drops this option, the box unchecks itself.
    var checked by remember(answer) { mutableStateOf(answer?.answerSet?.contains(option) ?: false) }

    fun onRowToggle() {
        checked = !checked
        onChecked(checked)
    }

    // The value from the checkbox is ignored; the local state is toggled instead.
    fun onCheckboxChange(newChecked: Boolean) {
        checked = !checked
        onChecked(checked)
    }

    // The click has no ripple indication and is turned off together with the checkbox when enabled
    // is false.
    Row(
        modifier = Modifier
            .padding(top = 10.dp, bottom = 10.dp)
            .safeClickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                enabled = enabled
            ) { onRowToggle() }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FxCheckbox(
            testTag = "multiSelectOption",
            checked = checked,
            onCheckedChange = { newChecked: Boolean ->
                onCheckboxChange(newChecked)
            },
            modifier = Modifier.absoluteOffset(x = (-12).dp),
            enabled = enabled
        )
        Text(
            text = title,
            color = FxTheme.color.text.c500,
            style = FxTheme.typography.bodyM15,
            modifier = Modifier
                .withAutoTestResId("multiSelectOptionTextNoOption"),
        )
    }
}

/**
 * Starts an animated scroll to the end of the column, but only when a disclaimer label exists and
 * the selection is valid. maxValue is read when the coroutine runs.
 */
private fun scrollToMaxIfNeeded(
    label: Int?,
    enabled: Boolean,
    scope: CoroutineScope,
    scrollState: ScrollState
) {
    if (label != null && enabled) {
        scope.launch {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
}
