/*
 * Holds a static descriptor for the GraphQL object type Viewer.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public abstract class ViewerTypeHolder {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Viewer").build()
  }
}
