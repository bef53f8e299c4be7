/*
 * Holds one shared ObjectType for the schema type CompanyAccountsDetailsOutput, built from its
 * name only.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class CompanyAccountsDetailsOutput {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("CompanyAccountsDetailsOutput").build()
  }
}
