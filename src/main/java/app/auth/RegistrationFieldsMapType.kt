/*
 * Holds the schema object type descriptor named RegistrationFieldsMap, reachable through the
 * companion.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class RegistrationFieldsMapType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("RegistrationFieldsMap").build()
    }
}
