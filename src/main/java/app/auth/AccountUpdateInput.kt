/*
 * Describes an account update for the account with this uuid; fields left as Optional.Absent are
 * omitted from the input, unlike an explicit null.
 */
package app.auth

import com.apollographql.apollo3.api.Optional

data class AccountUpdateInput(
    val leverage: Optional<Int?> = Optional.Absent,
    val password: Optional<String?> = Optional.Absent,
    val resetPassword: Optional<Boolean?> = Optional.Absent,
    val uuid: String
)
