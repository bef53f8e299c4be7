package profileaddress

import app.apollo.errors.executeCatching
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.pelmemex.core.common.di.qualifiers.MainGraphql
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.shared.profile.data.ChangeProfileMutation
import javax.inject.Inject
import type.ChangeProfileInput

/**
 * Changes the profile's address (street, city, postcode) with the ChangeProfile mutation. No answer, or an answer
 * with GraphQL errors (an empty required field), is the error; the error holds what failed.
 */
class ChangeProfileAddressUseCase @Inject constructor(@MainGraphql private val apolloClient: ApolloClient) {
    suspend operator fun invoke(street: String, city: String, postalCode: String): Outcome<Unit, Throwable> {
        val (response, error) = apolloClient.mutation(ChangeProfileMutation(ChangeProfileInput(street, city, postalCode))).executeCatching()
        return when {
            response == null -> Outcome.Error(error ?: ApolloException("No answer"))
            response.hasErrors() -> Outcome.Error(ApolloException(response.errors.orEmpty().joinToString { it.message }))
            else -> Outcome.Success(Unit)
        }
    }
}
