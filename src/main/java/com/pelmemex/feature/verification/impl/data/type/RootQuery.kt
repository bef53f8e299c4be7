package com.pelmemex.feature.verification.impl.data.type

import unnamed.Operation

/**
 * Marker for query result data; adds nothing beyond Operation.Data.
 */
interface RootQuery {
    interface Data : Operation.Data
}
