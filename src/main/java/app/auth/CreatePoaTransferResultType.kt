/*
 * Holds Apollo's object type descriptor for the GraphQL type named CreatePOATransferResult.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class CreatePoaTransferResultType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreatePOATransferResult").build()
  }
}
