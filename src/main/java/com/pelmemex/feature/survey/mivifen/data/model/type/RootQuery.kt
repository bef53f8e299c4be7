/*
 * Holds the Apollo object-type descriptor for the GraphQL RootQuery type.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.ObjectType

class RootQuery {
  companion object {
    val type: ObjectType = ObjectType.Builder("RootQuery").build()
  }
}
