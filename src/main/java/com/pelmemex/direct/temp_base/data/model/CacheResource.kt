/*
 * Serves a ResultType as a flow of Either results taken from a cache supplied by a subclass, from
 * a network call, or from both, as the CacheStrategy chooses. Every network fetch goes through
 * fetchFromNetwork, which saves only successful results through saveCallResult before passing them
 * on. CacheFirst reads the cache first and fetches only when the cached value is null, an empty
 * list or expired.
 */
package com.pelmemex.direct.temp_base.data.model

import app.data.Either
import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

abstract class CacheResource<ResultType>(
    @DispatcherIO
    private val workerDispatcher: CoroutineDispatcher
) {
    /**
     * Returns createCall's Either unchanged, because apply yields its receiver, so a Left is
     * emitted as it is and saveCallResult is never called for it.
     */
    private suspend fun fetchFromNetwork() =
        createCall().apply {
            when (this) {
                is Either.Right -> {
                    saveCallResult(this.right)
                }
                is Either.Left -> {}
            }
        }

    protected abstract suspend fun saveCallResult(item: ResultType?)

    protected abstract fun loadFromCache(): Flow<ResultType?>
    /**
     * With this default, CacheFirst never refetches a non-null, non-empty cached value; a subclass
     * must override it to force a refresh.
     */
    protected open suspend fun isCacheExpired() = false

    abstract suspend fun createCall(): Either<Failure, ResultType>

    // True when the cached value is an empty list, so it has to be fetched again.
    private fun isValueValid(value: ResultType): Boolean =
        when {
            value is List<*> -> {
                value.isEmpty()
            }
            else -> {
                false
            }
        }

    fun asFlow(strategy: CacheStrategy = CacheStrategy.Update): Flow<Either<Failure, ResultType>> =
        when (strategy) {
            is CacheStrategy.Update -> {
                // Cache values and the single network result are interleaved as they arrive;
                // distinctUntilChanged drops any emission equal to the one just before it.
                merge<Either<Failure, ResultType>>(
                    loadFromCache()
                        .filterNotNull()
                        .map { Either.Right(it) }
                        .flowOn(Dispatchers.IO),
                    flow {
                        emit(fetchFromNetwork())
                    }
                ).distinctUntilChanged()
            }

            is CacheStrategy.CacheFirst -> {
                loadFromCache()
                    .flowOn(workerDispatcher)
                    .flatMapMerge { value ->
                        when {
                            // For example, a cached emptyList() makes isValueValid true and
                            // triggers a fetch, and a null cache value does the same.
                            value == null || isValueValid(value) -> {
                                flow {
                                    emit(fetchFromNetwork())
                                }
                            }

                            // isCacheExpired is checked again on each cache emission, but only for
                            // non-null, non-empty values.
                            !isCacheExpired() -> {
                                flow {
                                    emit(Either.Right(value))
                                }
                            }

                            else -> {
                                flow {
                                    emit(fetchFromNetwork())
                                }
                            }
                        }
                    }
            }

            is CacheStrategy.ForceNetwork -> {
                // The cache is never read here; only the save inside fetchFromNetwork touches it.
                flow {
                    emit(fetchFromNetwork())
                }
            }
        }
}
