package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.type

import com.apollographql.apollo.api.Operation

/**
 * The nested Data interface extends Operation.Data and declares no members of its own.
 */
interface RootQuery {
    interface Data : Operation.Data
}
