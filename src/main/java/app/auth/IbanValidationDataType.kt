/*
 * Schema descriptor for the GraphQL object type IbanValidationData.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class IbanValidationDataType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IbanValidationData").build()
  }
}
