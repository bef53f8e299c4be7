/*
 * Holds Apollo's object type descriptor for the GraphQL type named TaxIdChecks.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class TaxIdChecksType {
  companion object {
    val type: ObjectType = ObjectType.Builder("TaxIdChecks").build()
  }
}
