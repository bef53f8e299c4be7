/*
 * Cancels the wrapped HTTP call when invoked, whatever cause is given.
 */
package com.pelmemex.direct.data.repo

import okhttp3.Call

class RemoteRepoOkcallCancel(
    private val call: Call
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        call.cancel()
    }

}
