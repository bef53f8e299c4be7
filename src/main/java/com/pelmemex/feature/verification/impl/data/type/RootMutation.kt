/*
 * Marker whose nested Data extends Apollo Operation.Data for mutation results.
 */
package com.pelmemex.feature.verification.impl.data.type

import com.apollographql.apollo.api.Operation

interface RootMutation {
    interface Data : Operation.Data
}
