/*
 * Holds the Apollo ObjectType descriptor for the GraphQL AccountPermissions type.
 */
package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.ObjectType

class AccountPermissions {
  companion object {
    final val type: ObjectType = ObjectType.Builder("AccountPermissions").build()
  }
}
