/*
 * Holds one shared ObjectType for the schema type Fields, given only its name.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class Fields {
  companion object {
    val type: ObjectType = ObjectType.Builder("Fields").build()
  }
}
