/*
 * Holds the schema object type descriptor named RegistrationFields.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class RegistrationFieldsType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("RegistrationFields").build()
    }
}
