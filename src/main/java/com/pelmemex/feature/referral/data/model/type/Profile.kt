/*
 * Holds the Apollo ObjectType descriptor for the GraphQL Profile type.
 */
package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.ObjectType

class Profile {
  companion object {
    final val type: ObjectType = ObjectType.Builder("Profile").build()
  }
}
