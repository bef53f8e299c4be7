/*
 * Maps the raw strings of the schema's AccountType enum onto Kotlin entries, with UNKNOWN__ as a
 * fallback.
 */
package app.trading.schema

import com.apollographql.apollo3.api.EnumType

enum class AccountType(
    val rawValue: String
) {
    demo("demo"),
    real("real"),
    /**
     * Has no server value; safeValueOf returns it for any unrecognised string, such as a newly
     * added account type.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("AccountType", listOf("demo", "real"))

        /**
         * Raw values without a matching entry map to [UNKNOWN__].
         */
        fun safeValueOf(`value`: String): AccountType = values().find {
            it.rawValue == value
        } ?: UNKNOWN__
    }
}
