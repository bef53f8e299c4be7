/*
 * Holds the schema object type descriptor named CancelCloseAccountResponse, reachable through the
 * companion.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class CancelCloseAccountResponseType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CancelCloseAccountResponse").build()
    }
}
