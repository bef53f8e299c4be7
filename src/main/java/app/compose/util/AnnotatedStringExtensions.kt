/*
 * Builds an AnnotatedString from the text, styling only the first occurrence of part. For example,
 * "abcabc" with "bc" styles index 1 up to 3.
 */
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

@Composable
fun CharSequence.highlight(part: String, style: SpanStyle): AnnotatedString =
    with(AnnotatedString.Builder()) {
        val index = this@highlight.indexOf(part)
        val endIndex = part.length + index
        append(this@highlight)
        // When part is not found, index is -1, so the text is returned without any style.
        if (index > -1) addStyle(
            style = style,
            start = index,
            end = endIndex
        )
        toAnnotatedString()
    }
