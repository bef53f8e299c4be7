package com.pelmemex.feature.wallet.transactions.impl.data.type

import unnamed.ebb

/**
 * Data only extends ebb and declares no members of its own.
 */
interface RootQuery {
    public interface Data : ebb
}
