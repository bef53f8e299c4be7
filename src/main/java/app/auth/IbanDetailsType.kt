/*
 * Schema descriptor registered under the lowercase GraphQL name ibanDetails.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class IbanDetailsType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ibanDetails").build()
  }
}
