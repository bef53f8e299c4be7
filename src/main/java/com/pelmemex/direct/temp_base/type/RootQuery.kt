package com.pelmemex.direct.temp_base.type

import unnamed.QueryData

/**
 * Marker type for root queries; its nested Data is QueryData.
 */
interface RootQuery
{
    interface Data : QueryData
}
