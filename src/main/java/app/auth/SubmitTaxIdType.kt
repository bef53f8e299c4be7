/*
 * Holds Apollo's object type descriptor for the GraphQL type named SubmitTaxId.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class SubmitTaxIdType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubmitTaxId").build()
  }
}
