// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (ApplicantSubmitUseCase): a use case of the SDK, run with its parameters, whose failure comes back in its result.
package com.ixrevan.sns.internal.core.domain.base

import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.domain.model.Result

abstract class BaseUseCase<out T, in P>(protected val commonSource: CommonDataSource) {
    abstract suspend fun execute(params: P): Result<Exception, T>
}
