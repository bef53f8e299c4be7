/*
 * Reads the user's stored notifications and marks one as read over the main GraphQL client. Both
 * methods hand the Apollo call and a data mapper to SafeApolloApiCall, then turn its result into
 * an Outcome with an identity lambda.
 */
package app.notifications4

import com.apollographql.apollo3.ApolloClient
import app.graphql.schema2.MarkStoredNotificationsAsReadInput
import app.notifications3.StoredNotificationMapper
import com.pelmemex.core.domain.arch.toOutcome
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.data.repository.SafeApolloApiCall
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.accounts.stored_notifications.data.MarkStoredNotificationsAsReadMutation
import com.pelmemex.feature.accounts.stored_notifications.data.StoredNotificationsQuery
import com.pelmemex.feature.accounts.stored_notifications.domain.model.StoredNotification
import com.pelmemex.feature.accounts.stored_notifications.domain.repository.StoredNotificationsRepository
import javax.inject.Inject

class StoredNotificationsRepositoryImpl @Inject constructor(
    @MainGraphql private val graphqlClient: ApolloClient,
    private val apolloApiCall: SafeApolloApiCall,
) : StoredNotificationsRepository {

    override suspend fun getStoredNotifications(): Outcome<List<StoredNotification>, Exception> {
        // Null data or a null storedNotifications field yields an empty list rather than an error.
        val result = apolloApiCall(
            graphqlClient.query(StoredNotificationsQuery()),
            { data ->
                data?.storedNotifications
                    ?.let { StoredNotificationMapper.getStoredNotificationsToDomainMapper()(it) }
                    .orEmpty()
            }
        )
        return result.toOutcome { it }
    }

    override suspend fun markStoredNotificationsAsRead(notificationId: String): Outcome<Unit, Exception> {
        // The mutation input takes a list of ids; the single id is wrapped, so each call marks one
        // notification.
        val input = MarkStoredNotificationsAsReadInput(
            listOf(notificationId)
        )
        // The response data is ignored; the mapper returns Unit, so success carries no value.
        val result = apolloApiCall(
            graphqlClient.mutation(MarkStoredNotificationsAsReadMutation(input)),
            { }
        )
        return result.toOutcome { it }
    }
}
