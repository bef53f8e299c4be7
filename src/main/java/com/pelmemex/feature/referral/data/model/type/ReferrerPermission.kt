package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.ObjectType

class ReferrerPermission {
  /**
   * Holds the Apollo ObjectType descriptor for the GraphQL ReferrerPermission type.
   */
  companion object {
    final val type: ObjectType = ObjectType.Builder("ReferrerPermission").build()
  }
}
