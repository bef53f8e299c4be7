/*
 * Holds Apollo's object type descriptor for the lowercase GraphQL type name swiftDetails.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class SwiftDetailsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("swiftDetails").build()
  }
}
