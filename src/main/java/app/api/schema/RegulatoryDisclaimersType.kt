/*
 * Exposes the schema object type RegulatoryDisclaimers as one shared Apollo ObjectType value.
 */
package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class RegulatoryDisclaimersType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegulatoryDisclaimers").build()
  }
}
