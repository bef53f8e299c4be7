/*
 * Holds the schema object type descriptor named ChangeAuthTypePayload, reachable through the
 * companion.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class ChangeAuthTypePayloadType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("ChangeAuthTypePayload").build()
    }
}
