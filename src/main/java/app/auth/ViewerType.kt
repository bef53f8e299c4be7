/*
 * Schema descriptor for the GraphQL object type Viewer.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class ViewerType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Viewer").build()
  }
}
