/*
 * Holds one shared ObjectType for the schema type Options, given only its name.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class Options {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Options").build()
  }
}
