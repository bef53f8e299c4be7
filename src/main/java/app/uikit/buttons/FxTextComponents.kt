package app.uikit.buttons

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.theme.FxTheme

/**
 * Demo text of the text components screen, in the theme's body style.
 */
@Composable
fun FxText(text: String) {
    Text(text = text, color = FxTheme.color.text.c600, style = FxTheme.typography.bodyM15)
}

/**
 * Three-part text whose middle part is drawn in the primary colour, like a link.
 */
@Composable
fun FxSpan(mainSpan: String, linkSpan: String, postLinkSpan: String) {
    Text(text = spanText(mainSpan, linkSpan, postLinkSpan), style = FxTheme.typography.bodyM15)
}

/**
 * As FxSpan; a tap on the middle part calls onClick.
 */
@Composable
fun FxSpanLink(mainSpan: String, linkSpan: String, postLinkSpan: String, onClick: () -> Unit) {
    val text = spanText(mainSpan, linkSpan, postLinkSpan)
    ClickableText(text = text, style = FxTheme.typography.bodyM15) { offset ->
        if (offset >= mainSpan.length && offset < mainSpan.length + linkSpan.length) onClick()
    }
}

@Composable
private fun spanText(mainSpan: String, linkSpan: String, postLinkSpan: String): AnnotatedString =
    buildAnnotatedString {
        withStyle(SpanStyle(color = FxTheme.color.text.c600)) { append(mainSpan) }
        withStyle(SpanStyle(color = FxTheme.color.primary.c500)) { append(linkSpan) }
        withStyle(SpanStyle(color = FxTheme.color.text.c600)) { append(postLinkSpan) }
    }

/**
 * One-line label that shrinks its font step by step until the text fits the given width.
 */
@Composable
fun AutoSizeText(text: String, modifier: Modifier = Modifier) {
    val startStyle = FxTheme.typography.captionM12
    var style by remember(text) { mutableStateOf(startStyle) }
    Text(
        text = text,
        modifier = modifier,
        color = FxTheme.color.text.c600,
        style = style,
        maxLines = 1,
        softWrap = false,
        onTextLayout = { result ->
            if (result.didOverflowWidth) style = style.copy(fontSize = style.fontSize * 0.9f)
        },
    )
}
