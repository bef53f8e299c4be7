/*
 * Holds the Apollo object-type descriptor for the GraphQL Viewer type.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.ObjectType

class Viewer {
  companion object {
    val type: ObjectType = ObjectType.Builder("Viewer").build()
  }
}
