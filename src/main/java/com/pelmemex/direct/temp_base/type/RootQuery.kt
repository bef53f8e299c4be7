/*
 * Marker type for root queries, whose nested Data interface extends Apollo's Query.Data.
 */
package com.pelmemex.direct.temp_base.type

import com.apollographql.apollo3.api.Query.Data as QueryData

interface RootQuery
{
    interface Data : QueryData
}
