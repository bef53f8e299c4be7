/*
 * Declares the GraphQL object type named PartnershipBriefInfo for the Apollo runtime.
 */
package app.trading.schema

import com.apollographql.apollo3.api.ObjectType

abstract class PartnershipBriefInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder("PartnershipBriefInfo").build()
    }
}
