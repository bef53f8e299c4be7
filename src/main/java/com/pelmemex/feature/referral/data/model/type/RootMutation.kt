package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.ObjectType

class RootMutation {
  /**
   * Holds the Apollo ObjectType descriptor for the GraphQL RootMutation type.
   */
  companion object {
    final val type: ObjectType = ObjectType.Builder("RootMutation").build()
  }
}
