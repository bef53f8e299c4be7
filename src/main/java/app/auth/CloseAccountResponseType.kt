package app.auth

import com.apollographql.apollo3.api.ObjectType

/**
 * CloseAccountResponseType
 *
 * Compiled GraphQL object type CloseAccountResponse.
 */
abstract class CloseAccountResponseType {
  companion object {
    /**
     * The name must match the schema's CloseAccountResponse type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("CloseAccountResponse").build()
  }
}
