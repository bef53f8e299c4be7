/*
 * Defines named regular-expression masks for text input, each paired through the companion lookup
 * with a string resource for its error message. Anchored masks require a fixed first character
 * class and then cap the length with a {0,N} repeat, so the longest accepted input is N+1
 * characters. Several masks share one error message.
 */
package app.validation

import androidx.annotation.StringRes
import app.resources2.ResourceIds

enum class InputMask(val mask: String) {

    /**
     * Starts with a letter, then up to 63 letters, hyphens or whitespace, so 1 to 64 characters in
     * all.
     */
    MASK_LATIN_CHARS(
        "^[a-zA-Z][-a-zA-Z\\s]{0,63}\$"
    ),

    MASK_LATIN_DIGIT_CHARS("[a-zA-Z0-9\\-\\s\\p{Punct}]+"),

    MASK_DIGIT_CHARS("[0-9\\-\\.\\/\\s]+"),

    /**
     * Accepts 1 to 15 characters, starting with a letter or digit.
     */
    MASK_DIGIT_CHARS_POST("^[a-zA-Z0-9][a-zA-Z0-9 -]{0,14}\$"),

    MASK_DIGIT_CHARS_CITY("^[a-zA-Z0-9][a-zA-Z0-9 :/.,'-]{0,29}\$"),

    MASK_DIGIT_CHARS_STREET("^[a-zA-Z0-9][a-zA-Z0-9 :#;/.,-]{0,99}\$"),

    MASK_DIGIT_ONLY_CHARS("[0-9]+"),

    MASK_LATIN_DIGIT_SPECIAL1_CHARS("[a-zA-Z0-9\\~\\!\\@\\#\\$\\%\\^\\*\\(\\)\\_\\+\\|\\-\\:\\;\\,\\/\\.\\s]+"),

    MASK_LATIN_DIGIT_SPECIAL2_CHARS("[a-zA-Z0-9\\-\\:\\#\\;\\,\\/\\.\\s]+"),

    /**
     * Same shape as MASK_LATIN_CHARS, but the letter sets also include accented lowercase and
     * uppercase letters, for 1 to 64 characters.
     */
    MASK_LCA_LATIN_VIETNAM_CHARS("^[a-zA-Z" +
            "àáãạảăắằẳẵặâấầẩẫậèéẹẻẽêềếểễệđìíĩỉịòóõọỏôốồổỗộơớờởỡợùúũụủưứừửữựỳỵỷỹý" +
            "ÀÁÃẠẢĂẮẰẲẴẶÂẤẦẨẪẬÈÉẸẺẼÊỀẾỂỄỆĐÌÍĨỈỊÒÓÕỌỎÔỐỒỔỖỘƠỚỜỞỠỢÙÚŨỤỦƯỨỪỬỮỰỲỴỶỸÝ" +
            "][-a-zA-Zàáãạảăắằẳẵặâấầẩẫậèéẹẻẽêềếểễệđìíĩỉịòóõọỏôốồổỗộơớờởỡợùúũụủưứừửữựỳỵỷỹý" +
            "ÀÁÃẠẢĂẮẰẲẴẶÂẤẦẨẪẬÈÉẸẺẼÊỀẾỂỄỆĐÌÍĨỈỊÒÓÕỌỎÔỐỒỔỖỘƠỚỜỞỠỢÙÚŨỤỦƯỨỪỬỮỰỲỴỶỸÝ" +
            "\\s]{0,63}\$")
    ;

    companion object {

        @StringRes
        fun getRegexErrorResId(inputMask: InputMask) = when (inputMask) {
            MASK_LATIN_CHARS -> ResourceIds.latinCharsError
            MASK_DIGIT_ONLY_CHARS -> ResourceIds.digitsOnlyError
            MASK_LATIN_DIGIT_CHARS -> ResourceIds.latinDigitCharsError
            MASK_DIGIT_CHARS -> ResourceIds.digitCharsError
            MASK_DIGIT_CHARS_POST -> ResourceIds.latinDigitCharsError
            MASK_DIGIT_CHARS_CITY -> ResourceIds.allowedCharsError
            MASK_DIGIT_CHARS_STREET -> ResourceIds.allowedCharsError
            MASK_LATIN_DIGIT_SPECIAL1_CHARS -> ResourceIds.latinDigitSpecialCharsError
            MASK_LATIN_DIGIT_SPECIAL2_CHARS -> ResourceIds.allowedCharsError
            MASK_LCA_LATIN_VIETNAM_CHARS -> ResourceIds.allowedCharsError
        }
    }
}
