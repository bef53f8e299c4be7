/*
 * Schema descriptor for the GraphQL object type IbanBankData.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class IbanBankDataType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IbanBankData").build()
  }
}
