/*
 * Holds the Apollo object-type descriptor for the GraphQL RegistrationFieldWithOptions type, built
 * once.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.ObjectType

class RegistrationFieldWithOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegistrationFieldWithOptions").build()
  }
}
