/*
 * Holds a static descriptor for the GraphQL object type Account.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public abstract class AccountTypeHolder {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Account").build()
  }
}
