/*
 * Renders a two-column grid of selectable join-reason tiles, with an optional subtitle above, a
 * Next button below and an optional disclaimer at the bottom, and reports the chosen answer
 * through a callback. The screen keeps the current answer in remembered state seeded from the
 * question. Each tile keeps its own selected flag tied to that answer, flips it on tap and passes
 * the new flag up, and the screen then rebuilds the answer with withAnswerSelected. Tapping Next
 * removes the synthetic REASON_ALL option and hands a copied screen carrying the new answer to
 * onSelectionChange.
 */
package survey.choice

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.uikit.button.FxPrimaryButton
import com.pelmemex.feature.survey.common.domain.model.Field
import com.pelmemex.feature.survey.registration.domain.model.Answer
import com.pelmemex.feature.survey.registration.domain.model.PossibleAnswer
import com.pelmemex.feature.survey.registration.domain.model.Question
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Disclaimer
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.JoinReason
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.withAnswerSelected
import ui.disclaimer.DisclaimerComponent
import app.uikit.image.FxImage
import survey.registration.mapper.getJoinReasonDescription
import app.test.safeClickable
import app.test.withAutoTestResId
import resources.Colors
import resources.Drawables
import resources.Strings
import app.theme.AppTheme

/**
 * Entry screen for the multi-choice join-reason question; the cast on the question's
 * possibleAnswer requires a MultipleChoice possible answer and throws for any other type.
 */
@Composable
fun JoinReasonSurveyScreen(
    screen: SurveyScreen.MultiChoice,
    onDisclaimerClick: (Disclaimer, Question) -> Unit,
    onSelectionChange: (SurveyScreen.MultiChoice) -> Unit = {},
) {

    val question = screen.question
    // Resolved here so the appended REASON_ALL option carries an already localized title as its
    // text; it is also the text the tile falls back to when no description resource exists.
    val allReasonsTitle = stringResource(Strings.joinReasonAll)
    // With more than one reason an extra REASON_ALL option is offered
    val options = (question.possibleAnswer as PossibleAnswer.MultipleChoice).fieldOptions.let { options ->
        if (options.size > 1) {
            // Example: two server options A and B produce three tiles, A, B and the "all" tile; a
            // single option produces one tile and no "all" tile.
            options + Field.Option(JoinReason.REASON_ALL.key, allReasonsTitle)
        } else {
            options
        }
    }
    // Any answer that is not MultipleChoice, or no answer, becomes null, so the screen starts with
    // nothing selected and Next disabled.
    val answer = question.answer as? Answer.MultipleChoice
    // Items are disabled once a mandatory answer is present
    val isAnswered = answer != null && answer.answerSet.isNotEmpty() && question.field.mandatoryAppropriateness == true
    // Remembered without keys, so the answer from the first composition stays the working
    // selection even if a later screen object carries a different answer.
    val selectedChoice = remember { mutableStateOf(answer) }

    answer?.let { choice ->
        options.forEach { option ->
            choice.withAnswerSelected(options, option, choice.answerSet.contains(option))
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    ) {
        // The four refs are chained top to bottom: subtitle, grid, Next button, disclaimer.
        val (subtitleRef, gridRef, nextRef, disclaimerRef) = createRefs()

        screen.subtitle?.let { subtitle ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(subtitleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .withAutoTestResId("subDescription"),
                text = stringResource(subtitle),
                color = AppTheme.color.text.c400,
                style = AppTheme.typography.bodyM15,
            )
        }

        LazyVerticalGrid(
            modifier = Modifier.constrainAs(gridRef) {
                top.linkTo(subtitleRef.bottom, margin = 12.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(nextRef.top, margin = 12.dp)
                // The grid takes exactly the height left between the subtitle and the button, so
                // long option lists scroll inside it instead of pushing the button off screen.
                height = Dimension.fillToConstraints
            },
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Every tile gets the same current selection object; when it is replaced, each tile's
            // remembered flag is recomputed from it.
            items(options) { option ->
                JoinReasonSurveyItem(
                    option = option,
                    selectedChoice = selectedChoice.value,
                    isEnabled = !isAnswered,
                    onClick = { isSelected ->
                        selectedChoice.value = selectedChoice.value.withAnswerSelected(options, option, isSelected)
                    },
                )
            }
        }

        FxPrimaryButton(
            text = stringResource(Strings.next),
            testTag = "next_button_inner",
            modifier = Modifier
                .constrainAs(nextRef) {
                    top.linkTo(gridRef.bottom, margin = 12.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(disclaimerRef.top, margin = 12.dp)
                }
                .withAutoTestResId("nextButton"),
            enabled = !selectedChoice.value?.answerSet.isNullOrEmpty(),
            onClick = {
                // REASON_ALL is not sent as an answer
                val selected = selectedChoice.value?.copy(
                    answerSet = selectedChoice.value
                        ?.answerSet
                        ?.filterNot { it.key == JoinReason.REASON_ALL.key }
                        ?.toSet()
                        ?: emptySet()
                )
                onSelectionChange(
                    screen.copy(
                        question = question.copy(
                            answer = selected,
                        ),
                    )
                )
            },
        )

        // The disclaimer box is laid out only when the screen has a disclaimer.
        screen.disclaimer?.let {
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(disclaimerRef) {
                        top.linkTo(nextRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom, margin = 12.dp)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // Clicks inside the disclaimer are reported with both the disclaimer and the
                // question.
                DisclaimerComponent(it, question, onDisclaimerClick)
            }
        }
    }
}

/**
 * One tile: a bordered, rounded card with a checkbox icon, a reason image and a centered title,
 * which reports its new selected state when tapped.
 */
@Composable
private fun JoinReasonSurveyItem(
    option: Field.Option,
    selectedChoice: Answer.MultipleChoice?,
    isEnabled: Boolean,
    onClick: (Boolean) -> Unit
) {
    // Keyed on selectedChoice, so the local flag is reset from the answer set whenever the parent
    // passes a new answer; until then a tap shows its effect immediately.
    var isSelected by remember(selectedChoice) { mutableStateOf(selectedChoice?.answerSet?.contains(option) ?: false) }

    // Selection animates the border from 1 to 2 dp and the border and background colors between
    // their default and selected resources.
    val borderWidth by animateFloatAsState(if (isSelected) 2f else 1f, label = "")
    val borderColor by animateColorAsState(
        colorResource(if (isSelected) Colors.borderSelected else Colors.borderDefault),
        label = "",
    )
    val backgroundColor by animateColorAsState(
        colorResource(if (isSelected) Colors.backgroundSelected else Colors.backgroundDefault),
        label = "",
    )
    val shape = AppTheme.shape.largeRounded

    val modifierButton = Modifier
        .border(width = borderWidth.dp, color = borderColor, shape = shape)
        .background(backgroundColor, shape = shape)
        .safeClickable(enabled = isEnabled) {
            isSelected = !isSelected
            // The flag is flipped first, so the parent receives the state the tile now shows.
            onClick(isSelected)
        }
        .withAutoTestResId("option")

    Box(modifier = modifierButton) {
        ConstraintLayout(modifier = Modifier) {
            val (checkRef, titleRef, imageRef) = createRefs()

            FxImage(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(20.dp)
                    .constrainAs(checkRef) {
                        top.linkTo(parent.top, margin = 16.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                    },
                id = if (isSelected) {
                    if (isEnabled) {
                        Drawables.checkboxChecked
                    } else {
                        Drawables.checkboxCheckedDisabled
                    }
                } else {
                    Drawables.checkboxUnchecked
                },
                contentDescription = "joinReasonCheckIcon",
            )
            FxImage(
                modifier = Modifier
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top, margin = 28.dp)
                        bottom.linkTo(parent.bottom, margin = 48.dp)
                        // The 48 dp bottom margin leaves the space below the 73 dp image where the
                        // title is constrained.
                        start.linkTo(parent.start, margin = 48.dp)
                        end.linkTo(parent.end, margin = 48.dp)
                    }
                    .size(73.dp),
                id = JoinReason.take(option.key, isSelected),
                contentDescription = "joinReasonImage",
            )
            // A result of 0 means there is no description resource, and the title then falls back
            // to the option's own description text.
            val descriptionRes = getJoinReasonDescription(option)
            Text(
                modifier = Modifier
                    .constrainAs(titleRef) {
                        start.linkTo(parent.start, margin = 8.dp)
                        end.linkTo(parent.end, margin = 8.dp)
                        top.linkTo(imageRef.bottom)
                        bottom.linkTo(parent.bottom)
                    },
                text = if (descriptionRes == 0) option.description else stringResource(descriptionRes),
                color = AppTheme.color.text.c500,
                style = AppTheme.typography.bodyM15,
                textAlign = TextAlign.Center,
            )
        }
    }
}
