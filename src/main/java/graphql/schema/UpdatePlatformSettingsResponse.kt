/*
 * Holds the UpdatePlatformSettingsResponse object type descriptor as a companion constant.
 */
package graphql.schema

import com.apollographql.apollo3.api.ObjectType

abstract class UpdatePlatformSettingsResponse {
    companion object {
        val type: ObjectType = ObjectType.Builder("UpdatePlatformSettingsResponse").build()
    }
}
