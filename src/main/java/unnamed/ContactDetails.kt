package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.contact_details.impl.presentation.viewmodel.ContactDetailsViewModel
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// The contact details screen (ContactDetailsFragment with ContactDetailsViewModel): the e-mail address and the phone
// number that the user's profile holds on the app's server, with a way on to the profile's status and to the deposit.

/** The screen's actions, in the order that the view model handles them by. */
enum class ContactDetailsAction : Component.Action { BackClicked, BackToFundsClicked, CloseClicked, SendClicked, RetryClicked, DepositClicked }

/** Why the details could not be shown: none held, no connection, or the server's refusal. */
enum class ContactDetailsError { NotAvailable, Connection, Service }

/** A form of the details that the screen may offer; the profile's answer carries none. */
interface ContactForm
object EmptyContactForm : ContactForm

data class ContactDetails(val email: String?, val phone: String?, val form: ContactForm = EmptyContactForm)

data class ContactDetailsState(
    val details: ContactDetails? = null,
    val form: ContactForm = EmptyContactForm,
    val showContactForm: Boolean = false,
) : Component.ModelState

/** The details as the model holds them; the subclasses are the screen's error states. */
open class ContactDetailsViewState : Component.ViewState
data object NotAvailableViewState : ContactDetailsViewState()
data object ServiceErrorViewState : ContactDetailsViewState()

/** The connection error, shown with its retry while [isShown]; a retry hides it while the details load again. */
data class ContactErrorViewState(val isShown: Boolean) : ContactDetailsViewState()

/** A message for the user, shown once. */
data class ContactDetailsEffect(val message: String) : Component.Event

class ContactDetailsSettings

private fun RemoteError<*>.asContactError() = if (this is ConnectionError) ContactDetailsError.Connection else ContactDetailsError.Service

/** The profile's e-mail address and phone number, as the server has them now. */
suspend fun loadContactDetails(profiles: ProfileRepository?): SuccessOrFailure<ContactDetails, ContactDetailsError> {
    profiles ?: return Failure(ContactDetailsError.NotAvailable)
    val profile = when (val answer = profiles.getProfile(true)) {
        is Outcome.Success -> answer.data
        is Outcome.Error -> return Failure(answer.cause.asContactError())
    }
    val info = when (val answer = profiles.getPersonalInfo(true)) {
        is Outcome.Success -> answer.data
        is Outcome.Error -> return Failure(answer.cause.asContactError())
    }
    val details = ContactDetails(profile.email?.ifBlank { null }, info.phone?.ifBlank { null })
    return if (details.email == null && details.phone == null) Failure(ContactDetailsError.NotAvailable) else Success(details)
}

/** The profile's status, read again from the server. */
class StatusSource(private val profiles: ProfileRepository) {
    suspend fun fetch(): SuccessOrFailure<Profile.Status?, RemoteError<*>> = when (val answer = profiles.getProfile(true)) {
        is Outcome.Success -> Success(answer.data.status)
        is Outcome.Error -> Failure(answer.cause)
    }
}

/** Whether the device has a network, and a wait for one. */
class ConnectivityMonitor(context: Context) {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = manager.activeNetworkInfo?.isConnected == true

    suspend fun awaitConnection() = suspendCancellableCoroutine { continuation ->
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                runCatching { manager.unregisterNetworkCallback(this) }
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        continuation.invokeOnCancellation { runCatching { manager.unregisterNetworkCallback(callback) } }
    }
}

@Composable
fun ContactDetailsScreen(modifier: Modifier = Modifier) {
    val model: ContactDetailsViewModel = viewModel()
    val state by model.mutableState.collectAsState()
    val view by model.viewState.collectAsState()
    var message by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(model) { model.events.collect { if (it is ContactDetailsEffect) message = it.message } }
    fun row(action: ContactDetailsAction) = Modifier.clickable { model.action(action) }.padding(8.dp)
    Column(modifier) {
        Text("back", row(ContactDetailsAction.BackClicked))
        Text("contactDetailsTitle", Modifier.padding(8.dp))
        when (val shown = view) {
            NotAvailableViewState -> {
                Text("contactDetailsNotAvailable", Modifier.padding(8.dp))
                Text("backToFunds", row(ContactDetailsAction.BackToFundsClicked))
            }
            ServiceErrorViewState -> {
                Text("contactDetailsServiceError", Modifier.padding(8.dp))
                Text("close", row(ContactDetailsAction.CloseClicked))
            }
            is ContactErrorViewState -> if (shown.isShown) {
                Text("contactDetailsConnectionError", Modifier.padding(8.dp))
                Text("retry", row(ContactDetailsAction.RetryClicked))
            }
            else -> Unit
        }
        state.details?.takeIf { view !is ContactErrorViewState || !(view as ContactErrorViewState).isShown }?.let { details ->
            details.email?.let { Text(it, Modifier.padding(8.dp)) }
            details.phone?.let { Text(it, Modifier.padding(8.dp)) }
            Text("contactDetailsStatus", row(ContactDetailsAction.SendClicked))
            Text("deposit", row(ContactDetailsAction.DepositClicked))
        }
        message?.let { Text(it, Modifier.padding(8.dp)) }
    }
}
