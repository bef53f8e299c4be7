/*
 * Exposes the schema object type Account as one shared Apollo ObjectType value.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AccountType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Account").build()
  }
}
