package com.pelmemex.feature.wallet.transactions.impl.data.type

import com.apollographql.apollo.api.Operation

/**
 * Data only extends Operation.Data and declares no members of its own.
 */
interface RootQuery {
    public interface Data : Operation.Data
}
