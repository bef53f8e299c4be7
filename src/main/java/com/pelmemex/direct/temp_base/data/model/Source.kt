package com.pelmemex.direct.temp_base.data.model

import android.content.Context
import app.resources2.ResourceIds
import app.util3.EMPTY

/**
 * Where a failed call went. Each source has its own default message, which failures show when
 * they carry no text of their own.
 */
sealed class Source(private val defaultMessageId: Int) {

    // Without a context no text can be resolved, so the message is empty.
    fun defaultMessage(context: Context?): String =
        context?.getString(defaultMessageId) ?: String.EMPTY

    object Other : Source(ResourceIds.sourceOtherError)

    object Edge : Source(ResourceIds.sourceEdgeError)

    object Solace : Source(ResourceIds.sourceSolaceError)

    object SolaceRequest : Source(ResourceIds.sourceSolaceRequestError)
}
