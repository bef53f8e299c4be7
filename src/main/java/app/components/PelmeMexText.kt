/*
 * Renders error and label texts through Compose Text, each in a resource-id overload and a String
 * overload. The resource overload resolves the string and delegates to the String one. The String
 * overload tags the modifier with testTag and passes the style through fixNotTranslatedRtlText.
 * Error text defaults to the caption style and danger color, while labels use the ambient text
 * style.
 */
package app.components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import app.format.LatinTextChecker
import app.test.withAutoTestResId
import app.theme.FxTheme

@Composable
fun FxErrorText(
    testTag: String,
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = FxTheme.typography.captionM12,
    color: Color = FxTheme.color.danger.c500,
) {
    // Resolving the resource here keeps one rendering path, so RTL handling and test tagging live
    // only in the String overload.
    FxErrorText(
        testTag = testTag,
        text = stringResource(textRes),
        modifier = modifier,
        style = style,
        color = color,
    )
}

@Composable
fun FxErrorText(
    testTag: String,
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = FxTheme.typography.captionM12,
    color: Color = FxTheme.color.danger.c500,
) {
    Text(
        text = text,
        modifier = modifier.withAutoTestResId(testTag),
        color = color,
        style = fixNotTranslatedRtlText(style = style, text = text)
    )
}

@Composable
fun FxLabel(
    testTag: String,
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
) {
    FxLabel(
        testTag = testTag,
        text = stringResource(textRes),
        modifier = modifier,
        style = style,
    )
}

@Composable
fun FxLabel(
    testTag: String,
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
) {
    // Unlike FxErrorText, color is fixed to the theme text color and callers cannot override it.
    Text(
        text = text,
        modifier = modifier.withAutoTestResId(testTag),
        color = FxTheme.color.text.c500,
        style = fixNotTranslatedRtlText(style = style, text = text)
    )
}

// In RTL layouts, text that starts with a Latin character (or is empty) is laid out LTR and aligned to the end.
@Composable
private fun fixNotTranslatedRtlText(
    style: TextStyle,
    text: String,
): TextStyle {
    // In LTR layouts the style is returned unchanged.
    if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
        return style
    }
    // firstOrNull yields null for empty text, which falls into the else branch and gets the LTR
    // override.
    val firstChar = text.firstOrNull()
    // Only the first character decides the result. For example, if isLatin('E') is true, "Error"
    // in an RTL layout gets the override.
    return if (firstChar != null && !LatinTextChecker.isLatin(firstChar)) {
        style
    } else {
        // copy keeps every other attribute of the caller's style and replaces only alignment and
        // direction.
        style.copy(textAlign = TextAlign.End, textDirection = TextDirection.Ltr)
    }
}
