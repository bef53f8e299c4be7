/*
 * Holds the Apollo object-type descriptor for the GraphQL AppropriatenessRetestingFieldsResponse
 * type, built once in the companion object.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.ObjectType

class AppropriatenessRetestingFieldsResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("AppropriatenessRetestingFieldsResponse").build()
  }
}
