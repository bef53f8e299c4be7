/*
 * Holds the Apollo object-type descriptor for the GraphQL AppropriatenessRetestingPermission type,
 * built once in the companion.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.ObjectType

class AppropriatenessRetestingPermission {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppropriatenessRetestingPermission").build()
  }
}
