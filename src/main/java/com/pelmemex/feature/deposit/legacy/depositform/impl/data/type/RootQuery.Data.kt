package com.pelmemex.feature.deposit.legacy.depositform.impl.data.type

import com.apollographql.apollo.api.Operation

/**
 * Marker type for the root query's data; it adds nothing beyond Operation.Data.
 */
interface `RootQuery$Data` : Operation.Data
