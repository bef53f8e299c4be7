/*
 * Marker interface tying root mutation data types to Apollo's Operation.Data.
 */
package com.pelmemex.feature.transfer.main.impl.data.type

import com.apollographql.apollo.api.Operation.Data as ObjectData

interface `RootMutation$Data` : ObjectData
