/*
 * Describes the GraphQL object type ProfileChangePasswordPayload by its name alone, without
 * further metadata.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ProfileChangePasswordPayloadType {
  companion object {
    val type = ObjectType.Builder("ProfileChangePasswordPayload").build()
  }
}
