package app.format

import java.util.Currency

/** Currency codes: whether a three-letter code names a currency (ISO 4217). */
object ValueFormat {
    fun hasValue(code: String): Boolean = runCatching { Currency.getInstance(code) }.isSuccess
}
