/*
 * Two composables build a themed button. FxButton wraps a Material Button and turns the spec into
 * modifiers for shadow, shape, height, optional fill width and test tag, and it routes each click
 * through a remembered event cutter. FxButtonContent lays out optional leading and trailing icons
 * around the text. While loading, it overlays a centered spinner on that row. Both take isLoading:
 * FxButton drops clicks while it is true, and FxButtonContent hides the row and shows the spinner.
 */
package com.pelmemex.core.uikit.button.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.compose.util.ClickEventCutter
import app.compose.util.rememberMultipleEventsCutter
import app.test.ShadowData
import app.test.withAutoTestResId
import app.test.withPelmeMexShadow
import app.theme.FxTheme
import button.ButtonHeight
import button.AppButtonDefaults

@Composable
fun FxButton(
    spec: ButtonSpec,
    enabled: Boolean,
    isLoading: Boolean,
    colors: ButtonColors,
    values: PaddingValues,
    testId: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Holding the shadow in a local val lets the null check below smart-cast it inside the lambda.
    val shadowData: ShadowData? = spec.shadowData

    // The cutter is remembered, so the same instance handles every click across recompositions.
    val cutter = rememberMultipleEventsCutter(ClickEventCutter.Mode.Sample)

    val buttonShape = RoundedCornerShape(spec.radius.radius)

    // The shadow modifier goes first, so it wraps the sized button; the test tag is applied last.
    val buttonModifier = modifier
        .let { if (shadowData != null) it.then(Modifier.withPelmeMexShadow(shadowData)) else it }
        .height(spec.height.value)
        .let {
            // A fraction of 0.5f makes the button half the parent's width; other width kinds leave
            // the width to the content.
            if (spec.width is ButtonWidth.FillMaxWidth) {
                it.then(Modifier.fillMaxWidth(fraction = (spec.width as? ButtonWidth.FillMaxWidth)?.fraction ?: 1f))
            } else it
        }
        .let { if (testId.isNotEmpty()) it.then(Modifier.withAutoTestResId(testId)) else it }


    Button(
        modifier = buttonModifier,
        enabled = enabled,
        elevation = null,
        shape = buttonShape,
        onClick = { if (!isLoading) cutter.processEvent(onClick) },
        colors = colors,
        contentPadding = values,
        content = content
    )
}

@Composable
internal fun FxButtonContent(
    size: ButtonHeight,
    isLoading: Boolean,
    text: AnnotatedString,
    testId: String,
    lightProgress:Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
) {
    // The Box stacks the spinner on top of the row.
    Box(modifier = Modifier) {
        Row(
            modifier = Modifier.alpha(if (isLoading) 0f else 1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            if (leadingIcon != null) with(AppButtonDefaults) {
                // sizeIn only caps the icon at DEFAULT_ICON_SIZE; smaller icons keep their own
                // size.
                Box(
                    modifier = Modifier.sizeIn(
                        maxWidth = DEFAULT_ICON_SIZE,
                        maxHeight = DEFAULT_ICON_SIZE,
                    )
                ) {
                    leadingIcon.invoke()
                }
            }

            Box(modifier = Modifier) {
                // Only MEDIUM uses labelL17; every other height uses labelM15.
                val textStyle = if (size == ButtonHeight.MEDIUM) {
                    FxTheme.typography.labelL17
                } else {
                    FxTheme.typography.labelM15
                }
                Text(
                    modifier = Modifier.withAutoTestResId(testId),
                    style = textStyle,
                    text = text
                )
            }

            if (trailingIcon != null) {
                with(AppButtonDefaults) {
                    Box(
                        modifier = Modifier.sizeIn(
                            maxWidth = DEFAULT_ICON_SIZE,
                            maxHeight = DEFAULT_ICON_SIZE,
                        )
                    ) {
                        trailingIcon.invoke()
                    }
                }
            }
        }

        if (isLoading) {
            // The spinner is the same size as the icons. lightProgress picks white for true and
            // primary c500 for false.
            CircularProgressIndicator(
                color = if (lightProgress) FxTheme.color.util.white
                else FxTheme.color.primary.c500,
                strokeWidth = 2.dp,
                modifier = Modifier
                    .align(Alignment.Center)
                    .progressSemantics()
                    .size(AppButtonDefaults.DEFAULT_ICON_SIZE)
                    .withAutoTestResId("progressBarId"),
            )
        }
    }
}
