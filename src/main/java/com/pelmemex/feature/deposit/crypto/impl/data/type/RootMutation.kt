/*
 * Declares a nested Data interface extending Apollo's Operation.Data.
 */
package com.pelmemex.feature.deposit.crypto.impl.data.type

import com.apollographql.apollo.api.Operation

interface RootMutation {
    interface Data : Operation.Data
}
