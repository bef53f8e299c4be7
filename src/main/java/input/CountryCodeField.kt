package input

/** The country code in front of a phone number field, with the flag shown beside it. */
data class CountryCodeField(
    val code: String,
    val icon: String,
) {
    companion object {
        /** The flag of a two-letter country code (regional indicator letters); none for anything else. */
        fun configureIcon(code: String): String =
            if (code.length == 2 && code.all { it.isLetter() }) code.uppercase().map { String(Character.toChars(0x1F1A5 + it.code)) }.joinToString("")
            else ""
    }
}
