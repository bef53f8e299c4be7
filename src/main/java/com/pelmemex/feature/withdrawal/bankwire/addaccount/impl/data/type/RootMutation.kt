package com.pelmemex.feature.withdrawal.bankwire.addaccount.impl.data.type

import unnamed.ebb

/**
 * The nested Data interface extends ebb and declares no members of its own.
 */
interface RootMutation {
    interface Data : ebb
}
