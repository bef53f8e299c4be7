/*
 * Runs the repository's data loader without forcing a download and returns its ApiResult.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

internal class LoadDataLambda(private val repository: DataRepository) {

    suspend operator fun invoke(): ApiResult<DynamicDataSource.DynamicSourceData> = repository.dataLoader.load(forceDownload = false)
}
