/*
 * Holds the schema object type descriptor named CloseAccountOptions.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class CloseAccountOptionsType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CloseAccountOptions").build()
    }
}
