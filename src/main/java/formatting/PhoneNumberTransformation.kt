/*
 * Formats a phone number for display with libphonenumber's as-you-type formatter for one region.
 * It also builds index tables so the cursor moves correctly between the typed and the formatted
 * text. formatWithCursor feeds the non-separator characters into the formatter, and filter wraps
 * the result in PhoneOffsetMapping, which looks offsets up in those tables. The formatter is a
 * single stateful object reused across calls and reset at the start of each pass.
 */
package formatting

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * A [VisualTransformation] which formats a phone number for the given region.
 */
class PhoneNumberTransformation(regionCode:String) : VisualTransformation {

  private val formatter = PhoneNumberUtil
    .getInstance()
    .getAsYouTypeFormatter(regionCode)

  private fun formatDigit(char: Char, rememberPosition: Boolean): String {
    return if (rememberPosition) {
      formatter.inputDigitAndRememberPosition(char)
    } else {
      formatter.inputDigit(char)
    }
  }

  private fun formatWithCursor(text: CharSequence, cursorIndex: Int): TransformationResult {
    // Clearing drops the digits from the previous pass; without it, the new text would be appended
    // to the old.
    formatter.clear()
    // The digit to remember is the last non-separator at or before the character just left of the
    // cursor.
    val targetIndex = cursorIndex - 1
    var lastNonSeparator = NULL_CHAR
    var formattedNumber: String? = null
    var rememberPosition = false
    text.forEachIndexed { index: Int, char: Char ->
      if (PhoneNumberUtils.isNonSeparator(char)) {
        // Each character is fed one step late, so a flag set at the target index applies to the
        // character already held; the last one is fed after the loop.
        if (lastNonSeparator != NULL_CHAR) {
          formattedNumber = formatDigit(lastNonSeparator, rememberPosition)
          rememberPosition = false
        }
        lastNonSeparator = char
      }
      if (index == targetIndex) {
        rememberPosition = true
      }
    }
    if (lastNonSeparator != NULL_CHAR) {
      formattedNumber = formatDigit(lastNonSeparator, rememberPosition)
    }
    val originalToTransformed = mutableListOf<Int>()
    val transformedToOriginal = mutableListOf<Int>()
    var separatorCount = 0
    // originalToTransformed gets the formatted index of each non-separator, so entry n is where
    // the n-th typed character lands. transformedToOriginal gives, for each formatted index, the
    // number of non-separators before it. For "650 2", these are [0,1,2,4] and [0,1,2,2,3].
    formattedNumber?.forEachIndexed { parsedIndex: Int, char: Char ->
      if (!PhoneNumberUtils.isNonSeparator(char)) {
        separatorCount++
      } else {
        originalToTransformed.add(parsedIndex)
      }
      transformedToOriginal.add(parsedIndex - separatorCount)
    }
    // A final entry one past the largest value lets the cursor sit after the last character, so
    // "650 2" ends with [0,1,2,4,5] and [0,1,2,2,3,4]. With no digits, both tables become [0].
    originalToTransformed.add(originalToTransformed.maxOrNull()?.plus(1) ?: 0)
    transformedToOriginal.add(transformedToOriginal.maxOrNull()?.plus(1) ?: 0)
    return TransformationResult(formattedNumber, originalToTransformed, transformedToOriginal)
  }

  override fun filter(text: AnnotatedString): TransformedText {
    val transformation = formatWithCursor(text, Selection.getSelectionEnd(text))
    // A null result, when no digit was fed, is shown as empty text.
    val formattedNumber = transformation.formatted.orEmpty()
    val transformedText = AnnotatedString(formattedNumber)
    return TransformedText(transformedText, PhoneOffsetMapping(transformation))
  }

  private class PhoneOffsetMapping(private val result: TransformationResult) : OffsetMapping {
    /**
     * Offsets outside the table are clamped to its ends, so out-of-range cursor positions map to
     * the first or last entry instead of throwing.
     */
    override fun originalToTransformed(offset: Int): Int =
      result.originalToTransformed[offset.coerceIn(0, result.originalToTransformed.lastIndex)]
    override fun transformedToOriginal(offset: Int): Int =
      result.transformedToOriginal[offset.coerceIn(0, result.transformedToOriginal.lastIndex)]
  }

  private data class TransformationResult(
    val formatted: String?,
    val originalToTransformed: List<Int>,
    val transformedToOriginal: List<Int>
  ) {
    override fun toString(): String =
      "Transformation(formatted=$formatted, originalToTransformed=$originalToTransformed, transformedToOriginal=$transformedToOriginal)"
  }

  companion object {
    private const val NULL_CHAR: Char = Character.MIN_VALUE
  }
}
