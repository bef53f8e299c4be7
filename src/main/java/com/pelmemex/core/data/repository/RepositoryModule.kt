/*
 * Hilt module for the singleton component. It binds each safe-call interface and the HTTP
 * exception handler to its implementation, so anything that injects these interfaces receives
 * those classes.
 */
package com.pelmemex.core.data.repository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.safecall.ApolloSafeApiCall
import network.safecall.ApolloSafeJsonApiCall
import network.safecall.ErrorBodyExceptionHandler
import network.safecall.RetrofitSafeApiCall

@Module
@InstallIn(SingletonComponent::class)
internal interface RepositoryModule {

    @Binds
    fun bindSafeApiCall(safeApiCallImpl: RetrofitSafeApiCall): SafeApiCall

    @Binds
    fun bindHttpExceptionHandler(httpExceptionHandlerImpl: ErrorBodyExceptionHandler): HttpExceptionHandler

    @Binds
    fun bindApolloSafeJsonApiCall(safeApolloJsonApiCallImpl: ApolloSafeJsonApiCall): SafeApolloJsonApiCall

    @Binds
    fun bindApolloSafeApiCall(safeApolloApiCallImpl: ApolloSafeApiCall): SafeApolloApiCall
}
