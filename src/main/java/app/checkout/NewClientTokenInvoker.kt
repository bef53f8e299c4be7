/*
 * Logs the new client token event and starts provisioning with that token on the owner's
 * dispatcher.
 */
package app.checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewClientTokenInvoker(private val owner: ClientTokenManager, private val clientToken: String) :
    () -> Unit {
    override fun invoke() {
        ClientTokenManager.log(owner, "handleNewClientToken")
        // Each call builds a fresh scope and launches without keeping the Job, so invoke returns
        // before the provisioning block runs.
        CoroutineScope(ClientTokenManager.dispatcher(owner)).launch(block = AppProvisionModule(owner, clientToken, null))
    }
}
