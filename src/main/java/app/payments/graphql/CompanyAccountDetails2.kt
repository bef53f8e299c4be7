/*
 * Exposes an ObjectType whose schema name is CompanyAccountDetails, without the class's trailing
 * 2.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class CompanyAccountDetails2 {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("CompanyAccountDetails").build()
  }
}
