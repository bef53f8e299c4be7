/*
 * Defines the shared GraphQL interface type "Entry", which other schema object types implement.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

public abstract class EntryType {
  public companion object {
    private val entryType = InterfaceType.Builder("Entry").build()

    public val type: InterfaceType
      get() = entryType
  }
}
