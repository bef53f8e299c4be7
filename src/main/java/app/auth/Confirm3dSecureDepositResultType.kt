/*
 * Declares the ObjectType named Confirm3dSecureDepositResult, built once when the companion
 * initializes, with only a name and no interfaces.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

/**
 * Confirm3dSecureDepositResultType
 *
 * Compiled GraphQL object type Confirm3dSecureDepositResult.
 */
abstract class Confirm3dSecureDepositResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Confirm3dSecureDepositResult").build()
  }
}
