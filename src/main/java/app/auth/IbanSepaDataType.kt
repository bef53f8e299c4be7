/*
 * Schema descriptor for the GraphQL object type IbanSepaData.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class IbanSepaDataType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IbanSepaData").build()
  }
}
