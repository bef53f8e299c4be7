/*
 * Holds the schema object type descriptor named RegistrationFieldWithOptions, reachable through
 * the companion.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class RegistrationFieldWithOptionsType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("RegistrationFieldWithOptions").build()
    }
}
