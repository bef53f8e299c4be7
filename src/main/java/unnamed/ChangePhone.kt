package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import app.apollo.errors.executeCatching
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.direct.R
import com.pelmemex.shared.profile.data.ChangeProfileMutation
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import kotlinx.coroutines.Job
import type.ChangeProfileInput

/** The number to change the profile's phone to. */
data class PhoneInput(val phoneNumber: String)

/** A submitted number: [phone], and the server's answer to it, kept as the next step's preload parameters. */
data class PhoneSubmitted(val preloadParameters: String, val phone: String)

/** The flows the phone change runs in. */
enum class ChangePhoneFlow { CHANGE_PHONE }

/** The profile whose phone changes: [refresh] loads it again from the server. */
class PhoneRepository(private val profileRepository: ProfileRepository) {
    suspend fun refresh() {
        profileRepository.getProfile(remote = true)
    }
}

/**
 * Changes the profile's phone with the ChangeProfile mutation (whose input carries the phone): the answer's result
 * on success; no answer, or GraphQL errors (a blank number), is the failure.
 */
class ChangePhoneUseCase(private val apolloClient: ApolloClient) {
    suspend fun execute(input: PhoneInput): SuccessOrFailure<String?, Throwable> {
        val (response, error) = apolloClient.mutation(ChangeProfileMutation(ChangeProfileInput(phone = input.phoneNumber))).executeCatching()
        return when {
            response == null -> Failure(error ?: ApolloException("No answer"))
            response.hasErrors() -> Failure(ApolloException(response.errors.orEmpty().joinToString { it.message }))
            else -> Success(response.data?.changeProfile?.result)
        }
    }
}

/** The resend countdown of a submitted number; [cancel] stops it. */
class CountdownTimer {
    var job: Job? = null

    fun cancel() {
        job?.cancel()
        job = null
    }
}

data class ChangePhoneState(val phoneSubmitted: PhoneSubmitted? = null) : Component.ModelState

/** The submitted number as shown (null before an answer or after a failure) and whether it may be sent again. */
data class ChangePhoneViewState(val phone: String? = null, val canResend: Boolean = false) : Component.ViewState

sealed interface ChangePhoneAction : Component.Action {
    data object Back : ChangePhoneAction
    data object Done : ChangePhoneAction
    data object Retry : ChangePhoneAction
}

/** The model the phone change starts with: nothing submitted yet. */
class ChangePhoneReducer : (SavedStateHandle) -> ChangePhoneState {
    override fun invoke(arguments: SavedStateHandle) = ChangePhoneState()
}

/** The view the phone change starts with: no number shown, no resend until an answer. */
class ChangePhoneProcessor(private val stringResolver: StringResolver) : (SavedStateHandle) -> ChangePhoneViewState {
    override fun invoke(arguments: SavedStateHandle) = ChangePhoneViewState()
}

/** The phone change: the submitted number, retry when it failed, done when it went through; back leaves. */
@Composable
fun ChangePhoneScreen(state: ChangePhoneViewState, onAction: (ChangePhoneAction) -> Unit) {
    BackHandler { onAction(ChangePhoneAction.Back) }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.changePhoneTitle))
        state.phone?.let { Text(it) }
        Button(onClick = { onAction(ChangePhoneAction.Retry) }, enabled = state.canResend) { Text(stringResource(R.string.changePhoneRetry)) }
        if (state.phone != null) Button(onClick = { onAction(ChangePhoneAction.Done) }) { Text(stringResource(R.string.changePhoneDone)) }
    }
}

interface ChangePhoneSuccessState : Component.ModelState

class ChangePhoneSuccessInitialState : ChangePhoneSuccessState

data object ChangePhoneSuccessViewState : Component.ViewState

sealed interface ChangePhoneSuccessAction : Component.Action {
    data object Done : ChangePhoneSuccessAction
    data object NavigateBack : ChangePhoneSuccessAction
}

/** The success step shows the same whatever its model. */
class ChangePhoneSuccessReducer : (ChangePhoneSuccessState) -> ChangePhoneSuccessViewState {
    override fun invoke(state: ChangePhoneSuccessState) = ChangePhoneSuccessViewState
}

/** The step after a changed phone: done or back closes it. */
@Composable
fun ChangePhoneSuccessScreen(state: ChangePhoneSuccessViewState, onAction: (ChangePhoneSuccessAction) -> Unit) {
    BackHandler { onAction(ChangePhoneSuccessAction.NavigateBack) }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.changePhoneSuccessTitle))
        Button(onClick = { onAction(ChangePhoneSuccessAction.Done) }) { Text(stringResource(R.string.changePhoneSuccessDone)) }
    }
}
