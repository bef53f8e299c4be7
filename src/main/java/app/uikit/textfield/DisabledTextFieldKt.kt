/*
 * Renders a read-only field: a full-width box with a filled, slightly rounded background, a title
 * and subtitle column on the left, a caller-supplied trailing row on the right, and a 1dp line
 * along the bottom. Each test tag adds an auto-test id to the root, title or subtitle only when it
 * is non-empty.
 */
package app.uikit.textfield

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.util3.EMPTY
import app.test.withAutoTestResId
import app.theme.FxTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

/**
 *
 * The component allows setting custom content in [trailing] slot
 *
 * @param title - the title of the item
 * @param subtitle - the subtitle of the item
 * @param modifier - modifier for root container of the component
 * @param testTag - test tag for auto testing of the root container
 * @param titleTestTag - test tag for auto testing of title
 * @param subtitleTestTag - test tag for auto testing of subtitle
 * @param trailing - A slot for custom content
 *
 */
@Composable
public fun PelmeMexDisabledTextField(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    testTag: String = String.EMPTY,
    titleTestTag: String = String.EMPTY,
    subtitleTestTag: String = String.EMPTY,
    trailing: (@Composable RowScope.() -> Unit) = {},
) {
    // Box stacks its children, so the ConstraintLayout sets the height and the Spacer below is
    // drawn over its bottom edge; corners are 4dp at the top and 2dp at the bottom.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = FxTheme.color.fill.c300,
                    shape = RoundedCornerShape(
                        topStart = 4.dp,
                        topEnd = 4.dp,
                        bottomEnd = 2.dp,
                        bottomStart = 2.dp,
                    ),
                ).let {
                    // the auto test id is only attached when a tag is given
                    if (testTag.isNotEmpty()) it.then(Modifier.withAutoTestResId(testTag)) else it
                },
    ) {
        // ConstraintLayout lets the text column be constrained to end where the trailing row
        // begins.
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // subtitleRef is attached to the trailing Row, not the subtitle Text, while titleRef
            // covers the whole text column.
            val (titleRef, subtitleRef) = createRefs()

            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 6.dp,
                        ).constrainAs(titleRef) {
                            // Bias 0 holds the column against the start of the span between the
                            // parent start and the trailing row.
                            linkTo(start = parent.start, end = subtitleRef.start, bias = 0f)
                        },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is the smaller caption line, placed above the larger subtitle.
                Text(
                    text = title,
                    modifier =
                        if (titleTestTag.isNotEmpty()) {
                            // With a tag, the only addition is the auto-test id, since
                            // Modifier.then(x) adds nothing beyond x.
                            Modifier.then(Modifier.withAutoTestResId(titleTestTag))
                        } else {
                            // An empty tag leaves a bare Modifier, so no test id is set.
                            Modifier
                        },
                    color = FxTheme.color.text.c400,
                    style = FxTheme.typography.captionM12,
                )

                // Drawn in bodyL17 with text color c600, directly under the title in the same
                // column.
                Text(
                    text = subtitle,
                    modifier =
                        if (subtitleTestTag.isNotEmpty()) {
                            // Same tag rule as the title, using subtitleTestTag.
                            Modifier.then(Modifier.withAutoTestResId(subtitleTestTag))
                        } else {
                            Modifier
                        },
                    color = FxTheme.color.text.c600,
                    style = FxTheme.typography.bodyL17,
                )
            }

            // fillMaxHeight lets the trailing content centre vertically across the layout's full
            // height.
            Row(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .constrainAs(subtitleRef) {
                            // Linked to both parent edges with bias 1, the row sits flush against
                            // the end; with the default empty slot it holds nothing.
                            linkTo(start = parent.start, end = parent.end, bias = 1f)
                        },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Runs the caller's content in this RowScope, laying items out from the start of
                // the row.
                trailing()
            }
        }

        // Aligned to BottomStart, this full-width 1dp strip in the stroke color forms the
        // underline.
        Spacer(
            modifier =
                Modifier
                    .align(Alignment.BottomStart)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(FxTheme.color.stroke.c300),
        )
    }
}
