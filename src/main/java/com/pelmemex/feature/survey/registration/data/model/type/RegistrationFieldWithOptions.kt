/*
 * Declares the RegistrationFieldWithOptions GraphQL object type for Apollo, built from its name
 * alone.
 */
package com.pelmemex.feature.survey.registration.data.model.type

import com.apollographql.apollo3.api.ObjectType

class RegistrationFieldWithOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegistrationFieldWithOptions").build()
  }
}
