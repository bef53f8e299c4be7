/*
 * Holds the schema object type descriptor named RegistrationFieldOption, reachable through the
 * companion.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class RegistrationFieldOptionType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("RegistrationFieldOption").build()
    }
}
