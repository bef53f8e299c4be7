/*
 * Holds the schema object type descriptor named Providers.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class ProvidersType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("Providers").build()
    }
}
