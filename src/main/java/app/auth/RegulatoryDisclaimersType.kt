/*
 * Holds the schema object type descriptor named RegulatoryDisclaimers, reachable through the
 * companion.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class RegulatoryDisclaimersType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("RegulatoryDisclaimers").build()
    }
}
