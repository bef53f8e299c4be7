/*
 * Shows a number with a group separator every three digits of its integer part, while the stored
 * text stays unchanged. A leading minus and everything from the first decimal separator onward are
 * kept as typed. filter builds the display string and records where separators were inserted.
 * GroupingOffsetMapping uses those positions to move the cursor between raw and displayed text,
 * and IdentityOffsetMapping is used when nothing was inserted.
 */
package formatting

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class GroupingSeparatorTransformation(
  private val decimalSeparator: Char,
  val groupSeparator: Char,
) : VisualTransformation {

  override fun filter(text: AnnotatedString): TransformedText {
    val amount = text.text
    val hasMinus = amount.startsWith("-")
    val sign: String
    if (hasMinus) {
      sign = "-"
    } else {
      sign = ""
    }
    // limit = 2 keeps everything after the first decimal separator as the fraction, even if it
    // holds more separators.
    val valuesList = amount.substring(sign.length).split(decimalSeparator, limit = 2)
    val fraction = valuesList.getOrNull(1)
      ?.let { decimalSeparator + it }
      .orEmpty()
    val integer = valuesList.first()
    val originalToTransformed = ArrayList<Int>()
    val builder = StringBuilder(integer)
    // For integer "1234567", indices 4 then 1 are visited; inserting at 4 first keeps index 1
    // valid, giving "1,234,567". Recorded positions add the sign length so they are raw-text
    // offsets.
    for (index in (integer.length - 3) downTo 1 step 3) {
      originalToTransformed.add(sign.length + index)
      builder.insert(index, groupSeparator)
    }
    // Ascending order, needed by the indexOfLast search in the offset mapping.
    val result = originalToTransformed.reversed()
    // Integers of three digits or fewer get no separator, so the input is returned unchanged.
    return if (builder.length > integer.length) {
      val formatted = "$sign$builder$fraction"
      TransformedText(
        text = AnnotatedString(formatted),
        offsetMapping = GroupingOffsetMapping(result, formatted)
      )
    } else {
      TransformedText(text, IdentityOffsetMapping())
    }
  }

  inner class GroupingOffsetMapping(
    private val list: List<Int>,
    private val formatted: String
  ) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
      // Index of the last separator position lying before the offset, or -1 if none.
      val nextIndex = list.indexOfLast { offset > it }
      // With positions [1, 4], raw offset 5 passes both, so it maps to 5 + 1 + 1 = 7.
      return offset + nextIndex + 1
    }

    override fun transformedToOriginal(offset: Int): Int {
      // Counts separators shown before the offset and subtracts them: offset 7 in "1,234,567" has
      // two, giving 5.
      val substring = formatted.substring(0, offset)
      return offset - substring.count { it == groupSeparator }
    }
  }

  class IdentityOffsetMapping : OffsetMapping {
    override fun originalToTransformed(offset: Int) = offset
    override fun transformedToOriginal(offset: Int) = offset
  }
}
