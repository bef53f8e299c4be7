package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.ObjectType

class ReferrerInfo {
  /**
   * Holds the Apollo ObjectType descriptor for the GraphQL ReferrerInfo type.
   */
  companion object {
    final val type: ObjectType = ObjectType.Builder("ReferrerInfo").build()
  }
}
