/*
 * Holds the Apollo object-type descriptor for the GraphQL RegistrationFieldOption type, built
 * once.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.ObjectType

class RegistrationFieldOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegistrationFieldOption").build()
  }
}
