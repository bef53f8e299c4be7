/*
 * Holds the descriptor for the schema object type Transaction, built from its name alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
abstract class TransactionType {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Transaction"
    ).build()
  }
}
