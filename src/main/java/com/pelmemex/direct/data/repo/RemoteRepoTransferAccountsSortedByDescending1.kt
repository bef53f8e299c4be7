package com.pelmemex.direct.data.repo

import com.pelmemex.direct.temp_base.TransferAccountsQuery.PaymentAccount2

// Orders accounts by creation time, newest first.
class RemoteRepoTransferAccountsSortedByDescending1<T> :
    java.util.Comparator<T> {
    /**
     * The arguments are swapped to give descending order; an element that is not PaymentAccount2
     * throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as PaymentAccount2).created, (a as PaymentAccount2).created)
}
