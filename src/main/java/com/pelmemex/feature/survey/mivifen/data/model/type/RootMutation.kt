/*
 * Holds the Apollo object-type descriptor for the GraphQL RootMutation type.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.ObjectType

class RootMutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("RootMutation").build()
  }
}
