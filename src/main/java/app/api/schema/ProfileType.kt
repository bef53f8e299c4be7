/*
 * Describes the GraphQL object type Profile by its name alone, without further metadata.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ProfileType {
  companion object {
    val type = ObjectType.Builder("Profile").build()
  }
}
