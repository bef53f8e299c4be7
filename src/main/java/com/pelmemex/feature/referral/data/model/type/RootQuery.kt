package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.ObjectType

class RootQuery {
  /**
   * Holds the Apollo ObjectType descriptor for the GraphQL RootQuery type.
   */
  companion object {
    final val type: ObjectType = ObjectType.Builder("RootQuery").build()
  }
}
