/*
 * Decodes the schema's AuthTypeEnum strings into AUTH, MFA_EMAIL or MFA_SMS, with UNKNOWN__ for
 * anything else.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

enum class AuthTypeEnum(val rawValue: String) {
    AUTH("AUTH"),
    MFA_EMAIL("MFA_EMAIL"),
    MFA_SMS("MFA_SMS"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema list leaves out UNKNOWN__, which only serves as the fallback.
         */
        private val type: EnumType = EnumType("AuthTypeEnum", listOf("AUTH", "MFA_EMAIL", "MFA_SMS"))

        /**
         * Scans the constants in declaration order and returns the first whose rawValue matches
         * exactly.
         */
        fun safeValueOf(rawValue: String): AuthTypeEnum {
            values().forEach {
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return UNKNOWN__
        }
    }
}
