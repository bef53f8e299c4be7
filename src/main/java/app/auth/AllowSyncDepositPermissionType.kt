/*
 * Holds the schema object type descriptor named AllowSyncDepositPermission, reachable through the
 * companion.
 */
package app.auth

import com.apollographql.apollo3.api.ObjectType

abstract class AllowSyncDepositPermissionType {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("AllowSyncDepositPermission").build()
    }
}
