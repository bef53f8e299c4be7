/*
 * Exposes the schema object type Transaction as one shared Apollo ObjectType value.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TransactionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Transaction").build()
  }
}
