/*
 * Exposes the schema object type Viewer as one shared Apollo ObjectType value.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ViewerType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Viewer").build()
  }
}
