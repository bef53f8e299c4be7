/*
 * Defines the shared GraphQL interface type "_Node", which other schema object types implement.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

public abstract class NodeType {
  public companion object {
    private val nodeType = InterfaceType.Builder("_Node").build()

    public val type: InterfaceType
      get() = nodeType
  }
}
