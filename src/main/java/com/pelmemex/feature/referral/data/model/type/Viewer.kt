package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.ObjectType

class Viewer {
  /**
   * Holds the Apollo ObjectType descriptor for the GraphQL Viewer type.
   */
  companion object {
    final val type: ObjectType = ObjectType.Builder("Viewer").build()
  }
}
