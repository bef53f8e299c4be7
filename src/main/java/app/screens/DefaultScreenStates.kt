/*
 * Composables for placeholder screens shown when a list is empty or loading fails. EmptyState
 * stacks an optional icon, a title and an optional description whose bracketed words become inline
 * content slots. ErrorState centres an icon, title, description and, when given a callback, a
 * retry button. ConnectionErrorState and UnknownErrorState only supply default title, description
 * and icon from resources and pass everything else to ErrorState. Each root and child gets a test
 * id through withAutoTestResId, and no state is shared between calls.
 */
package app.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.resources2.ResourceIdsDrawable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.uikit.button.FxSecondaryBlueButton
import app.uikit.image.FxImage
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

@Composable
fun EmptyState(
    title: String,
    testTag: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    @DrawableRes icon: Int? = null,
    inlineContent: ImmutableMap<String, InlineTextContent> = persistentMapOf()
) {
    // The column is centred vertically only when an icon is present; a text-only empty state sits
    // at the top, below the 24dp vertical padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .withAutoTestResId(testTag),
        verticalArrangement = icon?.let { Arrangement.Center } ?: Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When icon is null, both the image and its 32dp spacer are skipped, so the title becomes
        // the first child.
        if (icon != null) {
            FxImage(
                icon,
                testTag = "emptyIcon",
                contentDescription = title
            )
            Spacer(Modifier.height(32.dp))
        }

        Text(
            modifier = Modifier.withAutoTestResId("emptyTitleText"),
            text = title,
            textAlign = TextAlign.Center,
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.titleM17
        )

        // A null description drops both the spacer and the description text; the gap above it is
        // 6dp with an icon and 4dp without.
        description?.let { text ->
            Spacer(Modifier.height(if (icon != null) 6.dp else 4.dp))
            // Words wrapped in square brackets are placeholders for inline content
            val annotatedText = buildAnnotatedString {
                // The text is split on single spaces. A token that both starts with "[" and ends
                // with "]" is added as an inline slot whose id is the whole token, brackets
                // included, so inlineContent keys must include the brackets. Every other token is
                // appended with a trailing space. For example, "Tap [plus] to add" becomes "Tap ",
                // slot "[plus]", "to ", "add ". There is no space after a slot, and the text
                // always ends with a space.
                val split = text.split(" ")
                split.forEach {
                    if (it.startsWith("[") && it.endsWith("]")) {
                        appendInlineContent(it)
                    } else {
                        append("$it ")
                    }
                }
            }
            Text(
                modifier = Modifier.withAutoTestResId("emptyDescriptionText"),
                text = annotatedText,
                textAlign = TextAlign.Center,
                color = FxTheme.color.text.c400,
                inlineContent = inlineContent,
                style = if (icon != null) {
                    FxTheme.typography.bodyM15
                } else {
                    FxTheme.typography.bodyL17
                }
            )
        }
    }
}

/**
 * Unlike EmptyState, the icon is required and the column is always vertically centred, with no
 * padding of its own.
 */
@Composable
public fun ErrorState(
    title: String,
    description: String,
    @DrawableRes icon: Int,
    testTag: String,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .withAutoTestResId(testTag),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FxImage(
            icon,
            testTag = "errorIcon",
            contentDescription = title
        )
        Spacer(Modifier.height(8.dp))
        Text(
            modifier = Modifier.withAutoTestResId("errorTitleText"),
            text = title,
            textAlign = TextAlign.Center,
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.bodyXLAccent20
        )
        Spacer(Modifier.height(4.dp))
        Text(
            modifier = Modifier.withAutoTestResId("errorDescriptionText"),
            text = description,
            textAlign = TextAlign.Center,
            color = FxTheme.color.text.c500,
            style = FxTheme.typography.bodyM15
        )
        // The retry button, and the 32dp gap above it, appear only when a callback is passed. Its
        // refresh icon has a null content description because the button text already labels it.
        if (onRetry != null) {
            Spacer(Modifier.height(32.dp))
            FxSecondaryBlueButton(
                text = stringResource(ResourceIds.refreshButton),
                testTag = "errorRefreshButton",
                modifier = Modifier.width(150.dp),
                leadingContent = {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                },
                onClick = onRetry,
            )
        }
    }
}

/**
 * Defaults are read from connection-error string resources during composition. Any of them can be
 * overridden while the rest of the layout stays ErrorState's.
 */
@Composable
public fun ConnectionErrorState(
    testTag: String,
    modifier: Modifier = Modifier,
    title: String = stringResource(ResourceIds.connectionErrorTitle),
    description: String = stringResource(ResourceIds.connectionErrorDescription),
    @DrawableRes icon: Int = ResourceIdsDrawable.errorStateIcon,
    onRetry: (() -> Unit)? = null
) {
    ErrorState(
        title = title,
        description = description,
        icon = icon,
        modifier = modifier,
        onRetry = onRetry,
        testTag = testTag
    )
}

/**
 * Same as ConnectionErrorState but with the unknown-error strings; both share the errorStateIcon
 * default.
 */
@Composable
public fun UnknownErrorState(
    testTag: String,
    modifier: Modifier = Modifier,
    title: String = stringResource(ResourceIds.unknownErrorTitle),
    description: String = stringResource(ResourceIds.unknownErrorDescription),
    @DrawableRes icon: Int = ResourceIdsDrawable.errorStateIcon,
    onRetry: (() -> Unit)? = null
) {
    ErrorState(
        title = title,
        description = description,
        icon = icon,
        modifier = modifier,
        onRetry = onRetry,
        testTag = testTag
    )
}
