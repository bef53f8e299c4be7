/*
 * Holds the Apollo object-type descriptor for the GraphQL RegistrationFieldMandatoryIf type, built
 * once.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.ObjectType

class RegistrationFieldMandatoryIf {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegistrationFieldMandatoryIf").build()
  }
}
