/*
 * Holds the Apollo object-type descriptor for the GraphQL AccountPermissions type, built once in
 * the companion.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.ObjectType

class AccountPermissions {
  companion object {
    val type: ObjectType = ObjectType.Builder("AccountPermissions").build()
  }
}
