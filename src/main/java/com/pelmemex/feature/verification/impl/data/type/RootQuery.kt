/*
 * Marker whose nested Data extends Apollo Operation.Data for query results.
 */
package com.pelmemex.feature.verification.impl.data.type

import com.apollographql.apollo.api.Operation

interface RootQuery {
    interface Data : Operation.Data
}
