/*
 * Renders a "how it works" block for a referral screen: a title, three numbered steps and a
 * closing reward-condition line, stacked in a column. The steps are drawn in one ConstraintLayout,
 * where each step's number circle is chained below the previous step's vertical divider, producing
 * a numbered timeline. Only the third step's text uses masterName, as a format argument. Each step
 * gets its own number, text and divider references, and StepRow places all three inside the shared
 * layout scope.
 */
package app.referral.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.pelmemex.direct.R as ReferralRes
import app.test.withAutoTestResId
import app.theme.AppTheme

/**
 * Width fills the parent and height wraps the content, so the block grows with the step texts
 * rather than with a fixed size.
 */
@Composable
fun HowWorksView(
    masterName: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(ReferralRes.string.how_it_works_title),
            modifier = Modifier
                .withAutoTestResId("referral_how_it_works_title")
                .fillMaxWidth(),
            color = AppTheme.color.text.c600,
            style = AppTheme.typography.titleL20,
        )

        StepsView(masterName = masterName)

        Text(
            text = stringResource(ReferralRes.string.how_it_works_reward_condition),
            modifier = Modifier
                .withAutoTestResId("referral_how_it_works_reward_condition")
                .padding(top = 12.dp)
                .fillMaxWidth(),
            color = AppTheme.color.text.c400,
            style = AppTheme.typography.bodyM15,
        )
    }
}

/**
 * Keeps the constraint references in one scope so that each row can link to the divider of the row
 * before it.
 */
@Composable
private fun StepsView(masterName: String) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Numbers and dividers alternate down the column, so there are two dividers for three
        // numbers and the last step has none below it.
        val (number1, divider1, number2, divider2, number3) = createRefs()
        val texts = List(3) { createRef() }

        // prevDividerRef of each step is the previous step's dividerRef, and null only for the
        // first step, which is what StepRow uses to anchor it to the parent's top.
        val steps = listOf(
            StepUi(
                number = 1,
                text = stringResource(ReferralRes.string.how_it_works_step_1),
                numberRef = number1,
                textRef = texts[0],
                dividerRef = divider1,
                prevDividerRef = null,
            ),
            StepUi(
                number = 2,
                text = stringResource(ReferralRes.string.how_it_works_step_2),
                numberRef = number2,
                textRef = texts[1],
                dividerRef = divider2,
                prevDividerRef = divider1,
            ),
            StepUi(
                number = 3,
                text = stringResource(ReferralRes.string.how_it_works_step_3, masterName),
                numberRef = number3,
                textRef = texts[2],
                dividerRef = null,
                prevDividerRef = divider2,
            ),
        )

        steps.forEach { ui ->
            StepRow(
                number = ui.number,
                text = ui.text,
                numberRef = ui.numberRef,
                textRef = ui.textRef,
                dividerRef = ui.dividerRef,
                prevDividerRef = ui.prevDividerRef,
            )
        }
    }
}

/**
 * Declared as an extension of ConstraintLayoutScope so it can call constrainAs and emit its
 * number, text and divider directly into the caller's layout.
 */
@Composable
private fun ConstraintLayoutScope.StepRow(
    number: Int,
    text: String,
    numberRef: ConstrainedLayoutReference,
    textRef: ConstrainedLayoutReference,
    dividerRef: ConstrainedLayoutReference?,
    prevDividerRef: ConstrainedLayoutReference?,
) {
    // The first step is placed below the parent's top, the others below the previous divider
    val numberConstraints: ConstrainScope.() -> Unit = remember(prevDividerRef) {
        {
            if (prevDividerRef == null) {
                top.linkTo(parent.top, 26.dp)
            } else {
                // Each step takes 24 dp for the circle, 2 dp, 28 dp for the divider and 2 dp, so
                // numbers start at 26, 82 and 138 dp from the top.
                top.linkTo(prevDividerRef.bottom, 2.dp)
            }
        }
    }

    StepNumber(
        number = number,
        modifier = Modifier.constrainAs(numberRef, numberConstraints),
    )

    // Linking both top and bottom to the number centres the text vertically on the circle, and
    // fillToConstraints lets it take the width between the circle and the parent's end.
    val textConstraints: ConstrainScope.() -> Unit = remember(numberRef) {
        {
            top.linkTo(numberRef.top)
            bottom.linkTo(numberRef.bottom)
            start.linkTo(numberRef.end)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
    // The start padding comes before constrainAs, so the 16 dp gap sits inside the constrained
    // width rather than shifting the start anchor.
    Text(
        text = text,
        modifier = Modifier
            .withAutoTestResId("referral_how_it_works_step1_$number")
            .padding(start = 16.dp)
            .constrainAs(textRef, textConstraints)
            .fillMaxWidth(),
        color = AppTheme.color.text.c500,
        style = AppTheme.typography.titleS15,
    )

    // Only steps that have a following step draw a divider.
    if (dividerRef != null) {
        val dividerConstraints: ConstrainScope.() -> Unit = remember(numberRef) {
            {
                // Linking start and end to the circle's edges centres the 2 dp line horizontally
                // under the 24 dp number.
                top.linkTo(numberRef.bottom, 2.dp)
                start.linkTo(numberRef.start)
                end.linkTo(numberRef.end)
            }
        }
        VerticalDivider(
            thickness = 2.dp,
            color = AppTheme.color.stroke.c200,
            modifier = Modifier
                .height(28.dp)
                .constrainAs(dividerRef, dividerConstraints)
        )
    }
}

/**
 * Draws a fixed 24 dp filled circle whose size the timeline spacing in StepRow depends on.
 */
@Composable
private fun StepNumber(
    number: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(24.dp)
            .background(AppTheme.color.primary.c200, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The child's own Center alignment overrides the Box's TopStart, so the digit sits in the
        // middle of the circle.
        Text(
            text = number.toString(),
            color = AppTheme.color.text.primary500,
            style = AppTheme.typography.bodyM14,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
