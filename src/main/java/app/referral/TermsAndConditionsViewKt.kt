/*
 * Renders a referral terms section: a heading, four expandable question-and-answer blocks, and an
 * agreement sentence whose terms phrase can be tapped. The main composable resolves each
 * question's title resource and answer text, then holds one remembered index for the expanded
 * block, so at most one answer shows at a time and -1 means none. Each block toggles that shared
 * state through the toggle helper. The agreement sentence marks the terms phrase with a string
 * annotation under a private tag, and the click handler runs the callback only when the tapped
 * offset falls inside that range.
 */
package app.referral

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.animation.animateContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.util3.SPACE
import app.test.withAutoTestResId
import app.theme.AppTheme

@Composable
fun TermsAndConditionsView(
    minSpendFormatted: String,
    modifier: Modifier = Modifier,
    onTermsOfUseClick: () -> Unit = {},
) {
    // Each entry: question title resource to its already resolved answer text
    val question1 = ResourceIds.terms_question1 to stringResource(ResourceIds.terms_answer1)
    // Only the second answer is formatted with an argument, minSpendFormatted; the other answers
    // take none.
    val question2 = ResourceIds.terms_question2 to stringResource(ResourceIds.terms_answer2, minSpendFormatted)
    val question3 = ResourceIds.terms_question3 to stringResource(ResourceIds.terms_answer3)
    val question4 = ResourceIds.terms_question4 to stringResource(ResourceIds.terms_answer4)
    val questionsData = arrayOf(question1, question2, question3, question4)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(ResourceIds.referral_terms_and_condition),
            modifier = Modifier,
            color = AppTheme.color.text.c600,
            style = AppTheme.typography.titleL20,
        )
        // One shared index is kept instead of a flag per item, which is what makes expanding one
        // block collapse the others. Because it is remembered, it survives recomposition but
        // resets when this composable leaves composition.
        val expandedItemIndex = remember { mutableStateOf(-1) }

        questionsData.forEachIndexed { index, resIdText ->
            val title = stringResource(resIdText.first)
            val description = resIdText.second
            // Keyed by index so each block keeps the same lambda across recompositions; the
            // captured state object is itself remembered, so it stays the same instance.
            val onToggle = remember(index) { { toggleQuestion(index, expandedItemIndex) } }
            QuestionItem(
                index = index,
                title = title,
                description = description,
                onToggle = onToggle,
                isExpanded = expandedItemIndex.value == index,
            )
        }

        val annotatedText = buildAnnotatedString {
            withStyle(style = SpanStyle(color = AppTheme.color.text.c500)) {
                append(stringResource(ResourceIds.referral_by_clicking_agree))
            }
            // Separates the lead-in sentence from the terms phrase, which would otherwise run
            // together.
            append(String.SPACE)

            // The push and pop bracket only the terms phrase, so only character offsets within
            // that phrase carry the tag; the lead-in text and the space carry none.
            pushStringAnnotation(tag = TAG, annotation = TAG)
            withStyle(style = SpanStyle(color = AppTheme.color.text.c600)) {
                append(stringResource(ResourceIds.referral_terms_and_condition))
            }
            pop()
        }

        // Rebuilt only when the annotated text or the callback changes by equality, so a changed
        // callback is never called through a stale lambda.
        val onTextClick = remember(annotatedText, onTermsOfUseClick) {
            { offset: Int -> onTermsClick(annotatedText, onTermsOfUseClick, offset) }
        }

        ClickableText(
            text = annotatedText,
            modifier = Modifier
                .withAutoTestResId("referral_terms_and_conditions_text")
                .padding(start = 16.dp),
            style = AppTheme.typography.bodyS13,
            onClick = onTextClick,
        )
    }
}

// Collapses the item if it is already expanded, otherwise expands it
private fun toggleQuestion(index: Int, state: MutableState<Int>) {
    // Example: with block 2 open, tapping 2 stores -1 and closes everything, while tapping 0
    // stores 0, which closes 2 because only one index is held.
    state.value = if (state.value == index) -1 else index
}

@Composable
private fun QuestionItem(
    index: Int,
    title: String,
    description: String,
    onToggle: () -> Unit,
    isExpanded: Boolean,
) {
    // The test id embeds the expanded flag, so it changes on each toggle. The click area is the
    // whole column, description included, and animateContentSize animates the height change as the
    // answer appears or disappears.
    Column(
        modifier = Modifier.withAutoTestResId("referral_terms_block_expanded_${index}_$isExpanded")
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onToggle)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The highlight colour applies only to the title row, not to the description below it.
        val backgroundColor =
            if (isExpanded) AppTheme.color.primary.c100 else AppTheme.color.fill.c200
        Row(
            modifier = Modifier.withAutoTestResId("referral_terms_block_title_$index")
                .fillMaxWidth().background(backgroundColor, AppTheme.shape.smallRounded),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp).weight(1f),
                color = AppTheme.color.text.c600,
                style = AppTheme.typography.labelL17,
            )
            Icon(
                painter = painterResource(
                    if (isExpanded) ResourceIdsDrawable.ic_question_expanded else ResourceIdsDrawable.ic_question_collapsed
                ),
                contentDescription = null,
                modifier = Modifier.padding(top = 10.dp, end = 10.dp, bottom = 10.dp).size(24.dp),
                tint = AppTheme.color.stroke.c400,
            )
        }
        // The description is removed from composition once its exit animation ends, so collapsed
        // blocks show only the title row.
        AnimatedVisibility(visible = isExpanded) {
            Text(
                text = description,
                modifier = Modifier.withAutoTestResId("referral_terms_block_description_$index")
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp).fillMaxWidth(),
                color = AppTheme.color.text.c500,
                style = AppTheme.typography.bodyM15,
            )
        }
    }
}

private fun onTermsClick(
    annotatedText: AnnotatedString,
    onTermsOfUseClick: () -> Unit,
    offset: Int,
) {
    // Start and end are both the tapped offset, so only annotations whose range covers that single
    // character match; a tap outside the terms phrase finds none and does nothing.
    val annotation = annotatedText.getStringAnnotations(TAG, offset, offset).firstOrNull()
    if (annotation != null) {
        onTermsOfUseClick()
    }
}

/**
 * Used as both tag and annotation value; it only has to match between the builder and the lookup
 * in the click handler.
 */
private const val TAG = "terms_tag"
