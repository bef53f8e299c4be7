/*
 * Holds Apollo's object type descriptor for the GraphQL type named TaxCountry.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class TaxCountryType {
  companion object {
    val type: ObjectType = ObjectType.Builder("TaxCountry").build()
  }
}
