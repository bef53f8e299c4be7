/*
 * Shows raw input through a mask whose '#' marks take input characters, inserting the mask's
 * literal characters between them. It maps cursor offsets both ways from the mask's literal
 * positions alone.
 */
package app.uikit.textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.util3.EMPTY
import kotlin.math.absoluteValue

class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    // Positions in the mask that are literal characters rather than '#' placeholders
    private val literalIndices: List<Int> = mask.indices.filter { mask[it] != '#' }

    private fun offsetMapping() = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            val off = offset.absoluteValue

            return when {
                off == 0 -> 0

                // Past the last placeholder, every literal has already been inserted, so the
                // offset shifts by their count.
                off > mask.length - literalIndices.size -> off + literalIndices.size

                else -> {
                    var carets = 0

                    // This yields one past the mask index of the off-th '#'; for example, mask
                    // "##-##" with off 3 finds index 3 and returns 4.
                    run breaking@ {
                        mask.forEachIndexed { index, char ->
                            if (char == '#') carets++
                            if (carets >= off) return@breaking mask.substring(0, index)
                        }
                        mask
                    }.length + 1
                }
            }
        }

        // Counts the '#' marks before the offset; a negative offset is taken by its magnitude.
        override fun transformedToOriginal(offset: Int) =
            if (offset.absoluteValue > mask.length) offset.absoluteValue - literalIndices.size
            else mask.take(offset.absoluteValue).count { it == '#' }
    }

    override fun filter(text: AnnotatedString): androidx.compose.ui.text.input.TransformedText {
        var out = String.EMPTY
        var maskPointer = 0

        // Literals are emitted only before an input character, so with mask "##-##" the text "12"
        // stays "12" and "123" becomes "12-3".
        text.forEach { character ->
            while (maskPointer in literalIndices) {
                out += mask[maskPointer]
                maskPointer++
            }

            out += character
            maskPointer++
        }

        return TransformedText(text = AnnotatedString(out), offsetMapping = offsetMapping())
    }
}
