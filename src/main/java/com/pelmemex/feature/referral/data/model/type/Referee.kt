/*
 * Holds the Apollo ObjectType descriptor for the GraphQL Referee type.
 */
package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.ObjectType

class Referee {
  companion object {
    final val type: ObjectType = ObjectType.Builder("Referee").build()
  }
}
