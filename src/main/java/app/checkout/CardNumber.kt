package app.checkout

class CardNumber(val number: String, val allowTrailingSpace: Boolean) {
    /**
     * Looked up once at construction; number is a val, so it always matches.
     */
    val cardInfo: CardDescriptor = PaymentMethodLookup.findFirstMatching(number)
    val cardType
        get() = cardInfo.type
    val panLength
        get() = cardInfo.panLength
    /**
     * Throws if validLengths is empty.
     */
    val maxLength
        get() = cardInfo.validLengths.max()

    fun stripNonDigits(): String = CardRegex.nonDigits().replace(number, "")

    fun isEmptyNumber() = stripNonDigits().isEmpty()

    fun isValidLuhn(): Boolean {
        if (isEmptyNumber()) return false
        val digits = stripNonDigits()
        // Only the digits' length is checked, so separators do not count toward it.
        if (digits.length !in cardInfo.validLengths) return false

        // Luhn checksum: every second digit from the right is doubled
        var sum = 0
        var alternate = false
        for (i in digits.length - 1 downTo 0) {
            // Separators were removed above, so only digits reach toInt here.
            val digit = digits.substring(i, i + 1).toInt()
            digit.let {
                if (alternate) {
                    // A doubled digit becomes its digit sum: 7 doubles to 14, which adds 1 + 4 =
                    // 5.
                    it.times(2).let { newDigit ->
                        sum += if (newDigit > 9) (newDigit % 10 + 1) else newDigit
                    }
                } else {
                    sum += it
                }
                alternate = !alternate
            }
        }
        return sum % 10 == 0
    }
    override fun toString(): String {
        // Falls back to 16 characters when no display lengths are given.
        val maxLen = cardInfo.displayLengths().maxOrNull() ?: 16
        // Cut to the display length and insert a space after each gap position
        val displayNumber = kotlin.run {
            val s = StringBuilder()
            number.forEachIndexed { index, c  ->
                if (index < maxLen) {
                    val newIndex  =  index + 1
                    s.append(c)
                    // Gaps are 1-based counts: with gaps at 4, 8 and 12, "4111111111111111" shows
                    // as "4111 1111 1111 1111".
                    if (newIndex in cardInfo.gapPositions()) {
                        s.append(' ')
                    }
                }
            }
           return@run  s.toString()
        }
        // A gap on the last kept digit leaves a trailing space, which trim removes.
        return if (!allowTrailingSpace && displayNumber.endsWith(' ')) {
            displayNumber.trim()
        } else {
            displayNumber
        }
    }

    companion object
}
