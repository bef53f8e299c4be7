// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// what the use cases turn a caught exception into (the SDK's own failure, SNSException).
package com.ixrevan.sns.internal.core.domain.base

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource

object ErrorMapper {
    /** An SNSException as it is; any other exception as SNSException.Unknown. */
    fun map(commonDataSource: CommonDataSource, exception: Exception): Throwable =
        exception as? SNSException ?: SNSException.Unknown(exception)
}

fun mapError(commonDataSource: CommonDataSource, exception: Exception): Throwable = ErrorMapper.map(commonDataSource, exception)
