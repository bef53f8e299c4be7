/*
 * Handles server socket messages: it stores any new token from the payload, launches applicant or
 * document reloads on the repository's scope and dispatcher, and invalidates the cache for some
 * event types; other messages are only logged.
 */
package com.ixrevan.sns.internal.core.data.source.dynamic

import com.ixrevan.sns.core.CoreLogger
import com.ixrevan.sns.internal.core.data.model.SNSMessage.ServerMessage
import kotlinx.coroutines.launch

internal class SocketEventHandler(private val repository: DataRepository) {

    suspend operator fun invoke(message: ServerMessage) {
        CoreLogger.d("DataRepository", "Socket event " + message.type + ": " + message)
        when (message) {
            is ServerMessage.ApplicantLevelChange -> {
                // The token is stored before the reload is launched; a null payload or token skips
                // this step.
                message.payload?.newToken?.let { repository.tokenStore.setToken(it) }
                // Launched on the repository scope rather than the caller's, so the handler
                // returns without waiting for the reload.
                repository.scope.launch(repository.dispatcher) {
                    repository.reloadApplicant(this)
                }
            }
            is ServerMessage.ApplicantStatusChange -> {
                message.payload?.newToken?.let { repository.tokenStore.setToken(it) }
                repository.scope.launch(repository.dispatcher) {
                    repository.reloadApplicant(this)
                }
                // The cache is invalidated right after the launch, possibly before the reload has
                // run.
                repository.invalidateCache()
            }
            is ServerMessage.ApplicantActionStatusChange -> {
                message.payload?.newToken?.let { repository.tokenStore.setToken(it) }
                repository.scope.launch(repository.dispatcher) {
                    // Action status changes reload documents instead of the applicant.
                    repository.reloadDocuments(this)
                }
                repository.invalidateCache()
            }
            is ServerMessage.AddedIdDoc -> repository.invalidateCache()
            is ServerMessage.ApplicantQueueStatus -> {
                // Do nothing
            }
            else -> {
                CoreLogger.d("DataRepository", "event dropped")
            }
        }
    }
}
