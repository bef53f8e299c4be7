package app.auth

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the schema object type descriptor named ResetPasswordPayload, reachable through the
 * companion.
 */
abstract class ResetPasswordPayloadType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("ResetPasswordPayload").build()
    }
}
