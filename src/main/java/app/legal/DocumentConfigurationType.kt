/*
 * Holds the DocumentConfiguration schema object type in its companion.
 */
package app.legal

import com.apollographql.apollo3.api.ObjectType

abstract class DocumentConfigurationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("DocumentConfiguration").build()
  }
}
